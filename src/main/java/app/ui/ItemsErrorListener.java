/*
 * Volley error callback for the connecting screen. It clears isLoaded, the flag that
 * ItemsResponseListener sets after a successful parse.
 */
package app.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.XCall8.V8.AcallX88.Activity_Connecting_MM;

public class ItemsErrorListener implements Response.ErrorListener
{
    private final Activity_Connecting_MM activity;

    public ItemsErrorListener(Activity_Connecting_MM activity)
    {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        activity.isLoaded = false;
    }
}
