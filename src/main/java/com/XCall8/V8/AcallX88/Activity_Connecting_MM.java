/*
 * Posts a token request for the item list as soon as the screen is created, and closes the screen
 * once that request finishes, whether it succeeded or failed. The response and error listeners
 * receive this activity, and the public fields urlList, currentUrl and isLoaded are open to them.
 * The queue's finished-listener then reads those fields to choose between opening Call_MM with
 * currentUrl and showing a no-items toast.
 */
package com.XCall8.V8.AcallX88;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import app.ui.ItemsErrorListener;
import app.ui.ItemsResponseListener;
import app.ui.TokenRequest;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

/** Fetches the video list, then calls with its last video. */
public class Activity_Connecting_MM extends Activity
{
    /**
     * Stays false unless something sets it. While it is false, or urlList is empty, the screen
     * only shows a toast and closes.
     */
    public boolean isLoaded;
    public String currentUrl;
    public ArrayList<String> urlList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        RequestQueue queue = Volley.newRequestQueue(this);
        // Volley calls finished-listeners after the response or error listener has run, so the
        // fields are already settled here. It also calls them for failed and cancelled requests,
        // which is why the else branch covers errors.
        queue.addRequestFinishedListener(request -> {
            if (isLoaded && !urlList.isEmpty())
            {
                startActivity(new Intent(this, Call_MM.class).putExtra("url", currentUrl));
            }
            else
            {
                Toast.makeText(this, R.string.no_items, Toast.LENGTH_SHORT).show();
            }
            // Runs in both branches, so the connecting screen is always closed behind the next
            // one.
            finish();
        });
        queue.add(new TokenRequest(this, Request.Method.POST, getString(R.string.items_url), new ItemsResponseListener(this), new ItemsErrorListener(this)));
    }
}
