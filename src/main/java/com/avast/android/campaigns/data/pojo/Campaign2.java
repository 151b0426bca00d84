/*
 * Abstract read view of one campaign entry, with each getter mapped to a JSON key by its
 * SerializedName annotation. Gson handles the type through the adapter that typeAdapter returns,
 * which writes and reads those same keys.
 */
package com.avast.android.campaigns.data.pojo;

import com.avast.android.campaigns.constraints.Constraint;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Basic campaign configuration data.
 *
 * @see CampaignsResponse
 * @see Messaging2
 * @see Options
 */
public abstract class Campaign2 {

    @SerializedName("id")
    public abstract String getId();

    @SerializedName("category")
    public abstract String getCategory();

    @SerializedName("priority")
    public abstract int getPriority();

    @SerializedName("constraints")
    public abstract Constraint getConstraints();

    @SerializedName("defaultPurchaseScreenId")
    public abstract String getDefaultPurchaseScreenId();

    @SerializedName("noPurchaseScreen")
    public abstract boolean isNoPurchaseScreen();

    @SerializedName("campaignType")
    public abstract String getCampaignType();


    /**
     * Builds a new adapter on each call; that adapter fetches its field adapters from the given
     * Gson once, in its constructor.
     */
    public static TypeAdapter<Campaign2> typeAdapter(Gson gson) {
        return new CampaignValue2.CampaignTypeAdapter(gson);
    }
}
