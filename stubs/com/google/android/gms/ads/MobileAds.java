package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK's entry point (ad services are not rebuilt): it keeps the
 * app id and the muted flag it is given and starts no service.
 */
public final class MobileAds {

    private static String appId;
    private static boolean appMuted;

    private MobileAds() {
    }

    public static void initialize(Context context, String applicationId) {
        appId = applicationId;
    }

    public static void setAppMuted(boolean muted) {
        appMuted = muted;
    }
}
