/*
 * Holds a date string and a list of retry strings under the JSON keys "date" and "retries", with
 * typeAdapter handing Gson the adapter that builds instances.
 */
package com.avast.android.campaigns.data.pojo.options;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class DateOption2 {
  @SerializedName("date") public abstract String getDate();
  @SerializedName("retries") public abstract List<String> getRetries();

  public static TypeAdapter<DateOption2> typeAdapter(Gson gson) {
    return new DateOptionImpl.DateOptionTypeAdapter(gson);
  }
}
