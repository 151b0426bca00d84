/*
 * Native ad event for an impression; isErrorEvent is always false and isWithCreatives always true,
 * the same as for a click.
 */
package com.avast.android.feed.events;

import ua.ixrorex.ams.pro.messages.Analytics2;

public final class NativeAdImpressionEvent extends NativeAdEvent {

    public NativeAdImpressionEvent(Analytics2 analytics, String cacheKey) {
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
