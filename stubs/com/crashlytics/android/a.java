// Stand-in for the Crashlytics kit under the short name CrashReporter calls it by; the SDK is served by no registry
// here (crashlytics was refused) and no report leaves the device: the values it is given go to the device log.
package com.crashlytics.android;

import android.util.Log;

public class a {

    private static final String TAG = "Crashlytics";

    /**
     * Sets the user identifier that reports carry.
     */
    public static void a(String userIdentifier) {
        Log.d(TAG, "user " + userIdentifier);
    }

    /**
     * Sets a key and value that reports carry.
     */
    public static void a(String key, String value) {
        Log.d(TAG, key + " = " + value);
    }
}
