package com.avast.android.campaigns.data.pojo;

import android.text.TextUtils;

import com.avast.android.campaigns.constraints.Constraint;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import ua.ixrorex.ams.pro.messages.Checks;

/**
 * Configuration of messaging part of a campaign.
 *
 * @see Campaign2
 * @see CampaignsResponse
 * @see Options
 */
public abstract class Messaging2 {

    @SerializedName("id")
    public abstract String getMessagingId();

    @SerializedName("placement")
    public abstract String getPlacement();

    @SerializedName("element")
    public abstract int getElement();

    @SerializedName("priority")
    public abstract int getPriority();

    @SerializedName("constraints")
    public abstract Constraint getConstraints();

    @SerializedName("options")
    public abstract Options getOptions();

    @SerializedName("campaignId")
    public abstract String getCampaignId();

    @SerializedName("campaignCategory")
    public abstract String getCampaignCategory();

    /**
     * Priority is preset to 100 and cannot be changed through the abstract Builder. id, placement,
     * element, campaignId and campaignCategory must still be set before build().
     */
    public static Builder builder() {
        return new MessagingBase.Builder()
            .setPriority(100);
    }

    public static TypeAdapter<Messaging2> typeAdapter(Gson gson) {
        return new MessagingValue.MessagingTypeAdapter(gson);
    }

    /**
     * Do not use directly, use builder factory method in enclosing class
     */
    public abstract static class Builder {
        public abstract Builder setMessagingId(String id);

        public abstract Builder setPlacement(String placement);

        public abstract Builder setElement(int element);

        public abstract Builder setCampaignId(String campaignId);

        public abstract Builder setCampaignCategory(String category);

        abstract Messaging2 autoBuild();

        /**
         * autoBuild rejects unset properties first. Values that pass are checked again here: an
         * empty id, an empty placement or element 0 fails Checks.checkTrue.
         */
        public Messaging2 build() {
            Messaging2 result = autoBuild();

            Checks.checkTrue(!TextUtils.isEmpty(result.getMessagingId()), "\"id\" is mandatory field");
            Checks.checkTrue(!TextUtils.isEmpty(result.getPlacement()), "\"name\" is mandatory field");
            Checks.checkTrue(result.getElement() != 0, "\"element\" is mandatory field");

            return result;
        }
    }
}
