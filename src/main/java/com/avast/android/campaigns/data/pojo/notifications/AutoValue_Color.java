/*
 * Adds Parcelable support to the colour value. The integer goes into a Parcel as one int in
 * writeToParcel, and CREATOR reads it back into a new instance.
 */
package com.avast.android.campaigns.data.pojo.notifications;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Color extends $$AutoValue_Color {

    AutoValue_Color(Integer asInt) {
        super(asInt);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass constructor rejects null, so unboxing getAsInt for writeInt cannot hit a
        // null.
        dest.writeInt(getAsInt());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_Color> CREATOR = new Parcelable.Creator<AutoValue_Color>() {
        @Override
        public AutoValue_Color createFromParcel(Parcel in) {
            return new AutoValue_Color(in.readInt());
        }

        @Override
        public AutoValue_Color[] newArray(int size) {
            return new AutoValue_Color[size];
        }
    };
}
