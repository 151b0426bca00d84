/*
 * Abstract colour value wrapping one integer, with a factory for the Parcelable implementation, a
 * hex formatter and a Gson adapter factory.
 */
package com.avast.android.campaigns.data.pojo.notifications;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class Color implements Parcelable {
    public abstract Integer getAsInt();

    public String toHexString() {
        // Integer.toHexString drops leading zeros: 0x0000FF gives #ff, 0xFF0000 gives #ff0000, and
        // 0xFF00FF00 gives #ff00ff00.
        return "#" + Integer.toHexString(getAsInt());
    }

    public static Color create(Integer asInt) {
        return new AutoValue_Color(asInt);
    }

    public static TypeAdapter<Color> typeAdapter(Gson gson) {
        // The Gson argument is unused; each call returns a new ColorTypeAdapter.
        return new ColorTypeAdapter();
    }
}
