package app.ui;

import c.c.b.p;
import c.c.b.t;

import com.XCall8.V8.AcallX88.Activity_Connecting_MM;

/**
 * Any request error clears isLoaded, so the item list counts as not loaded.
 */
public class ItemsErrorListener implements p.a_2
{
    private final Activity_Connecting_MM activity;

    public ItemsErrorListener(Activity_Connecting_MM activity)
    {
        this.activity = activity;
    }

    @Override
    public void a(t error)
    {
        activity.isLoaded = false;
    }
}
