/*
 * Tests Home. Its three buttons start Studio, Kidal and an ACTION_VIEW of the privacy page. Its
 * READ_EXTERNAL_STORAGE request, code 123, is answered by a toast on denial and, only when the
 * rationale flag is set, by a second request. answer feeds a permission result through the
 * activity's result dispatch, and click presses the button whose text matches exactly.
 */
package com.draviria.drum.kendang;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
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
        // Granted before setup; the other tests leave it ungranted and see Home request it as soon
        // as it is set up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE);
        Home home = Robolectric.buildActivity(Home.class).setup().get();

        // click compares exact text because findViewsWithText matches substrings, so searching
        // "Kendang" also finds "Kendang Kidal".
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

        // After a plain denial the system offers the rationale, so Home asks again.
        shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(READ_EXTERNAL_STORAGE, true);
        answer(home, PackageManager.PERMISSION_DENIED);

        assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());
        assertNotSame(request, shadow.getLastRequestedPermission());
        assertEquals(123, shadow.getLastRequestedPermission().requestCode);
    }

    @Test
    public void cancelledOrNeverAskAgainRequestIsNotRepeated() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        ShadowActivity shadow = shadowOf(home);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();

        // An empty results array stands for a cancelled dialog, and Home must neither toast nor
        // ask again.
        answer(home);
        assertEquals(0, ShadowToast.shownToastCount());
        assertSame(request, shadow.getLastRequestedPermission());

        // "Don't ask again": no rationale, and a new request would be denied at once, forever.
        answer(home, PackageManager.PERMISSION_DENIED);
        assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());
        assertSame(request, shadow.getLastRequestedPermission());
    }

    /** Delivers the system's answer to the last permission request. */
    private static void answer(Activity activity, int... results) {
        ShadowActivity shadow = shadowOf(activity);
        // The extras carry the permission names and grant results under the keys Activity reads
        // when it unpacks a permission answer; results may be empty.
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES",
                        shadow.getLastRequestedPermission().requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        // Activity.dispatchActivityResult sends results whose who starts with this prefix to
        // onRequestPermissionsResult; 123 must match the code Home requested with.
        shadow.internalCallDispatchActivityResult("@android:requestPermissions:", 123, Activity.RESULT_OK, answer);
    }

    /** Clicks the button that shows exactly this word and returns the activity it started. */
    private static Intent click(Activity activity, String word) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            // The cast expects every view found to be a Button, and the exact comparison drops
            // longer labels that contain the word.
            if (((Button) view).getText().toString().equals(word)) {
                view.performClick();
            }
        }
        // getNextStartedActivity removes the intent it returns, so each click reads only its own
        // start, or null if no button matched.
        return shadowOf(activity).getNextStartedActivity();
    }
}
