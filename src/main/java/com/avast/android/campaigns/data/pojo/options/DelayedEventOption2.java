/*
 * Describes an event-triggered option with a numeric delay and a list of numeric retries, sharing
 * the event, category and parameter getters of EventData. typeAdapter returns the streaming
 * adapter from GsonAutoValueDelayedEventOption, which reads and writes these five keys.
 */
package com.avast.android.campaigns.data.pojo.options;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class DelayedEventOption2 implements EventData {
  @Override @SerializedName("event") public abstract String getEvent();
  @Override @SerializedName("category") public abstract String getCategory();
  @Override @SerializedName("parameter") public abstract String getParameter();
  @SerializedName("delay") public abstract long getDelay();
  @SerializedName("retries") public abstract List<Long> getRetries();

  public static TypeAdapter<DelayedEventOption2> typeAdapter(Gson gson) {
    return new GsonAutoValueDelayedEventOption.DelayedEventOptionTypeAdapter(gson);
  }
}
