package com.draviria.drum.kendang;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void buttonsOpenStudioKidalAndPrivacyPage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE);
        Home home = Robolectric.buildActivity(Home.class).setup().get();

        assertEquals(Studio.class.getName(), click(home, "Kendang").getComponent().getClassName());
        assertEquals(Kidal.class.getName(), click(home, "Kendang Kidal").getComponent().getClassName());
        Intent privacy = click(home, "Privacy");
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(Uri.parse("https://drumapp.example/privacy-policy.html"), privacy.getData());
    }

    @Test
    public void deniedStoragePermissionShowsToastAndAsksAgain() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        ShadowActivity shadow = shadowOf(home);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(123, request.requestCode);
        assertArrayEquals(new String[]{READ_EXTERNAL_STORAGE}, request.requestedPermissions);

        Intent denial = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                        new int[]{PackageManager.PERMISSION_DENIED});
        shadow.internalCallDispatchActivityResult("@android:requestPermissions:", 123, Activity.RESULT_OK, denial);

        assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());
        assertNotSame(request, shadow.getLastRequestedPermission());
        assertEquals(123, shadow.getLastRequestedPermission().requestCode);
    }

    /** Clicks the button that shows exactly this word and returns the activity it started. */
    private static Intent click(Activity activity, String word) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (((Button) view).getText().toString().equals(word)) {
                view.performClick();
            }
        }
        return shadowOf(activity).getNextStartedActivity();
    }
}
