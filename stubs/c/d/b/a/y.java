// Stand-in for the video player library (not served): plays a url through Android's MediaPlayer and
// reports only the end of playback (state 4).
package c.d.b.a;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.SurfaceHolder;
import c.d.b.a.l0.s;
import c.d.b.a.n0.g;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class y {
    /** The player's event listener. */
    public interface b_2 {
        void b(boolean playWhenReady, int playbackState);
        void g(e0 timeline, Object manifest, int reason);
        void c(boolean isLoading);
        void q();
        void w(boolean shuffleModeEnabled);
        void m(h error);
        void v(s trackGroups, g trackSelections);
        void d(int repeatMode);
        void x(w playbackParameters);
        void k(int reason);
    }

    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private final List<b_2> listeners = new ArrayList<>();
    private final SurfaceHolder display;

    public y(SurfaceHolder display) { this.display = display; }

    public void addListener(b_2 listener) { listeners.add(listener); }

    public void play(String url) {
        mediaPlayer.setOnPreparedListener(prepared -> {
            prepared.setDisplay(display);
            prepared.start();
        });
        mediaPlayer.setOnCompletionListener(done -> {
            for (b_2 listener : listeners) listener.b(true, 4);
        });
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            Log.e("player", "cannot play " + url, e);
        }
    }

    public void stop() { mediaPlayer.reset(); }
}
