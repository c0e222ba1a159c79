/*
 * Checks that the launcher intent opens SplashScreen, which starts Home after exactly 2000 ms of
 * main-looper time and then finishes. Home must then show its banner_depan view.
 */
package com.draviria.drum.kendang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void launcherOpensHomeAfterTwoSecondsAndFinishes() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());
        // Created only: later lifecycle steps draw frames, which move the clock on.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).create().get();

        // 1999 ms is one short of the delay, so nothing may have started yet; the next 1 ms
        // reaches it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Home.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        Home home = Robolectric.buildActivity(Home.class, next).setup().get();
        // isShown needs the view and all its ancestors to be visible and attached, so a hidden
        // parent also fails this check.
        assertTrue(home.findViewById(R.id.banner_depan).isShown());
    }
}
