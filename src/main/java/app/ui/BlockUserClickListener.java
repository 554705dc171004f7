/*
 * Menu action on the call screen: closes the menu dialog, shows a "User Blocked" toast, then ends
 * the call by simulating a click on the end-call button.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.XCall8.V8.AcallX88.Call_MM;

public class BlockUserClickListener implements View.OnClickListener
{
    private final Call_MM activity;

    public BlockUserClickListener(Call_MM activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.menuDialog.dismiss();
        Toast.makeText(activity,"User Blocked", Toast.LENGTH_SHORT).show();
        activity.endCallButton.performClick();
    }
}
