/*
 * Holds one FeedComponent statically for code outside injection; getInstance returns null before
 * setInstance, and a second setInstance after a non-null one throws IllegalStateException.
 */
package com.avast.android.feed.internal.dagger;

public class ComponentHolder {

    private ComponentHolder() {
    }

    private static FeedComponent instance;

    public static void setInstance(FeedComponent component) {
        if (instance != null) {
            throw new IllegalStateException("ComponentHolder already initialized!");
        }
        synchronized (ComponentHolder.class) {
            instance = component;
        }
    }

    public static FeedComponent getInstance() {
        return instance;
    }
}
