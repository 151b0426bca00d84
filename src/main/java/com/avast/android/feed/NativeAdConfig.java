/*
 * Describes the settings for a native ad load: the networks to use, a cache key, a mediator name,
 * the ad choice logo position and settable analytics.
 */
package com.avast.android.feed;

import com.avast.android.feed.nativead.NativeAdNetworkConfig;

import java.util.List;

import ua.ixrorex.ams.pro.messages.Analytics2;

public interface NativeAdConfig {

    List<NativeAdNetworkConfig> getNetworks();

    String getCacheKey();

    String getMediatorName();

    int getAdChoiceLogoPosition();

    Analytics2 getAnalytics();

    void setAnalytics(Analytics2 analytics);
}
