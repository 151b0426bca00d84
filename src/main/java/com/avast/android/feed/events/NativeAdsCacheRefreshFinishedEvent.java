package com.avast.android.feed.events;

/**
 * This event is posted when a loading of a native ad cache is finished.
 */
public class NativeAdsCacheRefreshFinishedEvent {

    private final boolean loading;

    public NativeAdsCacheRefreshFinishedEvent(boolean loading) {
        this.loading = loading;
    }

    public boolean isLoading() {
        return loading;
    }
}
