/*
 * Defines an abstract feed configuration: preload, interstitial and banner feed ids, event
 * trackers, the flow id key, two consent flags and the ad SDK config. New definitions start from
 * builder(), which returns a RuntimeConfig.Builder whose flow id key is "flow_id" and whose
 * consents are off. Each with* method asks the subclass for a builder through newBuilder(), sets
 * one value on it and returns what build() produces. The receiver itself is not changed by these
 * calls.
 */
package com.avast.android.feed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import ua.ixrorex.ams.pro.messages.FeedEventTracker;

public abstract class FeedDefinition {

    public abstract String getPreloadFeedId();

    public abstract String getInterstitialFeedId();

    public abstract String getBannerFeedId();

    public abstract List<FeedEventTracker> getTrackers();

    public abstract String getFlowIdKey();

    public abstract boolean isInProductMarketingConsentGranted();

    public abstract boolean isThirdPartyAdsConsentGranted();

    public abstract AdConfig getAdSdkConfig();

    /**
     * True only when the preload id is neither null nor empty.
     */
    public boolean hasPreloadFeedId() {
        return !TextUtils.isEmpty(getPreloadFeedId());
    }

    /**
     * Every with* method relies on this builder and sets a single value on it before building.
     */
    abstract FeedDefinitionBuilder newBuilder();

    /**
     * Only the flow id key and both consent flags get defaults here; the ids, trackers and ad SDK
     * config are left to the caller.
     */
    public static FeedDefinitionBuilder builder() {
        return new RuntimeConfig.Builder()
                .setFlowIdKey("flow_id")
                .setInProductMarketingConsentGranted(false)
                .setThirdPartyAdsConsentGranted(false);
    }

    public FeedDefinition withPreloadFeedId(String preloadFeedId) {
        return newBuilder().setPreloadFeedId(preloadFeedId).build();
    }

    public FeedDefinition withInterstitialFeedId(String interstitialFeedId) {
        return newBuilder().setInterstitialFeedId(interstitialFeedId).build();
    }

    public FeedDefinition withBannerFeedId(String bannerFeedId) {
        return newBuilder().setBannerFeedId(bannerFeedId).build();
    }

    public FeedDefinition withTrackers(List<FeedEventTracker> trackers) {
        // A null list becomes an empty one, so this method never passes null trackers to the builder.
        if (trackers == null) {
            trackers = new ArrayList<>();
            return newBuilder().setTrackers(trackers).build();
        } else {
            return newBuilder().setTrackers(trackers).build();
        }
    }

    public FeedDefinition withFlowIdKey(String flowIdKey) {
        return newBuilder().setFlowIdKey(flowIdKey).build();
    }

    public FeedDefinition withInProductMarketingConsentGranted(boolean inProductMarketingConsentGranted) {
        return newBuilder().setInProductMarketingConsentGranted(inProductMarketingConsentGranted).build();
    }

    public FeedDefinition withThirdPartyAdsConsentGranted(boolean thirdPartyAdsConsentGranted) {
        return newBuilder().setThirdPartyAdsConsentGranted(thirdPartyAdsConsentGranted).build();
    }

    public FeedDefinition withAdSdkConfig(AdConfig adSdkConfig) {
        return newBuilder().setAdSdkConfig(adSdkConfig).build();
    }

    /**
     * Each setter returns a builder so calls can be chained, as builder() and the with* methods
     * do.
     */
    public static abstract class FeedDefinitionBuilder {

        public abstract FeedDefinitionBuilder setPreloadFeedId(String preloadFeedId);

        public abstract FeedDefinitionBuilder setInterstitialFeedId(String interstitialFeedId);

        public abstract FeedDefinitionBuilder setBannerFeedId(String bannerFeedId);

        public abstract FeedDefinitionBuilder setTrackers(List<FeedEventTracker> trackers);

        public abstract FeedDefinitionBuilder setFlowIdKey(String flowIdKey);

        public abstract FeedDefinitionBuilder setInProductMarketingConsentGranted(boolean inProductMarketingConsentGranted);

        public abstract FeedDefinitionBuilder setThirdPartyAdsConsentGranted(boolean thirdPartyAdsConsentGranted);

        public abstract FeedDefinitionBuilder setAdSdkConfig(AdConfig adSdkConfig);

        public abstract FeedDefinition build();
    }
}
