/*
 * Decides whether the current network sits behind a captive portal by requesting a URL that
 * normally answers with an empty 204 and treating any other status as interception. Redirects are
 * not followed, so a portal's redirect shows up as its own 3xx code. Network failures are logged
 * and reported as no portal.
 */
package com.avast.android.networksecurity.internal;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import ua.ixrorex.ams.pro.messages.Logger2;

public class CaptivePortalDetector {
    private static final Logger2 log = NetworkSecurityCore.getLog();

    public boolean isCaptivePortal(){
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL("http://connectivity.example/generate_204").openConnection());
            conn.setInstanceFollowRedirects(false);
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setUseCaches(false);
            // Anything other than an empty 204 answer means the request was intercepted
            return !(conn.getResponseCode() == 204);
        } catch (IOException e) {
            log.debugWithException("Failed to detect a captive portal. probably not a captive portal.", e);
            return false;
        } finally {
            // conn stays null if building the URL or opening the connection threw, so disconnect
            // runs only for a connection that exists.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
