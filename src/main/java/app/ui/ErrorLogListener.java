package app.ui;

import android.util.Log;

import c.c.b.p;
import c.c.b.t;

import com.XCall8.V8.AcallX88.Splash;

/**
 * A network failure takes the same path as a bad config response, and the error is then logged.
 */
public class  ErrorLogListener implements p.a_2
{
    private final Splash splash;

    public ErrorLogListener(Splash splash)
    {
        this.splash = splash;
    }

    @Override
    public void a(t error)
    {
        splash.handleConfigError();
        Log.d("Error=", String.valueOf(error));
    }
}
