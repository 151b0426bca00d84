/*
 * Native ad event for a creative error, holding the error text. It always reports itself as an
 * error and as carrying no complete creatives.
 */
package com.avast.android.feed.events;

import ua.ixrorex.ams.pro.messages.Analytics2;

public class NativeAdCreativeErrorEvent extends NativeAdEvent {

    private final String errorMessage;

    public NativeAdCreativeErrorEvent(String errorMessage, String cacheKey, Analytics2 analytics) {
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
