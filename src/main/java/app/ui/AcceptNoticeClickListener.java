/*
 * Handles a click on the start screen's notice dialog. If the dialog is still showing, it is
 * closed, and acceptance is then recorded by writing "accept_Notice" under the "NoticeDialog" key
 * through the screen's editor.
 */
package app.ui;

import android.view.View;

import com.XCall8.V8.AcallX88.Start_Activity_MM;

public class AcceptNoticeClickListener implements View.OnClickListener
{
    private final Start_Activity_MM startScreen;

    public AcceptNoticeClickListener(Start_Activity_MM startScreen)
    {
        this.startScreen = startScreen;
    }
    @Override
    public void onClick(View v)
    {
        // The isShowing check keeps dismiss from being called on a dialog that is already closed.
        if (startScreen.noticeDialog.isShowing())
        {
            startScreen.noticeDialog.dismiss();
        }
        startScreen.editor.putString("NoticeDialog", "accept_Notice");
        startScreen.editor.apply();
    }
}
