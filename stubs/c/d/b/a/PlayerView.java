// Stand-in for the video player library's view (not served): a surface that shows what its player plays.
package c.d.b.a;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class PlayerView extends SurfaceView {
    public final y player = new y(getHolder());

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
