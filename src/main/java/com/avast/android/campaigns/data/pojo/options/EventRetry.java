/*
 * One retry step of an EventOption, given as a day count and a local time string under the keys
 * "daysAfter" and "localTime".
 */
package com.avast.android.campaigns.data.pojo.options;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class EventRetry {

  @SerializedName("daysAfter")
  public abstract int getDaysAfter();

  @SerializedName("localTime")
  public abstract String getLocalTime();

  public static TypeAdapter<EventRetry> typeAdapter(Gson gson) {
    return new AutoValueEventRetry.EventRetryTypeAdapter(gson);
  }
}
