/*
 * Handles the server's ad-configuration reply for the splash screen. The JSON is parsed and the
 * adview table is cleared. Then, for each element of the "message" array, every field is copied
 * into static AdConfig fields and inserted as one row through the splash screen's database helper.
 * Any JSON failure, including a missing key, sends control to splash.handleConfigError().
 */
package app.ui;

import app.ui.ads.AdConfig;
import com.android.volley.Response;

import com.XCall8.V8.AcallX88.Splash;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdsConfigListener implements Response.Listener<String>
{
    /**
     * Splash screen that owns the database helper used for storage and the handleConfigError path
     * used on failure.
     */
    private final Splash splash;

    public AdsConfigListener(Splash splash)
    {
        this.splash = splash;
    }

    @Override
    public void onResponse(String response) {

        try
        {
            JSONObject object = new JSONObject(response);
            // getJSONArray throws if "message" is absent or is not an array. That happens before
            // the delete below, so a reply with the wrong shape leaves the stored rows as they
            // were.
            JSONArray array = object.getJSONArray("message");

            try {
                // Old rows are removed first so the table holds only the rows from this reply and
                // does not grow across launches. Any exception from the delete is ignored and the
                // inserts still run.
                splash.databaseHelper.getWritableDatabase().execSQL("delete from adview");
            } catch (Exception e1) {}


                // An empty array leaves the table empty and AdConfig unchanged. With two elements,
                // the second overwrites every static field, so AdConfig ends with the last
                // element's values while the table holds both rows.
                for (int i=0; i < array.length(); i++){
                    JSONObject jsonObject = array.getJSONObject(i);
                    // Each getString throws JSONException when its key is missing, which jumps
                    // straight to the catch. For that element, the fields assigned before the
                    // missing key keep their new values and no row is inserted. Rows from earlier
                    // elements stay in the table. Values are coerced to strings, so a numeric 3
                    // becomes "3".
                    AdConfig.admobBanner = jsonObject.getString("admob_banner");
                    AdConfig.admobInter = jsonObject.getString("admob_inter");
                    AdConfig.admobBanner1 = jsonObject.getString("admob_banner1");
                    AdConfig.admobInter1 = jsonObject.getString("admob_inter1");
                    AdConfig.admobIntervid = jsonObject.getString("admob_intervid");
                    AdConfig.admobNative = jsonObject.getString("admob_native");
                    AdConfig.admobReward = jsonObject.getString("admob_reward");
                    AdConfig.fbBanner = jsonObject.getString("fb_banner");
                    AdConfig.fbInter = jsonObject.getString("fb_inter");
                    AdConfig.fbBanner1 = jsonObject.getString("fb_banner1");
                    AdConfig.fbInter1 = jsonObject.getString("fb_inter1");
                    AdConfig.fbReward = jsonObject.getString("fb_reward");
                    AdConfig.fbNative = jsonObject.getString("fb_native");
                    AdConfig.fbNativebanner = jsonObject.getString("fb_nativebanner");
                    AdConfig.webLink = jsonObject.getString("web_link");
                    AdConfig.startapp = jsonObject.getString("startapp");
                    AdConfig.isUpdate = jsonObject.getString("isupdate");
                    AdConfig.console = jsonObject.getString("console");
                    AdConfig.loaderSec = jsonObject.getString("loadersec");
                    AdConfig.admobInter2 = jsonObject.getString("admob_inter2");
                    AdConfig.admobInter3 = jsonObject.getString("admob_inter3");
                    AdConfig.admobInter4 = jsonObject.getString("admob_inter4");
                    AdConfig.admobBanner2 = jsonObject.getString("admob_banner2");
                    AdConfig.admobBanner3 = jsonObject.getString("admob_banner3");
                    AdConfig.admobBanner4 = jsonObject.getString("admob_banner4");
                    AdConfig.admobNative1 = jsonObject.getString("admob_native1");
                    AdConfig.admobNative2 = jsonObject.getString("admob_native2");
                    AdConfig.admobNative3 = jsonObject.getString("admob_native3");
                    AdConfig.admobNative4 = jsonObject.getString("admob_native4");
                    AdConfig.fbInter2 = jsonObject.getString("fb_inter2");
                    AdConfig.fbInter3 = jsonObject.getString("fb_inter3");
                    AdConfig.fbInter4 = jsonObject.getString("fb_inter4");
                    AdConfig.fbBanner2 = jsonObject.getString("fb_banner2");
                    AdConfig.fbBanner3 = jsonObject.getString("fb_banner3");
                    AdConfig.fbBanner4 = jsonObject.getString("fb_banner4");
                    AdConfig.fbNative1 = jsonObject.getString("fb_native1");
                    AdConfig.fbNative2 = jsonObject.getString("fb_native2");
                    AdConfig.fbNative3 = jsonObject.getString("fb_native3");
                    AdConfig.fbNative4 = jsonObject.getString("fb_native4");
                    AdConfig.admobCount = jsonObject.getString("admob_count");
                    AdConfig.fbCount = jsonObject.getString("fb_count");
                    AdConfig.showAds = jsonObject.getString("show_ads");
                    AdConfig.admobOpen = jsonObject.getString("admob_open");
                    AdConfig.admobIntervid1 = jsonObject.getString("admob_intervid1");
                    AdConfig.admobReward1 = jsonObject.getString("admob_reward1");
                    AdConfig.fbIntervid1 = jsonObject.getString("fb_intervid1");
                    AdConfig.fbNativebanner1 = jsonObject.getString("fb_nativebanner1");
                    AdConfig.fbReward1 = jsonObject.getString("fb_reward1");
                    AdConfig.link = jsonObject.getString("link");
                    AdConfig.link1 = jsonObject.getString("link1");

                    // The values are passed by position in the same order they were read. The
                    // order must match insertAdConfig's parameter list, because swapping two
                    // arguments would store them under the wrong columns without raising any
                    // error.
                    splash.databaseHelper.insertAdConfig(AdConfig.admobBanner, AdConfig.admobInter, AdConfig.admobBanner1, AdConfig.admobInter1, AdConfig.admobIntervid, AdConfig.admobNative, AdConfig.admobReward, AdConfig.fbBanner, AdConfig.fbInter, AdConfig.fbBanner1, AdConfig.fbInter1, AdConfig.fbReward, AdConfig.fbNative, AdConfig.fbNativebanner, AdConfig.webLink, AdConfig.startapp, AdConfig.isUpdate, AdConfig.console, AdConfig.loaderSec, AdConfig.admobInter2, AdConfig.admobInter3, AdConfig.admobInter4, AdConfig.admobBanner2, AdConfig.admobBanner3, AdConfig.admobBanner4, AdConfig.admobNative1, AdConfig.admobNative2, AdConfig.admobNative3, AdConfig.admobNative4, AdConfig.fbInter2, AdConfig.fbInter3, AdConfig.fbInter4, AdConfig.fbBanner2, AdConfig.fbBanner3, AdConfig.fbBanner4, AdConfig.fbNative1, AdConfig.fbNative2, AdConfig.fbNative3, AdConfig.fbNative4, AdConfig.admobCount, AdConfig.fbCount, AdConfig.showAds, AdConfig.admobOpen, AdConfig.admobIntervid1, AdConfig.admobReward1, AdConfig.fbIntervid1, AdConfig.fbNativebanner1, AdConfig.fbReward1, AdConfig.link, AdConfig.link1);
                }

        }
        catch (JSONException e)
        {
            // Reached when the body is not valid JSON or an expected key is missing. This is the
            // same handler ErrorLogListener calls on network failure.
            splash.handleConfigError();
            e.printStackTrace();
        }
    }
}
