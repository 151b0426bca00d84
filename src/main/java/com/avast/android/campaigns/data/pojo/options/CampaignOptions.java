/*
 * Describes a campaign's scheduling options as three nested parts, a date option, an event option
 * and a delayed-event option, read and written through the Gson adapter that typeAdapter supplies.
 */
package com.avast.android.campaigns.data.pojo.options;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class CampaignOptions {
  @SerializedName("dateOption")
  public abstract DateOption2 getDateOption();

  @SerializedName("eventOption")
  public abstract EventOption getEventOption();

  @SerializedName("delayedEventOption")
  public abstract DelayedEventOption2 getDelayedEventOption();

  public static TypeAdapter<CampaignOptions> typeAdapter(Gson gson) {
    return new AutoValueCampaignOptions.CampaignOptionsTypeAdapter(gson);
  }
}
