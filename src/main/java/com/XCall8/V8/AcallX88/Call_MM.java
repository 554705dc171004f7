/*
 * Starts the player on the url extra as the screen is created, and registers a listener that
 * receives this activity so it can react to playback events. The end-call button stops the player
 * and then closes the screen. The menu offers block and cancel, and their click listeners also
 * receive the activity.
 */
package com.XCall8.V8.AcallX88;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.Button;

import app.ui.BlockUserClickListener;
import app.ui.DismissClickListener;
import app.ui.PlayerEventListener;
import c.d.b.a.PlayerView;

/** Plays the call's video until it ends or the call is ended. */
public class Call_MM extends Activity
{
    public AlertDialog menuDialog;
    public Button endCallButton;
    public PlayerView videoPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.call);
        videoPlayer = findViewById(R.id.videoPlayer);
        // The listener is added before play, so no event from this playback can arrive before it.
        videoPlayer.player.addListener(new PlayerEventListener(this));
        videoPlayer.player.play(getIntent().getStringExtra("url"));
        endCallButton = findViewById(R.id.endCallButton);
        endCallButton.setOnClickListener(v -> {
            // Stopping before finish keeps playback from going on behind a closing screen.
            videoPlayer.player.stop();
            finish();
        });
        findViewById(R.id.menuButton).setOnClickListener(v -> {
            // Null listeners are given to the builder and replaced on the buttons after show(),
            // since getButton is null before showing. A builder listener always dismisses after
            // its click, while a listener set on the button leaves dismissing to itself.
            menuDialog = new AlertDialog.Builder(this).setPositiveButton(R.string.block, null)
                    .setNegativeButton(R.string.cancel, null).show();
            menuDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new BlockUserClickListener(this));
            menuDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new DismissClickListener(this));
        });
    }
}
