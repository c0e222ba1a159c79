// Stand-in for the Google Mobile Ads SDK's entry point, an ad service that is not rebuilt here.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /**
     * Does nothing, unlike the SDK, which initializes itself.
     */
    public static void initialize(Context context, String appId) {
    }
}
