/*
 * Parcelable options holding a smallest-side percentage and a dialog flag; typeAdapter returns a
 * new adapter built from the given Gson instance.
 */
package com.avast.android.campaigns.data.pojo.options;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class MessagingOptions implements Parcelable {

    public static TypeAdapter<MessagingOptions> typeAdapter(Gson gson) {
        return new $AutoValue_MessagingOptions.MessagingOptionsTypeAdapter(gson);
    }

    @SerializedName("smallestSidePercent")
    public abstract int smallestSidePercent();

    @SerializedName("dialog")
    public abstract boolean dialog();
}
