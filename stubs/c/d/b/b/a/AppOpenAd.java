// Stand-in for the mobile ads SDK's app-open ad (an ad service: not rebuilt): loads for any ad unit id,
// shows as a placeholder dialog.
package c.d.b.b.a;

import android.app.Activity;
import android.app.AlertDialog;
import java.util.function.Consumer;

public class AppOpenAd {
    private l callback;

    public static void load(String adUnitId, Consumer<AppOpenAd> onLoaded) {
        // Any non-empty id yields an ad synchronously in this stub, while the mobile ads SDK loads
        // over the network, asynchronously, and can fail. A null or empty id here simply never
        // calls back.
        if (adUnitId != null && !adUnitId.isEmpty()) onLoaded.accept(new AppOpenAd());
    }

    public void setFullScreenContentCallback(l callback) { this.callback = callback; }

    /**
     * Here the ad is a dialog with a Close button rather than a full-screen ad. Dismissing the
     * dialog in any way calls a(), and c() is called as soon as show returns.
     */
    public void show(Activity activity) {
        new AlertDialog.Builder(activity).setMessage("Ad").setPositiveButton("Close", null)
                .setOnDismissListener(dialog -> callback.a()).show();
        callback.c();
    }
}
