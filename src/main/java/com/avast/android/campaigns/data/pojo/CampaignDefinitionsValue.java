/*
 * Stores a campaigns response as a version string, a campaign list and a messaging list, each
 * required to be non-null, and gives it value equality and a hash. equals accepts any
 * CampaignsResponse and compares through its getters.
 */
package com.avast.android.campaigns.data.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class CampaignDefinitionsValue extends CampaignsResponse {

    private final String version;
    private final List<Campaign2> campaigns;
    private final List<Messaging2> messaging;

    /**
     * Each argument is checked in order, so the NullPointerException names the first null one;
     * empty lists are accepted.
     */
    CampaignDefinitionsValue(String version, List<Campaign2> campaigns, List<Messaging2> messaging) {
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
        if (campaigns == null) {
            throw new NullPointerException("Null campaigns");
        }
        this.campaigns = campaigns;
        if (messaging == null) {
            throw new NullPointerException("Null messaging");
        }
        this.messaging = messaging;
    }

    /**
     * These getters use capitalized keys, unlike the lower-case keys of the Action and Campaign2
     * properties.
     */
    @Override
    @SerializedName("Version")
    public String getVersion() {
        return version;
    }

    @Override
    @SerializedName("Campaigns")
    public List<Campaign2> getCampaigns() {
        return campaigns;
    }

    @Override
    @SerializedName("Messaging")
    public List<Messaging2> getMessaging() {
        return messaging;
    }

    @Override
    public String toString() {
        return "CampaignDefinitions{"
                + "version=" + version + ", "
                + "campaigns=" + campaigns + ", "
                + "messaging=" + messaging
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // This side needs no null guards because all three fields are non-null. If the other
        // object returns null from a getter, equals just yields false.
        if (o instanceof CampaignsResponse) {
            CampaignsResponse that = (CampaignsResponse) o;
            return this.version.equals(that.getVersion())
                    && this.campaigns.equals(that.getCampaigns())
                    && this.messaging.equals(that.getMessaging());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-1000003-then-XOR scheme as the other value classes, over three
        // fields that are never null.
        int h = 1;
        h *= 1000003;
        h ^= version.hashCode();
        h *= 1000003;
        h ^= campaigns.hashCode();
        h *= 1000003;
        h ^= messaging.hashCode();
        return h;
    }
}
