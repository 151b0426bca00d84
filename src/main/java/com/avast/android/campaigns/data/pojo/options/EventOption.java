/*
 * Describes an event-triggered option scheduled a number of days after the event at a local time,
 * with retries given as EventRetry entries that carry the same two values. The event getters come
 * from EventData, and typeAdapter supplies the Gson adapter.
 */
package com.avast.android.campaigns.data.pojo.options;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class EventOption implements EventData {
  @Override @SerializedName("event") public abstract String getEvent();
  @Override @SerializedName("category") public abstract String getCategory();
  @Override @SerializedName("parameter") public abstract String getParameter();
  @SerializedName("daysAfter") public abstract int getDaysAfter();
  @SerializedName("localTime") public abstract String getLocalTime();
  @SerializedName("retries") public abstract List<EventRetry> getRetries();

  public static TypeAdapter<EventOption> typeAdapter(Gson gson) {
    return new DaysAfterEventOptionImpl.DaysAfterEventOptionTypeAdapter(gson);
  }
}
