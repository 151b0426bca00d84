/*
 * Stand-in for the caller reputation library's entry point (the maker's SDK; no registry serves it), not rebuilt: it
 * records its one start with the app's config reporter, blacklist source and event sender, and looks up no number.
 */
package com.avast.android.phonerep;

import android.content.Context;

import com.avast.android.burger.Burger;

public final class PhoneRep {

    private static volatile boolean initialized;
    private static Context context;
    private static Object configSource;
    private static Object blacklistSource;
    private static Burger burger;

    private PhoneRep() {
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * Keeps the first start; later calls change nothing.
     */
    public static synchronized void init(Context appContext, Object config, Object blacklist, Burger eventSender) {
        if (initialized) {
            return;
        }
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
        configSource = config;
        blacklistSource = blacklist;
        burger = eventSender;
        initialized = true;
    }
}
