/*
 * Native ad event for a general ad error, holding the error text. Like the creative error event,
 * it is an error with no complete creatives.
 */
package com.avast.android.feed.events;

import ua.ixrorex.ams.pro.messages.Analytics2;

public class NativeAdErrorEvent extends NativeAdEvent {

    private final String errorMessage;

    public NativeAdErrorEvent(String errorMessage, String cacheKey, Analytics2 analytics) {
        super(analytics, cacheKey);
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public boolean isErrorEvent() {
        return true;
    }

    @Override
    public boolean isWithCreatives() {
        return false;
    }
}
