/*
 * Runs the start menu. On create it shows the menu layout, starts a banner ad load, hides the
 * system bars in sticky immersive mode, fixes landscape orientation and then asks to read external
 * storage. Public View-taking methods open the Studio pad screen, the Kidal pad screen or a
 * privacy page in a browser. Denied permission is asked for again through the result callback, and
 * the banner is paused, resumed and destroyed alongside the activity.
 */
package com.draviria.drum.kendang;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Home extends Activity {
    /**
     * Assigned in onCreate; the lifecycle callbacks below check it for null before using it.
     */
    AdView bannerAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu);
        // Initialization runs before the first ad request is built and loaded.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        bannerAd = findViewById(R.id.banner_depan);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);
        // Sticky immersive hides the status and navigation bars, which come back briefly on a
        // swipe. The LAYOUT flags lay content out as if the bars were absent, so it does not jump
        // when they show.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        // Sensor landscape lets the screen follow the device between both landscape directions but
        // never turns it to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        // Asked last, once the layout, ad and window flags are in place.
        requestStoragePermission();
    }




        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int grantResults[]) {
        // 123 is the request code passed in requestStoragePermission; any other code goes to the
        // superclass.
        switch (requestCode) {
            case 123: {
                // Ask again until the permission is granted, unless the user chose not to be asked
                // again. An empty result means the request was cancelled.
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(Home.this, "Permission Denied", Toast.LENGTH_SHORT).show();
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        requestStoragePermission();
                    }
                }
            }
            break;
            default:

                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }




    /**
     * Public with a single View parameter, the shape Android requires for a click handler named in
     * a layout's onClick attribute; the same holds for KendangKidal and Privacy.
     */
    public void Kendang(View view) {
        Intent intent = new Intent(this, Studio.class);
        startActivity(intent);
    }

    public void KendangKidal(View view) {
        Intent intent = new Intent(this, Kidal.class);
        startActivity(intent);
    }



    /**
     * Before API 23 (M), permissions are granted at install, so nothing is asked. From M on, the
     * request is only made when the permission is not already held, and the answer arrives in
     * onRequestPermissionsResult under code 123.
     */
    private void requestStoragePermission(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (ActivityCompat.checkSelfPermission(this,android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, 123);
            }
        }
    }

    public void Privacy( View view ) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://drumapp.example/privacy-policy.html"));
        startActivity(browserIntent);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }

    @Override
    public void onPause() {
        // The ad is paused before super.onPause and resumed after super.onResume, so it is only
        // active while the activity is.
        if (bannerAd != null) {
            bannerAd.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Frees the banner's resources before the activity itself is torn down.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }
}
