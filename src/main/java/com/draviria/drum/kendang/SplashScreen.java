/*
 * Shows the splash layout fullscreen in landscape, then after a 2000 ms delay opens Home and
 * finishes itself.
 */
package com.draviria.drum.kendang;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

public class SplashScreen extends Activity {

    Intent homeIntent;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.splash);

        // Hide the navigation bar and make app fullscreen
        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(uiOptions);

        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

        homeIntent = new Intent(this, Home.class);
        // The Handler is created on the main thread, so the delayed runnable also runs on the UI
        // thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Back during the wait has already closed the splash, so Home is not opened.
                if (isFinishing()) {
                    return;
                }
                startActivity(homeIntent);
                // Finishing the splash after starting Home keeps it off the back stack, so Back
                // from Home does not return here.
                finish();
            }
        }, 2000L);
    }

}
