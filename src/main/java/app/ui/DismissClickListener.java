/*
 * Click handler whose only effect is closing the call screen's menu dialog.
 */
package app.ui;

import android.view.View;

import com.XCall8.V8.AcallX88.Call_MM;

public class DismissClickListener implements View.OnClickListener
{
    private final Call_MM activity;

    public DismissClickListener(Call_MM activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.menuDialog.dismiss();
    }
}
