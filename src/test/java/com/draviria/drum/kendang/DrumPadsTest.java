/*
 * Checks the Studio and Kidal drum screens. Touching each pad must play its raw sample in the
 * right SoundPool and set an animation on every pad but kick, and each screen's music button must
 * start Songs. Both screens share PAD_SAMPLES, and Kidal's pad ids add "kidal". The pools are read
 * by private field name, so renaming those fields breaks these tests.
 */
package com.draviria.drum.kendang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Resources;
import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DrumPadsTest {

    /** Each pad's id, without Kidal's suffix, and the sample it plays. */
    private static final String[][] PAD_SAMPLES = {
            {"dang", "dut"}, {"dang_high", "dut_high"}, {"dang_med", "dut_med"}, {"dang_low", "dut_low"},
            {"kemprang_a", "kemprang_1"}, {"kemprang_b", "kemprang_2"}, {"kentrung", "tung"},
            {"kulanter_a", "kulanter_1"}, {"kulanter_b", "kulanter_2"}, {"pang", "pang_1"},
            {"pong", "pong_1"}, {"pung_a", "tabla_2"}, {"pung_b", "tabla_1"}, {"tabla", "plak_k"},
            {"crash", "crash_a"}, {"crash2", "cymbal_a"}, {"kick", "kick_1"}, {"snare", "snare_1"},
            {"tom1", "tom_1"}, {"tom2", "tom_2"}, {"tom3", "tom_3"}, {"open", "hh_open"},
            {"close", "hh_close"}};

    @Test
    public void studioPadsPlayTheirSamples() {
        assertPadsPlay(Robolectric.setupActivity(Studio.class), "", "hhPool");
    }

    @Test
    public void studioMusicButtonOpensSongs() {
        Studio studio = Robolectric.setupActivity(Studio.class);
        studio.findViewById(R.id.musik).performClick();
        assertEquals(Songs.class.getName(), shadowOf(studio).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void studioBackShowsInterstitialWhoseClosingFinishes() {
        Studio studio = Robolectric.setupActivity(Studio.class);
        // isFinishing must already hold when onBackPressed returns. The InterstitialAd shown here
        // calls onAdClosed straight from show(), so a finish placed in that callback runs at once.
        studio.onBackPressed();
        assertTrue(studio.isFinishing());
    }

    @Test
    public void kidalPadsPlayTheirSamplesAndMusicButtonOpensSongs() {
        Kidal kidal = Robolectric.setupActivity(Kidal.class);
        assertPadsPlay(kidal, "kidal", "hihatSoundPool");
        kidal.findViewById(R.id.musikkidal).performClick();
        assertEquals(Songs.class.getName(), shadowOf(kidal).getNextStartedActivity().getComponent().getClassName());
    }

    /** Touches each pad down and checks its sample played, the hi-hats in their own pool. */
    private static void assertPadsPlay(Activity screen, String suffix, String hihatPool) {
        Resources resources = screen.getResources();
        SoundPool drums = ReflectionHelpers.getField(screen, "soundPool");
        SoundPool hihats = ReflectionHelpers.getField(screen, hihatPool);
        for (String[] padSample : PAD_SAMPLES) {
            // For example, "dang" stays "dang" on Studio and becomes "dangkidal" on Kidal.
            String pad = padSample[0] + suffix;
            View view = screen.findViewById(resources.getIdentifier(pad, "id", screen.getPackageName()));
            // getIdentifier returns 0 for an unknown name, so a renamed sample fails the played
            // check with the pad id as its message.
            int sample = resources.getIdentifier(padSample[1], "raw", screen.getPackageName());
            // Only the samples starting with "hh_" (hh_open, hh_close) are expected in the hi-hat
            // pool.
            SoundPool pool = padSample[1].startsWith("hh_") ? hihats : drums;

            // A single ACTION_DOWN at (1, 1), with no ACTION_UP, must be enough to play the
            // sample.
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));

            assertTrue(pad, shadowOf(pool).wasResourcePlayed(sample));
            // The pad id is the failure message. Every pad except kick must carry an animation
            // after the touch, and kick must carry none.
            assertEquals(pad, !padSample[0].equals("kick"), view.getAnimation() != null);
        }
    }
}
