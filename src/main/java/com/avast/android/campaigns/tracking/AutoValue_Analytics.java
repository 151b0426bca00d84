/*
 * Adds Parcelable support to the session value by writing the session id as a single string and
 * reading it back through CREATOR in the same order.
 */
package com.avast.android.campaigns.tracking;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Analytics extends $AutoValue_Analytics {

    AutoValue_Analytics(String sessionId) {
        super(sessionId);
    }

    public static final Parcelable.Creator<AutoValue_Analytics> CREATOR = new Parcelable.Creator<AutoValue_Analytics>() {
        @Override
        public AutoValue_Analytics createFromParcel(Parcel in) {
            // Reads exactly the one string that writeToParcel writes.
            return new AutoValue_Analytics(
                in.readString());
        }

        @Override
        public AutoValue_Analytics[] newArray(int size) {
            return new AutoValue_Analytics[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getSessionId());
    }
}
