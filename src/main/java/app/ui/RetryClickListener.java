/*
 * Retry action for a dialog on the start screen. When internet is available, it launches Splash,
 * dismisses the dialog and finishes the start screen. Otherwise everything stays open and a toast
 * asks the user to turn on the connection.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.XCall8.V8.AcallX88.Splash;
import com.XCall8.V8.AcallX88.Start_Activity_MM;

public class RetryClickListener implements View.OnClickListener
{
    private final Start_Activity_MM startScreen;
    private final Dialog dialog;

    public RetryClickListener(Start_Activity_MM startScreen, Dialog dialog)
    {
        this.startScreen = startScreen;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        if (startScreen.isInternetAvailable())
        {
            // FLAG_ACTIVITY_SINGLE_TOP reuses Splash if it is already on top of the task instead
            // of stacking a second copy.
            startScreen.startActivity(new Intent(startScreen, Splash.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            dialog.dismiss();
            startScreen.finish();

        }
        else
        {
            Toast.makeText(startScreen, "Please turn on your internet connection", Toast.LENGTH_SHORT).show();
        }
    }
}
