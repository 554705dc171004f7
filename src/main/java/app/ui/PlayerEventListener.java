/*
 * Player listener for the call screen. The playback-state callback b stops the screen's player and
 * finishes the activity when the state reaches 4, so the call screen closes when the video ends.
 * Every other override has an empty body and ignores its event.
 */
package app.ui;

import c.d.b.a.e0;
import c.d.b.a.h;
import c.d.b.a.l0.s;
import c.d.b.a.n0.g;
import c.d.b.a.w;
import c.d.b.a.y;

import com.XCall8.V8.AcallX88.Call_MM;

public class PlayerEventListener implements y.b_2
{
    private final Call_MM activity;

    public PlayerEventListener(Call_MM activity)
    {
        this.activity = activity;
    }

    @Override
    public void b(boolean playWhenReady, int playbackState)
    {
        // 4: playback has ended
        if (playbackState == 4)
        {
            // The player is stopped before finish() so playback is halted while the activity is
            // torn down. playWhenReady is not checked.
            activity.videoPlayer.player.stop();
            activity.finish();
        }
    }

    @Override
    public void g(e0 timeline, Object manifest, int reason)
    {

    }

    @Override
    public void c(boolean isLoading)
    {

    }

    @Override
    public void q()
    {
    }

    @Override
    public void w(boolean shuffleModeEnabled)
    {

    }

    @Override
    public void m(h error)
    {

    }

    @Override
    public void v(s trackGroups, g trackSelections)
    {

    }

    @Override
    public void d(int repeatMode)
    {

    }

    @Override
    public void x(w playbackParameters)
    {

    }

    @Override
    public void k(int reason)
    {
    }
}
