/*
 * Native ad event for a loaded ad. It is never an error, its creatives flag is set by the caller,
 * and it reads the mediator and network from the native ad details.
 */
package com.avast.android.feed.events;

import ua.ixrorex.ams.pro.messages.AdInfo;
import ua.ixrorex.ams.pro.messages.Analytics2;

public class NativeAdLoadedEvent extends NativeAdEvent {

    private final boolean withCreatives;

    public NativeAdLoadedEvent(Analytics2 analytics, String cacheKey, boolean withCreatives) {
        super(analytics, cacheKey);
        this.withCreatives = withCreatives;
    }

    @Override
    public boolean isErrorEvent() {
        return false;
    }

    @Override
    public boolean isWithCreatives() {
        return withCreatives;
    }


    public String getMediator() {
        // Each getter re-reads the details on every call; with none, the mediator is "none" and
        // the network is "N/A".
        AdInfo adInfo = getAnalytics().getNativeAdDetails();
        return adInfo != null ? adInfo.getMediator() : "none";
    }

    public String getNetwork() {
        AdInfo adInfo = getAnalytics().getNativeAdDetails();
        return adInfo != null ? adInfo.getNetwork() : "N/A";
    }
}
