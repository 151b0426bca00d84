/*
 * Makes the Google license value parcelable: writeToParcel writes its order id as one string, and
 * CREATOR reads that string back into a new instance.
 */
package com.avast.android.my;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_GoogleProductLicense extends $AutoValue_GoogleProductLicense {
  public static final Parcelable.Creator<AutoValue_GoogleProductLicense> CREATOR = new Creator<AutoValue_GoogleProductLicense>() {
    public AutoValue_GoogleProductLicense[] newArrayOf(int size) {
      return new AutoValue_GoogleProductLicense[size];
    }

    public AutoValue_GoogleProductLicense readFromParcel(Parcel parcel) {
      // One string is the whole parcel layout, matching writeToParcel.
      String orderId = parcel.readString();
      // A null read here makes the superclass constructor throw NullPointerException.
      return new AutoValue_GoogleProductLicense(orderId);
    }

    @Override
    public AutoValue_GoogleProductLicense createFromParcel(Parcel parcel) {
      // Delegates to readFromParcel, as newArray delegates to newArrayOf.
      return this.readFromParcel(parcel);
    }

    @Override
    public AutoValue_GoogleProductLicense[] newArray(int size) {
      return this.newArrayOf(size);
    }
  };

  AutoValue_GoogleProductLicense(String orderId) {
    super(orderId);
  }

  @Override
  public int describeContents() {
    // 0 declares that the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Writes the order id that getLicenseKey returns, the only value CREATOR reads back.
    parcel.writeString(this.getLicenseKey());
  }

}
