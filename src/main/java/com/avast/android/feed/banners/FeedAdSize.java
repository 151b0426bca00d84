/*
 * Optional banner dimensions that Gson reads from JSON and that can be passed on as a Parcelable.
 * Either field may be absent. In that case getWidth and getHeight fall back to dimension
 * resources, and the parcel stores an absent value as -1. equals and hashCode compare the nullable
 * fields, and two nulls count as equal.
 */
package com.avast.android.feed.banners;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.avast.android.feed.R;
import com.google.gson.annotations.SerializedName;

public class FeedAdSize implements Parcelable {
    @SerializedName("width")
    Integer width;
    @SerializedName("height")
    Integer height;

    protected FeedAdSize(Parcel in) {
        // -1 marks a missing value
        int w = in.readInt();
        if (w != -1) {
            width = w;
        }
        int h = in.readInt();
        if (h != -1) {
            height = h;
        }
    }

    /**
     * Default values are defined in resources.
     *
     * @param context context used to read resources.
     * @return width.
     */
    public Integer getWidth(Context context) {
        // With no width in the JSON, returns the resource default converted to whole pixels; a
        // configured width is returned unchanged.
        return width != null ? width : context.getResources().getDimensionPixelSize(R.dimen.feed_banner_default_forced_width);
    }

    /**
     * Default values are defined in resources.
     *
     * @param context context used to read resources.
     * @return height.
     */
    public Integer getHeight(Context context) {
        return height != null ? height : context.getResources().getDimensionPixelSize(R.dimen.feed_banner_default_forced_height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Example: width 320 with no height is written as 320 then -1, and the parcel constructor
        // reads it back as 320 and null. A stored value of -1 also reads back as null.
        parcel.writeInt(width != null ? width : -1);
        parcel.writeInt(height != null ? height : -1);
    }

    public static final Creator<FeedAdSize> CREATOR = new Creator<FeedAdSize>() {
        @Override
        public FeedAdSize createFromParcel(Parcel in) {
            return new FeedAdSize(in);
        }

        @Override
        public FeedAdSize[] newArray(int size) {
            return new FeedAdSize[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        FeedAdSize adSize = (FeedAdSize) o;

        if (width != null ? !width.equals(adSize.width) : adSize.width != null)
            return false;
        return height != null ? height.equals(adSize.height) : adSize.height == null;

    }

    @Override
    public int hashCode() {
        // A null field adds 0, consistent with equals.
        int result = width != null ? width.hashCode() : 0;
        result = 31 * result + (height != null ? height.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FeedAdSize{" +
                "mWidth=" + width +
                ", mHeight=" + height +
                '}';
    }
}
