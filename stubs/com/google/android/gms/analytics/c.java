// Stand-in for the Google Analytics entry object (com.google.android.gms.analytics, under the
// shortened name its callers use), which no registry here serves and which is not rebuilt: one
// instance per process that only records the app-wide opt-out; it sends nothing.
package com.google.android.gms.analytics;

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
}
