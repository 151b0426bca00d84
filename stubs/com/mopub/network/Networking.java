package com.mopub.network;

import android.content.Context;

/**
 * Stand-in for the MoPub SDK's networking settings (ad services are not rebuilt): it keeps whether
 * requests would go over HTTPS and the user agent they would send (the system's).
 */
public final class Networking {

    private static volatile boolean useHttps;
    private static volatile String userAgent;

    private Networking() {
    }

    public static void useHttps(boolean https) {
        useHttps = https;
    }

    public static String getUserAgent(Context context) {
        if (userAgent == null) {
            userAgent = System.getProperty("http.agent", "");
        }
        return userAgent;
    }
}
