package com.appsflyer;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the AppsFlyer attribution SDK's tracker (shortened names: c() the instance, a(Application) starts
 * tracking, a(boolean, Context) stops or resumes it, d() tells whether it is stopped, c(Context) the install's id);
 * it keeps that state and the id on this device and sends nothing.
 */
public class j {

    private static final String PREFS = "appsflyer_stand_in";
    private static final String KEY_ID = "appsflyer_id";

    private static j instance;

    private boolean trackingStopped;
    private boolean started;

    public static synchronized j c() {
        if (instance == null) {
            instance = new j();
        }
        return instance;
    }

    /** Starts tracking for the application. */
    public synchronized void a(Application application) {
        started = true;
        trackingStopped = false;
    }

    /** Stops tracking (true) or resumes it (false). */
    public synchronized void a(boolean stopped, Context context) {
        trackingStopped = stopped;
    }

    public synchronized boolean d() {
        return trackingStopped;
    }

    /** The install's id, made once and kept in the app's preferences. */
    public synchronized String c(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_ID, null);
        if (id == null) {
            id = System.currentTimeMillis() + "-" + UUID.randomUUID().getMostSignificantBits();
            prefs.edit().putString(KEY_ID, id).apply();
        }
        return id;
    }
}
