// Stand-in for the Crashlytics crash reporting SDK, which no registry here serves (crashlytics was refused):
// no report leaves the device; log lines and handled exceptions go to the device log.
package com.crashlytics.android;

import android.util.Log;

public final class Crashlytics {

    private static final String TAG = "Crashlytics";

    private Crashlytics() {
    }

    public static void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, "Handled exception", throwable);
    }
}
