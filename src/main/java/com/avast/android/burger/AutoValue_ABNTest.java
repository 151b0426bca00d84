/*
 * Concrete Parcelable ABNTest that writes its name and then its value as strings, and rebuilds
 * itself from a Parcel in that order.
 */
package com.avast.android.burger;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ABNTest extends $AutoValue_ABNTest {

    public static final Parcelable.Creator<AutoValue_ABNTest> CREATOR = new Parcelable.Creator<AutoValue_ABNTest>() {
        @Override
        public AutoValue_ABNTest createFromParcel(Parcel in) {
            // The read order must match writeToParcel. A null string read back makes the
            // superclass constructor throw.
            return new AutoValue_ABNTest(in.readString(), in.readString());
        }

        public AutoValue_ABNTest[] newArray(int size) {
            return new AutoValue_ABNTest[size];
        }
    };

    AutoValue_ABNTest(String name, String value) {
        super(name, value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getName());
        dest.writeString(getValue());
    }
}
