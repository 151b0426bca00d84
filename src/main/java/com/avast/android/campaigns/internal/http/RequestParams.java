/*
 * Immutable set of parameters for one download request, created only through its nested Builder.
 * Analytics is the single required field and all others may be null. equals and hashCode use every
 * field, and equals accepts any BaseRequestParams with matching getter values.
 */
package com.avast.android.campaigns.internal.http;

import com.avast.android.campaigns.tracking.Analytics;

final class RequestParams extends BaseRequestParams {

    /**
     * Never null in a built instance: setAnalytics rejects null and build rejects an unset value,
     * so equals and hashCode dereference it freely.
     */
    private final Analytics analytics;
    private final String resourceUrl;
    private final String campaign;
    private final String campaignCategory;
    private final String messagingId;
    private final String placement;
    /**
     * Boxed so that an unset element ID stays null rather than 0.
     */
    private final Integer elementId;

    /**
     * Private, so Builder.build is the only way to create an instance.
     */
    private RequestParams(Analytics analytics, String resourceUrl, String campaign, String campaignCategory, String messagingId, String placement, Integer elementId) {
        this.analytics = analytics;
        this.resourceUrl = resourceUrl;
        this.campaign = campaign;
        this.campaignCategory = campaignCategory;
        this.messagingId = messagingId;
        this.placement = placement;
        this.elementId = elementId;
    }

    @Override
    public Analytics getAnalytics() {
        return analytics;
    }

    @Override
    public String getResourceUrl() {
        return resourceUrl;
    }

    @Override
    public String getCampaign() {
        return campaign;
    }

    @Override
    public String getCampaignCategory() {
        return campaignCategory;
    }

    @Override
    public String getMessagingId() {
        return messagingId;
    }

    @Override
    public String getPlacement() {
        return placement;
    }

    @Override
    public Integer getElementId() {
        return elementId;
    }

    /**
     * Lists every field, including analytics through its own toString.
     */
    @Override
    public String toString() {
        return "RequestParams{" +
                "analytics=" + analytics +
                ", resourceUrl=" + resourceUrl +
                ", campaign=" + campaign +
                ", campaignCategory=" + campaignCategory +
                ", messagingId=" + messagingId +
                ", placement=" + placement +
                ", elementId=" + elementId +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        // Compares through getters, so any BaseRequestParams with the same values counts as equal
        // from this side; each nullable field matches only if both are null or equals holds.
        if (o instanceof BaseRequestParams) {
            BaseRequestParams that = (BaseRequestParams) o;

            return ((this.analytics.equals(that.getAnalytics())) && ((this.resourceUrl == null) ? (that.getResourceUrl() == null) : this.resourceUrl.equals(that.getResourceUrl())) && ((this.campaign == null) ? (that.getCampaign() == null) : this.campaign.equals(that.getCampaign())) && ((this.campaignCategory == null) ? (that.getCampaignCategory() == null) : this.campaignCategory.equals(that.getCampaignCategory())) && ((this.messagingId == null) ? (that.getMessagingId() == null) : this.messagingId.equals(that.getMessagingId())) && ((this.placement == null) ? (that.getPlacement() == null) : this.placement.equals(that.getPlacement())) && ((this.elementId == null) ? (that.getElementId() == null) : this.elementId.equals(that.getElementId())));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same multiply-by-1000003 and XOR scheme over the fields in the order equals checks them,
        // with 0 for a null field. Example: with only analytics set (hash a), h becomes 1000003 ^
        // a and is then multiplied by 1000003 six more times, each product wrapping on int
        // overflow.
        int h = 1;
        h *= 1000003;
        h ^= analytics.hashCode();
        h *= 1000003;
        h ^= (resourceUrl == null) ? 0 : resourceUrl.hashCode();
        h *= 1000003;
        h ^= (campaign == null) ? 0 : campaign.hashCode();
        h *= 1000003;
        h ^= (campaignCategory == null) ? 0 : campaignCategory.hashCode();
        h *= 1000003;
        h ^= (messagingId == null) ? 0 : messagingId.hashCode();
        h *= 1000003;
        h ^= (placement == null) ? 0 : placement.hashCode();
        h *= 1000003;
        h ^= (elementId == null) ? 0 : elementId.hashCode();
        return h;
    }

    /**
     * Each setter stores its value and returns this for chaining; setters may run in any order and
     * a later call overwrites an earlier one. build copies the current values, so the builder can
     * be reused.
     */
    static final class Builder extends BaseRequestParams.Builder {
        private Analytics analytics;
        private String resourceUrl;
        private String campaign;
        private String campaignCategory;
        private String messagingId;
        private String placement;
        private Integer elementId;

        /**
         * Starts with every field null.
         */
        Builder() {
        }

        @Override
        public BaseRequestParams.Builder setAnalytics(Analytics analytics) {
            // Fails at the call rather than at build time.
            if (analytics == null) {
                throw new NullPointerException("Null analytics");
            }
            this.analytics = analytics;
            return this;
        }

        @Override
        public BaseRequestParams.Builder setResourceUrl(String resourceUrl) {
            this.resourceUrl = resourceUrl;
            return this;
        }

        @Override
        public BaseRequestParams.Builder setCampaign(String campaign) {
            this.campaign = campaign;
            return this;
        }

        @Override
        public BaseRequestParams.Builder setCampaignCategory(String campaignCategory) {
            this.campaignCategory = campaignCategory;
            return this;
        }

        @Override
        public BaseRequestParams.Builder setMessagingId(String messagingId) {
            this.messagingId = messagingId;
            return this;
        }

        @Override
        public BaseRequestParams.Builder setPlacement(String placement) {
            this.placement = placement;
            return this;
        }

        @Override
        public BaseRequestParams.Builder setElementId(Integer elementId) {
            this.elementId = elementId;
            return this;
        }

        @Override
        public BaseRequestParams build() {
            // Collects the names of unset required properties; with only analytics required, the
            // message is Missing required properties: analytics when it was never set.
            String missing = "";
            if (this.analytics == null) {
                missing += " analytics";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new RequestParams(this.analytics, this.resourceUrl, this.campaign, this.campaignCategory, this.messagingId, this.placement, this.elementId);
        }
    }

}
