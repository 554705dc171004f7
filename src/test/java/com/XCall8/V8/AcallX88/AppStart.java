/*
 * Runs the app end to end under Robolectric against a local Server on port 8089, with one settings
 * element and a one-video list, starting from Splash. Each pass builds the screen named by the
 * previous screen's started intent and waits about five seconds for it to start another. It then
 * prints the screen's name, the latest toast and every dialog still showing. The loop ends at the
 * first screen that starts nothing within the wait.
 */
package com.XCall8.V8.AcallX88;

import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import server.Server;

/** The start: serves sample data, launches Splash, follows each screen and prints what shows. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void run() throws Exception {
        // AppTest.settings(1) makes one element whose values are their column names plus 1, e.g.
        // admob_open1.
        Server.start(8089, AppTest.settings(1), "YOUR_API_TOKEN", "{\"data\":[\"http://localhost/call.mp4\"]}");
        Intent next = new Intent(RuntimeEnvironment.getApplication(), Splash.class);
        while (next != null) {
            // Loading the class named in the intent lets one loop build any screen. setup() takes
            // the screen through create, start and resume.
            Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            System.out.println("screen: " + screen.getLocalClassName());
            // The wait's result is ignored. On timeout the next line gives null, which ends the
            // run.
            AppTest.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
            next = shadowOf(screen).getNextStartedActivity();
            if (ShadowToast.getLatestToast() != null) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            // Cleared so a toast from an earlier screen is not printed again for the next one.
            ShadowToast.reset();
            // The shown-dialog list keeps every dialog shown so far, so isShowing filters out the
            // ones already closed.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) System.out.println("dialog: " + shadowOf((AlertDialog) dialog).getMessage());
            }
        }
        System.out.println("waiting for the user");
    }
}
