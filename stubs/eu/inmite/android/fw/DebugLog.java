// Stand-in for the outside framework's debug logger (eu.inmite.android.fw), which no registry serves:
// the members the cleaner code calls, written to android.util.Log under one tag.
package eu.inmite.android.fw;

import android.util.Log;

public final class DebugLog {

    private static final String TAG = "DebugLog";

    private DebugLog() {
    }

    /** Whether verbose logging is on. */
    public static boolean a() {
        return Log.isLoggable(TAG, Log.VERBOSE);
    }

    public static void a(String msg) {
        Log.v(TAG, msg);
    }

    public static void a(String msg, Throwable t) {
        Log.v(TAG, msg, t);
    }

    public static void b(String msg) {
        Log.d(TAG, msg);
    }

    public static void b(String msg, Throwable t) {
        Log.d(TAG, msg, t);
    }

    public static void c(String msg, Throwable t) {
        Log.e(TAG, msg, t);
    }

    public static void d(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.w(TAG, msg);
    }

    public static void f(String msg) {
        Log.e(TAG, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void info(String msg, Throwable t) {
        Log.i(TAG, msg, t);
    }

    public static void warn(String msg) {
        Log.w(TAG, msg);
    }

    public static void warn(String msg, Throwable t) {
        Log.w(TAG, msg, t);
    }
}
