package com.mopub.network;

/**
 * Stand-in for the MoPub SDK's networking settings (ad services are not rebuilt): it keeps whether
 * requests would go over HTTPS.
 */
public final class Networking {

    private static volatile boolean useHttps;

    private Networking() {
    }

    public static void useHttps(boolean https) {
        useHttps = https;
    }
}
