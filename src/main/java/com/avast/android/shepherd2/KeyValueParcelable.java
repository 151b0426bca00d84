/*
 * An immutable key/value string pair that can cross process boundaries through a Parcel.
 * writeToParcel writes the key and then the value, and the Parcel constructor reads them in that
 * same order, so the two must change together. CREATOR is the hook Android uses to rebuild single
 * instances and arrays.
 */
package com.avast.android.shepherd2;

import android.os.Parcel;
import android.os.Parcelable;

public final class KeyValueParcelable implements Parcelable {
    public final String key;
    public final String value;

    public KeyValueParcelable(String key, String value) {
        this.key = key;
        this.value = value;
    }

    protected KeyValueParcelable(Parcel in) {
        // Reads must follow the write order; a null key or value written by writeString comes back
        // as null.
        this.key = in.readString();
        this.value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<KeyValueParcelable> CREATOR = new Creator<KeyValueParcelable>() {
        @Override
        public KeyValueParcelable createFromParcel(Parcel source) {
            return new KeyValueParcelable(source);
        }

        @Override
        public KeyValueParcelable[] newArray(int size) {
            return new KeyValueParcelable[size];
        }
    };

    @Override
    public String toString() {
        // Example: key "a" with value "b" gives "a:b", and a null side prints as "null".
        return key + ":" + value;
    }
}
