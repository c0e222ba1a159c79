/*
 * Runs SongPlay under ShadowMediaPlayer. With a stored SONGSTOP position and known media, the
 * player must end up started at that position. With a data source that throws, the activity must
 * show a toast and finish.
 */
package com.draviria.drum.kendang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class SongPlayTest {

    private static final String PATH = "/sdcard/Music/anjasmara.mp3";

    @Test
    public void playsTheSongFromItsStoredPosition() {
        ContentValues stop = new ContentValues();
        stop.put("ADDRESS", PATH);
        stop.put("LAST_POS", 1500);
        // The row is written directly because SongPlay seeks to SONGSTOP.LAST_POS for the same
        // path.
        new AdiStudioDbHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().insert("SONGSTOP", null, stop);
        // ShadowMediaPlayer needs media info for the path before it can prepare it. This gives
        // 60000 ms of length with no preparation delay, so 1500 lies inside it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(PATH), new ShadowMediaPlayer.MediaInfo(60000, 0));

        SongPlay play = Robolectric.buildActivity(SongPlay.class, new Intent().putExtra("SongData", PATH)).setup().get();

        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(play.player).getState());
        assertEquals(1500, play.player.getCurrentPosition());
    }

    @Test
    public void unplayableSongShowsToastAndCloses() {
        // setDataSource throws this IOException, so SongPlay's catch runs before prepare.
        ShadowMediaPlayer.addException(DataSource.toDataSource(PATH), new IOException("unsupported"));

        SongPlay play = Robolectric.buildActivity(SongPlay.class, new Intent().putExtra("SongData", PATH)).setup().get();

        assertEquals("Cannot play this song.", ShadowToast.getTextOfLatestToast());
        assertTrue(play.isFinishing());
    }
}
