/*
 * Volley success callback for the connecting screen. It parses the reply, appends each entry of
 * its "data" array to the screen's urlList, and sets isLoaded once every entry has been added.
 */
package app.ui;

import com.android.volley.Response;

import com.XCall8.V8.AcallX88.Activity_Connecting_MM;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ItemsResponseListener implements Response.Listener<String>
{
    private final Activity_Connecting_MM activity;

    @Override
    public void onResponse(String response)
    {
            try
            {
                JSONObject object = new JSONObject(response);
                JSONArray array = object.getJSONArray("data");
                for (int i = 0; i < array.length(); i++)
                {
                    // currentUrl is overwritten on each pass, so with three entries it ends as the
                    // third one. An empty array leaves currentUrl unchanged but still sets
                    // isLoaded.
                    activity.currentUrl = (String) array.get(i);
                    activity.urlList.add((String) array.get(i));
                }
                activity.isLoaded = true;

            }
            catch (JSONException e)
            {
                e.printStackTrace();
                // The only JSON calls that can throw run before the loop, so on failure urlList is
                // unchanged and only the flag is cleared.
                activity.isLoaded = false;
            }
    }

    public ItemsResponseListener(Activity_Connecting_MM activity)
    {
        this.activity = activity;
    }
}
