/*
 * Feed event marking the start of feed loading. It records the network type at construction and,
 * optionally, a native ad cache status string, and toString prints both.
 */
package com.avast.android.feed.events;

import android.content.Context;

import com.avast.android.feed.internal.dagger.ComponentHolder;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.Analytics2;
import ua.ixrorex.ams.pro.messages.NetworkUtils2;

public class FeedLoadingStartedEvent extends AbstractFeedEvent {

    @Inject
    Context mContext;

    private String connectivity;
    private String nativeAdCacheStatus;

    public FeedLoadingStartedEvent(Analytics2 analytics) {
        super(analytics);

        // Injection and the network lookup run only when the dependency component exists;
        // otherwise mContext stays unset and connectivity stays null, which toString prints as
        // "null".
        if (ComponentHolder.getInstance() != null) {
            ComponentHolder.getInstance().inject(FeedLoadingStartedEvent.this);
            this.connectivity = NetworkUtils2.getNetworkType(mContext);
        }
    }

    public FeedLoadingStartedEvent(Analytics2 analytics, String nativeAdCacheStatus) {
        this(analytics);
        this.nativeAdCacheStatus = nativeAdCacheStatus;
    }

    public String getConnectivity() {
        return connectivity;
    }

    public String getNativeAdCacheStatus() {
        return nativeAdCacheStatus;
    }

    @Override
    public String toString() {
        return "FeedLoadingStartedEvent -> " +
                super.toString() + ", connectivity: " + getConnectivity() + ", native ad cache: " + getNativeAdCacheStatus();
    }
}
