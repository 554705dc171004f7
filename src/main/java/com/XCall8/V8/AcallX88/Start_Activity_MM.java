/*
 * Wires the start-call button and creates an AppOpenManager. It then shows at most one dialog that
 * the back button cannot close: a retry prompt when no network is active, or otherwise a notice,
 * unless the "settings" preferences hold "accept_Notice" under "NoticeDialog". Both dialog buttons
 * get listeners that receive this activity, and editor and noticeDialog are public fields
 * reachable from them. The open ad is offered in onStart, which follows onCreate, so the manager
 * always exists by then.
 */
package com.XCall8.V8.AcallX88;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import app.ui.AcceptNoticeClickListener;
import app.ui.RetryClickListener;

import com.XCall8.V8.AcallX88.Ads.AppOpenManager;

/** Shows the notice until accepted, offers a retry while offline, and starts a call. */
public class Start_Activity_MM extends Activity
{
    public AlertDialog noticeDialog;
    public SharedPreferences.Editor editor;
    /**
     * Package-private, so AppTest, in the same package, reads it directly.
     */
    AppOpenManager appOpenManager;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start);
        findViewById(R.id.startCall).setOnClickListener(v -> startActivity(new Intent(this, Activity_Connecting_MM.class)));
        // Created here rather than earlier because the constructor loads at once with
        // AdConfig.admobOpen, which Splash fills before starting this screen.
        appOpenManager = new AppOpenManager();
        SharedPreferences preferences = getSharedPreferences("settings", MODE_PRIVATE);
        editor = preferences.edit();
        // Being offline takes precedence: the notice is not shown on this launch even if it was
        // never accepted.
        if (!isInternetAvailable())
        {
            AlertDialog dialog = showDialog(R.string.no_connection, R.string.retry);
            // Setting the listener on the shown button replaces automatic dismissal, so a retry
            // while still offline can leave the dialog open.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new RetryClickListener(this, dialog));
        }
        else if (!"accept_Notice".equals(preferences.getString("NoticeDialog", null)))
        {
            // Calling equals on the literal tolerates the null default, so a missing key counts as
            // not accepted.
            noticeDialog = showDialog(R.string.notice, R.string.accept);
            noticeDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new AcceptNoticeClickListener(this));
        }
    }

    private AlertDialog showDialog(int message, int button)
    {
        // setCancelable(false) blocks back presses and outside taps, so only the button's listener
        // can close the dialog.
        return new AlertDialog.Builder(this).setMessage(message).setCancelable(false).setPositiveButton(button, null).show();
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // Runs on every start, including returning from another screen, so a loaded ad may show
        // each time the screen comes back while no ad is showing.
        appOpenManager.showAdIfAvailable(this);
    }

    public boolean isInternetAvailable()
    {
        // getActiveNetworkInfo gives null when no network is active. A network that exists but is
        // not connected also counts as offline.
        NetworkInfo network = getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
