package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for Firebase Analytics (no registry serves it; an analytics service is not rebuilt):
 * one instance per process that takes the app's events and screen names and sends nothing.
 */
public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** Takes an event; nothing is sent. */
    public void logEvent(String name, Bundle params) {
    }

    /** Takes the current screen; nothing is sent. */
    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
    }

    /** Event names the callers use. */
    public static class Event {
        public static final String SELECT_CONTENT = "select_content";
        public static final String VIEW_ITEM = "view_item";
    }

    /** Parameter names the callers use. */
    public static class Param {
        public static final String ITEM_ID = "item_id";
        public static final String TRANSACTION_ID = "transaction_id";
    }
}
