// Stand-in for the Google Analytics entry object (com.google.android.gms.analytics, under the
// shortened name its callers use), which no registry here serves and which is not rebuilt: one
// instance per process that only records the app-wide opt-out and hands out trackers (g); it sends nothing.
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;

public class c {

    private static c instance;

    private boolean appOptOut;

    /** The process-wide instance. */
    public static synchronized c a(Context context) {
        if (instance == null) {
            instance = new c();
        }
        return instance;
    }

    /** Sets the app-wide opt-out. */
    public void b(boolean optOut) {
        appOptOut = optOut;
    }

    /** A tracker for the given tracker configuration resource. */
    public g a(int configResId) {
        return new g(configResId);
    }

    /** Reports an activity's start; with no automatic reporting, nothing follows from it. */
    public void a(Activity activity) {
    }

    /** Reports an activity's stop. */
    public void c(Activity activity) {
    }
}
