/*
 * Fetches the settings with a GET, passing the response to AdsConfigListener and failures to
 * ErrorLogListener, both given this activity. Once the request is done either way, it starts
 * Start_Activity_MM and closes. databaseHelper is created before the request is queued, so it
 * exists whenever a listener runs. handleConfigError is public, so other classes can raise the
 * settings-error toast.
 */
package com.XCall8.V8.AcallX88;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import app.ui.AdsConfigListener;
import app.ui.ErrorLogListener;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

/** Loads the ad settings, then goes on to the start screen. */
public class Splash extends Activity
{
    public DatabaseHelper databaseHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        databaseHelper = new DatabaseHelper(this);
        RequestQueue queue = Volley.newRequestQueue(this);
        // Volley runs this after the response or error listener, so AdConfig is already filled
        // when Start_Activity_MM builds its AppOpenManager, which reads admobOpen.
        queue.addRequestFinishedListener(request -> {
            startActivity(new Intent(this, Start_Activity_MM.class));
            finish();
        });
        queue.add(new StringRequest(Request.Method.GET, getString(R.string.settings_url), new AdsConfigListener(this), new ErrorLogListener(this)));
    }

    public void handleConfigError()
    {
        Toast.makeText(this, R.string.config_error, Toast.LENGTH_SHORT).show();
    }
}
