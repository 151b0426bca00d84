/*
 * Declares the public campaign key: a Parcelable pair of campaign id and category, built through
 * create and read from and written to JSON by the adapter that typeAdapter returns.
 */
package com.avast.android.campaigns;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class CampaignKey implements Parcelable {
    @SerializedName("campaignId")
    abstract public String getCampaignId();

    @SerializedName("category")
    abstract public String getCategory();

    public static CampaignKey create(String campaignId, String category) {
        return new AutoValue_CampaignKey(campaignId, category);
    }

    public static TypeAdapter<CampaignKey> typeAdapter(Gson gson) {
        return new $AutoValue_CampaignKey.GsonTypeAdapter(gson);
    }
}
