/*
 * Holds one fixed set of feed settings: three feed ids, event trackers, a required flow key, two
 * consent flags and an ad SDK configuration. Instances come only from Builder.build, which refuses
 * to build until flowIdKey and both flags are set. newBuilder copies every value into a fresh
 * Builder, so a changed copy can be built while this instance stays as it is. Equality and hashing
 * are by value over all eight fields.
 */
package com.avast.android.feed;

import java.util.List;

import ua.ixrorex.ams.pro.messages.FeedEventTracker;

/**
 * Each getter reads the field of its name. The builder setters, equals and hashCode follow the
 * same fields, so change them together.
 */
final class RuntimeConfig extends FeedDefinition {
    /**
     * May be null, like the other two feed ids; equals and hashCode treat null as a value of its
     * own.
     */
    private final String preloadFeedId;
    private final String interstitialFeedId;
    private final String bannerFeedId;
    private final List<FeedEventTracker> trackers;
    private final String flowIdKey;
    /**
     * Primitive here but boxed in Builder, since a built instance always has both flags decided.
     */
    private final boolean inProductMarketingConsentGranted;
    private final boolean thirdPartyAdsConsentGranted;
    private final AdConfig adSdkConfig;

    /**
     * Private, so only Builder.build creates instances and flowIdKey is never null here. The other
     * strings, trackers and adSdkConfig may be null. The list is stored as given, so later changes
     * to it show through getTrackers.
     */
    private RuntimeConfig(String preloadFeedId, String interstitialFeedId, String bannerFeedId, List<FeedEventTracker> trackers, String flowIdKey, boolean inProductMarketingConsentGranted, boolean thirdPartyAdsConsentGranted, AdConfig adConfig) {
        this.preloadFeedId = preloadFeedId;
        this.interstitialFeedId = interstitialFeedId;
        this.bannerFeedId = bannerFeedId;
        this.trackers = trackers;
        this.flowIdKey = flowIdKey;
        this.inProductMarketingConsentGranted = inProductMarketingConsentGranted;
        this.thirdPartyAdsConsentGranted = thirdPartyAdsConsentGranted;
        this.adSdkConfig = adConfig;
    }

    @Override
    public String getPreloadFeedId() {
        return this.preloadFeedId;
    }

    @Override
    public String getInterstitialFeedId() {
        return this.interstitialFeedId;
    }

    @Override
    public String getBannerFeedId() {
        return this.bannerFeedId;
    }

    @Override
    public List<FeedEventTracker> getTrackers() {
        return this.trackers;
    }

    @Override
    public String getFlowIdKey() {
        return this.flowIdKey;
    }

    @Override
    public boolean isInProductMarketingConsentGranted() {
        return this.inProductMarketingConsentGranted;
    }

    @Override
    public boolean isThirdPartyAdsConsentGranted() {
        return this.thirdPartyAdsConsentGranted;
    }

    @Override
    public AdConfig getAdSdkConfig() {
        return this.adSdkConfig;
    }

    @Override
    public String toString() {
        // Trackers print through the list's own toString, and null fields print as "null".
        return "RuntimeConfig{preloadFeedId=" + this.preloadFeedId + ", interstitialFeedId=" + this.interstitialFeedId + ", bannerFeedId=" + this.bannerFeedId + ", trackers=" + this.trackers + ", flowIdKey=" + this.flowIdKey + ", inProductMarketingConsentGranted=" + this.inProductMarketingConsentGranted + ", thirdPartyAdsConsentGranted=" + this.thirdPartyAdsConsentGranted + ", adSdkConfig=" + this.adSdkConfig + "}";
    }

    @Override
    public boolean equals(Object other) {
        boolean equal = true;
        // The same instance is always equal.
        if (other == this) {
            return true;
        }
        // Compares against any FeedDefinition through its getters, not only RuntimeConfig, so
        // another implementation with the same values counts as equal.
        if (other instanceof FeedDefinition) {
            FeedDefinition feedDefinition = (FeedDefinition) other;
            // Each nested check is null-aware: two nulls match, one null and one value do not, and
            // the first mismatch returns false.
            if (this.preloadFeedId == null ? feedDefinition.getPreloadFeedId() == null : this.preloadFeedId.equals(feedDefinition.getPreloadFeedId())) {
                if (this.interstitialFeedId == null ? feedDefinition.getInterstitialFeedId() == null : this.interstitialFeedId.equals(feedDefinition.getInterstitialFeedId())) {
                    if (this.bannerFeedId == null ? feedDefinition.getBannerFeedId() == null : this.bannerFeedId.equals(feedDefinition.getBannerFeedId())) {
                        // List equality compares trackers element by element in order, so the same
                        // trackers in another order are unequal.
                        if (this.trackers == null ? feedDefinition.getTrackers() == null : this.trackers.equals(feedDefinition.getTrackers())) {
                            // flowIdKey needs no null check because build rejects a null one. A
                            // null getFlowIdKey on the other side simply compares unequal.
                            if (this.flowIdKey.equals(feedDefinition.getFlowIdKey()) && this.inProductMarketingConsentGranted == feedDefinition.isInProductMarketingConsentGranted() && this.thirdPartyAdsConsentGranted == feedDefinition.isThirdPartyAdsConsentGranted()) {
                                // A null adSdkConfig matches only a null one; otherwise
                                // AdConfig.equals decides.
                                if (this.adSdkConfig == null ? feedDefinition.getAdSdkConfig() != null : !this.adSdkConfig.equals(feedDefinition.getAdSdkConfig())) {
                                    equal = false;
                                }
                                return equal;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts with the preloadFeedId hash, or 0 for null, XOR 1000003. For each further field
        // it multiplies by 1000003 and XORs in that field's hash, with int overflow wrapping. With
        // preloadFeedId null the first term is 0 ^ 1000003 = 1000003. Booleans add 1231 or 1237,
        // the values Boolean.hashCode uses, and changing the field order changes every hash.
        return (((((((((((((((this.preloadFeedId == null ? 0 : this.preloadFeedId.hashCode()) ^ 1000003) * 1000003) ^ (this.interstitialFeedId == null ? 0 : this.interstitialFeedId.hashCode())) * 1000003) ^ (this.bannerFeedId == null ? 0 : this.bannerFeedId.hashCode())) * 1000003) ^ (this.trackers == null ? 0 : this.trackers.hashCode())) * 1000003) ^ this.flowIdKey.hashCode()) * 1000003) ^ (this.inProductMarketingConsentGranted ? 1231 : 1237)) * 1000003) ^ (this.thirdPartyAdsConsentGranted ? 1231 : 1237)) * 1000003) ^ (this.adSdkConfig != null ? this.adSdkConfig.hashCode() : 0);
    }

    @Override // com.avast.android.feed.FeedDefinition
    FeedDefinitionBuilder newBuilder() {
        // The builder starts with this instance's values, so only the setters then called on it
        // change what gets built.
        return new Builder(this);
    }

    /**
     * Keeps the flags as Boolean so an unset flag stays null and build can tell it apart from
     * false.
     */
    static final class Builder extends FeedDefinitionBuilder {
        private String preloadFeedId;
        private String interstitialFeedId;
        private String bannerFeedId;
        private List<FeedEventTracker> trackers;
        private String flowIdKey;
        private Boolean inProductMarketingConsentGranted;
        private Boolean thirdPartyAdsConsentGranted;
        private AdConfig adSdkConfig;

        /**
         * Every field starts null, so build fails until setFlowIdKey and both consent setters have
         * been called.
         */
        Builder() {
        }

        /**
         * Copies by reference, so the trackers list and adSdkConfig are shared with the source
         * definition.
         */
        private Builder(FeedDefinition feedDefinition) {
            this.preloadFeedId = feedDefinition.getPreloadFeedId();
            this.interstitialFeedId = feedDefinition.getInterstitialFeedId();
            this.bannerFeedId = feedDefinition.getBannerFeedId();
            this.trackers = feedDefinition.getTrackers();
            this.flowIdKey = feedDefinition.getFlowIdKey();
            // Boxing marks the copied flags as set, so a builder made by newBuilder can be built
            // at once.
            this.inProductMarketingConsentGranted = Boolean.valueOf(feedDefinition.isInProductMarketingConsentGranted());
            this.thirdPartyAdsConsentGranted = Boolean.valueOf(feedDefinition.isThirdPartyAdsConsentGranted());
            this.adSdkConfig = feedDefinition.getAdSdkConfig();
        }

        @Override // com.avast.android.feed.FeedDefinition.FeedDefinitionBuilder
        public FeedDefinitionBuilder setPreloadFeedId(String preloadFeedId) {
            this.preloadFeedId = preloadFeedId;
            return this;
        }

        @Override // com.avast.android.feed.FeedDefinition.FeedDefinitionBuilder
        public FeedDefinitionBuilder setInterstitialFeedId(String interstitialFeedId) {
            this.interstitialFeedId = interstitialFeedId;
            return this;
        }

        @Override // com.avast.android.feed.FeedDefinition.FeedDefinitionBuilder
        public FeedDefinitionBuilder setBannerFeedId(String bannerFeedId) {
            this.bannerFeedId = bannerFeedId;
            return this;
        }

        @Override // com.avast.android.feed.FeedDefinition.FeedDefinitionBuilder
        public FeedDefinitionBuilder setTrackers(List<FeedEventTracker> trackers) {
            this.trackers = trackers;
            return this;
        }

        @Override // com.avast.android.feed.FeedDefinition.FeedDefinitionBuilder
        public FeedDefinitionBuilder setFlowIdKey(String flowIdKey) {
            // Fails at the setter rather than at build, so a null flow key never enters the
            // builder's state.
            if (flowIdKey == null) {
                throw new NullPointerException("Null flowIdKey");
            }
            this.flowIdKey = flowIdKey;
            return this;
        }

        @Override // com.avast.android.feed.FeedDefinition.FeedDefinitionBuilder
        public FeedDefinitionBuilder setInProductMarketingConsentGranted(boolean inProductMarketingConsentGranted) {
            this.inProductMarketingConsentGranted = Boolean.valueOf(inProductMarketingConsentGranted);
            return this;
        }

        @Override // com.avast.android.feed.FeedDefinition.FeedDefinitionBuilder
        public FeedDefinitionBuilder setThirdPartyAdsConsentGranted(boolean thirdPartyAdsConsentGranted) {
            this.thirdPartyAdsConsentGranted = Boolean.valueOf(thirdPartyAdsConsentGranted);
            return this;
        }

        @Override // com.avast.android.feed.FeedDefinition.FeedDefinitionBuilder
        public FeedDefinitionBuilder setAdSdkConfig(AdConfig adConfig) {
            this.adSdkConfig = adConfig;
            return this;
        }

        @Override // com.avast.android.feed.FeedDefinition.FeedDefinitionBuilder
        public FeedDefinition build() {
            String missing = "";
            if (this.flowIdKey == null) {
                // Every missing name is appended with a leading space.
                missing = "" + " flowIdKey";
            }
            if (this.inProductMarketingConsentGranted == null) {
                missing = missing + " inProductMarketingConsentGranted";
            }
            if (this.thirdPartyAdsConsentGranted == null) {
                missing = missing + " thirdPartyAdsConsentGranted";
            }
            if (!missing.isEmpty()) {
                // All missing names appear in one message; with nothing set it reads "Missing
                // required properties: flowIdKey inProductMarketingConsentGranted
                // thirdPartyAdsConsentGranted".
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing happens only after the null checks above. The builder is not reset, so
            // calling build again without setters gives a new, equal instance.
            return new RuntimeConfig(this.preloadFeedId, this.interstitialFeedId, this.bannerFeedId, this.trackers, this.flowIdKey, this.inProductMarketingConsentGranted.booleanValue(), this.thirdPartyAdsConsentGranted.booleanValue(), this.adSdkConfig);
        }
    }
}
