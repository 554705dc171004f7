/*
 * Volley error callback for the splash screen. It calls handleConfigError, the same path taken
 * when the reply cannot be parsed, then logs the error text under the tag "Error=".
 */
package app.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.XCall8.V8.AcallX88.Splash;

public class ErrorLogListener implements Response.ErrorListener
{
    private final Splash splash;

    public ErrorLogListener(Splash splash)
    {
        this.splash = splash;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        splash.handleConfigError();
        Log.d("Error=", String.valueOf(error));
    }
}
