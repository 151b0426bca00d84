/*
 * Abstract top-level configuration holding a version string, a campaign list and a messaging list
 * under capitalised JSON keys. Gson reads and writes it through the adapter that typeAdapter
 * supplies.
 */
package com.avast.android.campaigns.data.pojo;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top level of campaign configuration.
 *
 * @see Campaign2
 * @see Messaging2
 */
public abstract class CampaignsResponse {
    @SerializedName("Version")
    public abstract String getVersion();

    @SerializedName("Campaigns")
    public abstract List<Campaign2> getCampaigns();

    @SerializedName("Messaging")
    public abstract List<Messaging2> getMessaging();

    public static TypeAdapter<CampaignsResponse> typeAdapter(Gson gson) {
        return new CampaignsResponseValue.CampaignsResponseTypeAdapter(gson);
    }
}
