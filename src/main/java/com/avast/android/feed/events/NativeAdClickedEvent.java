/*
 * Native ad event for a click; it is never an error event and always reports complete creatives.
 */
package com.avast.android.feed.events;

import ua.ixrorex.ams.pro.messages.Analytics2;

public final class NativeAdClickedEvent extends NativeAdEvent {

    public NativeAdClickedEvent(Analytics2 analytics, String cacheKey) {
        super(analytics, cacheKey);
    }

    @Override
    public boolean isErrorEvent() {
        return false;
    }

    @Override
    public boolean isWithCreatives() {
        return true;
    }
}
