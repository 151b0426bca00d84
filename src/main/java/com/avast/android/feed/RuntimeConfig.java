package com.avast.android.feed;

import java.util.List;

import ua.ixrorex.ams.pro.messages.FeedEventTracker;

/**
 * getFeedId reads preloadFeedId, getTag interstitialFeedId, getName bannerFeedId, getCards
 * trackers, getCategory flowIdKey, isEnabled inProductMarketingConsentGranted, isReloadable
 * thirdPartyAdsConsentGranted and getConfig adSdkConfig. The builder setters, equals and hashCode
 * follow the same mapping, so change them together.
 */
final class RuntimeConfig extends FeedDefinition {
    private final String preloadFeedId;
    private final String interstitialFeedId;
    private final String bannerFeedId;
    private final List<FeedEventTracker> trackers;
    private final String flowIdKey;
    private final boolean inProductMarketingConsentGranted;
    private final boolean thirdPartyAdsConsentGranted;
    private final AdConfig adSdkConfig;

    /**
     * Private, so only Builder.build creates instances and flowIdKey is never null here. The other
     * strings, trackers and adSdkConfig may be null. The list is stored as given, so later changes
     * to it show through getCards.
     */
    private RuntimeConfig(String str, String str2, String str3, List<FeedEventTracker> list, String str4, boolean z, boolean z2, AdConfig adConfig) {
        this.preloadFeedId = str;
        this.interstitialFeedId = str2;
        this.bannerFeedId = str3;
        this.trackers = list;
        this.flowIdKey = str4;
        this.inProductMarketingConsentGranted = z;
        this.thirdPartyAdsConsentGranted = z2;
        this.adSdkConfig = adConfig;
    }

    @Override
    public String getFeedId() {
        return this.preloadFeedId;
    }

    @Override
    public String getTag() {
        return this.interstitialFeedId;
    }

    @Override
    public String getName() {
        return this.bannerFeedId;
    }

    @Override
    public List<FeedEventTracker> getCards() {
        return this.trackers;
    }

    @Override
    public String getCategory() {
        return this.flowIdKey;
    }

    @Override
    public boolean isEnabled() {
        return this.inProductMarketingConsentGranted;
    }

    @Override
    public boolean isReloadable() {
        return this.thirdPartyAdsConsentGranted;
    }

    @Override
    public AdConfig getConfig() {
        return this.adSdkConfig;
    }

    @Override
    public String toString() {
        return "RuntimeConfig{preloadFeedId=" + this.preloadFeedId + ", interstitialFeedId=" + this.interstitialFeedId + ", bannerFeedId=" + this.bannerFeedId + ", trackers=" + this.trackers + ", flowIdKey=" + this.flowIdKey + ", inProductMarketingConsentGranted=" + this.inProductMarketingConsentGranted + ", thirdPartyAdsConsentGranted=" + this.thirdPartyAdsConsentGranted + ", adSdkConfig=" + this.adSdkConfig + "}";
    }

    /**
     * Equal to any FeedDefinition, not only a RuntimeConfig, whose getters return equal values.
     * Nullable fields are compared null-safe.
     */
    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof FeedDefinition) {
            FeedDefinition feedDefinition = (FeedDefinition) obj;
            if (this.preloadFeedId == null ? feedDefinition.getFeedId() == null : this.preloadFeedId.equals(feedDefinition.getFeedId())) {
                if (this.interstitialFeedId == null ? feedDefinition.getTag() == null : this.interstitialFeedId.equals(feedDefinition.getTag())) {
                    if (this.bannerFeedId == null ? feedDefinition.getName() == null : this.bannerFeedId.equals(feedDefinition.getName())) {
                        if (this.trackers == null ? feedDefinition.getCards() == null : this.trackers.equals(feedDefinition.getCards())) {
                            // flowIdKey needs no null check because build rejects a null one. A
                            // null getCategory on the other side simply compares unequal.
                            if (this.flowIdKey.equals(feedDefinition.getCategory()) && this.inProductMarketingConsentGranted == feedDefinition.isEnabled() && this.thirdPartyAdsConsentGranted == feedDefinition.isReloadable()) {
                                if (this.adSdkConfig == null ? feedDefinition.getConfig() != null : !this.adSdkConfig.equals(feedDefinition.getConfig())) {
                                    z = false;
                                }
                                return z;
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
        // Combines fields in declaration order: each step XORs in the next field's hash and
        // multiplies by 1000003. Null counts as 0, and the booleans use 1231/1237 like
        // Boolean.hashCode. Any field added to equals must be added here too.
        return (((((((((((((((this.preloadFeedId == null ? 0 : this.preloadFeedId.hashCode()) ^ 1000003) * 1000003) ^ (this.interstitialFeedId == null ? 0 : this.interstitialFeedId.hashCode())) * 1000003) ^ (this.bannerFeedId == null ? 0 : this.bannerFeedId.hashCode())) * 1000003) ^ (this.trackers == null ? 0 : this.trackers.hashCode())) * 1000003) ^ this.flowIdKey.hashCode()) * 1000003) ^ (this.inProductMarketingConsentGranted ? 1231 : 1237)) * 1000003) ^ (this.thirdPartyAdsConsentGranted ? 1231 : 1237)) * 1000003) ^ (this.adSdkConfig != null ? this.adSdkConfig.hashCode() : 0);
    }

    /**
     * The builder starts from this instance's values, so building it unchanged gives an equal
     * object.
     */
    @Override // com.avast.android.feed.FeedDefinition
    FeedDefinitionBuilder newBuilder() {
        return new Builder(this);
    }

    /**
     * The flags are boxed so build can tell an unset flag from false.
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

        Builder() {
        }

        /**
         * Copies through the getters, so trackers and adSdkConfig are shared with the source, not
         * duplicated.
         */
        private Builder(FeedDefinition feedDefinition) {
            this.preloadFeedId = feedDefinition.getFeedId();
            this.interstitialFeedId = feedDefinition.getTag();
            this.bannerFeedId = feedDefinition.getName();
            this.trackers = feedDefinition.getCards();
            this.flowIdKey = feedDefinition.getCategory();
            this.inProductMarketingConsentGranted = Boolean.valueOf(feedDefinition.isEnabled());
            this.thirdPartyAdsConsentGranted = Boolean.valueOf(feedDefinition.isReloadable());
            this.adSdkConfig = feedDefinition.getConfig();
        }

        @Override // com.avast.android.feed.FeedDefinition.FeedDefinitionBuilder
        public FeedDefinitionBuilder setFeedId(String str) {
            this.preloadFeedId = str;
            return this;
        }

        @Override // com.avast.android.feed.FeedDefinition.FeedDefinitionBuilder
        public FeedDefinitionBuilder setTag(String str) {
            this.interstitialFeedId = str;
            return this;
        }

        @Override // com.avast.android.feed.FeedDefinition.FeedDefinitionBuilder
        public FeedDefinitionBuilder setName(String str) {
            this.bannerFeedId = str;
            return this;
        }

        @Override // com.avast.android.feed.FeedDefinition.FeedDefinitionBuilder
        public FeedDefinitionBuilder setCards(List<FeedEventTracker> list) {
            this.trackers = list;
            return this;
        }

        /**
         * Rejects null at once, so the failure points at the setter call rather than at build.
         */
        @Override // com.avast.android.feed.FeedDefinition.FeedDefinitionBuilder
        public FeedDefinitionBuilder setCategory(String str) {
            if (str == null) {
                throw new NullPointerException("Null flowIdKey");
            }
            this.flowIdKey = str;
            return this;
        }

        @Override // com.avast.android.feed.FeedDefinition.FeedDefinitionBuilder
        public FeedDefinitionBuilder setEnabled(boolean z) {
            this.inProductMarketingConsentGranted = Boolean.valueOf(z);
            return this;
        }

        @Override // com.avast.android.feed.FeedDefinition.FeedDefinitionBuilder
        public FeedDefinitionBuilder setReloadable(boolean z) {
            this.thirdPartyAdsConsentGranted = Boolean.valueOf(z);
            return this;
        }

        @Override // com.avast.android.feed.FeedDefinition.FeedDefinitionBuilder
        public FeedDefinitionBuilder setConfig(AdConfig adConfig) {
            this.adSdkConfig = adConfig;
            return this;
        }

        /**
         * Collects every missing required property before throwing. For example, with only
         * flowIdKey set the message is "Missing required properties:
         * inProductMarketingConsentGranted thirdPartyAdsConsentGranted". The optional fields may
         * stay null.
         */
        @Override // com.avast.android.feed.FeedDefinition.FeedDefinitionBuilder
        public FeedDefinition build() {
            String str = "";
            if (this.flowIdKey == null) {
                str = "" + " flowIdKey";
            }
            if (this.inProductMarketingConsentGranted == null) {
                str = str + " inProductMarketingConsentGranted";
            }
            if (this.thirdPartyAdsConsentGranted == null) {
                str = str + " thirdPartyAdsConsentGranted";
            }
            if (!str.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + str);
            }
            return new RuntimeConfig(this.preloadFeedId, this.interstitialFeedId, this.bannerFeedId, this.trackers, this.flowIdKey, this.inProductMarketingConsentGranted.booleanValue(), this.thirdPartyAdsConsentGranted.booleanValue(), this.adSdkConfig);
        }
    }
}
