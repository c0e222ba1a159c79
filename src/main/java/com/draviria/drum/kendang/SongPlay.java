/*
 * Prepares the song synchronously, seeks to its stored position and only then starts it. Any
 * exception from those steps shows a toast and finishes the activity, and onDestroy releases the
 * player in every case.
 */
package com.draviria.drum.kendang;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.Toast;

/**
 * Plays the song whose file path Songs passes as the extra "SongData", from the position that
 * AdiStudioDbHelper has stored for it.
 */
public class SongPlay extends Activity {

    MediaPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String songPath = getIntent().getStringExtra("SongData");
        player = new MediaPlayer();
        try {
            player.setDataSource(songPath);
            player.prepare();
            player.seekTo(new AdiStudioDbHelper(this).getLastPosition(songPath));
            player.start();
        } catch (Exception e) {
            Toast.makeText(this, "Cannot play this song.", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // player is assigned before the try, so it is non-null here even after a failed start.
        player.release();
        super.onDestroy();
    }
}
