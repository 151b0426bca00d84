/*
 * Makes the ICE license value parcelable: writeToParcel writes its license number as one string,
 * and CREATOR reads it back into a new instance.
 */
package com.avast.android.my;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_IceProductLicense extends $AutoValue_IceProductLicense {
  public static final Parcelable.Creator<AutoValue_IceProductLicense> CREATOR = new Creator<AutoValue_IceProductLicense>() {
    public AutoValue_IceProductLicense[] newArrayOf(int size) {
      return new AutoValue_IceProductLicense[size];
    }

    public AutoValue_IceProductLicense readFromParcel(Parcel parcel) {
      // One string is the whole parcel layout, matching writeToParcel.
      String licenseNumber = parcel.readString();
      // A null read here makes the superclass constructor throw NullPointerException.
      return new AutoValue_IceProductLicense(licenseNumber);
    }

    @Override
    public AutoValue_IceProductLicense createFromParcel(Parcel parcel) {
      // Delegates to readFromParcel, as newArray delegates to newArrayOf.
      return this.readFromParcel(parcel);
    }

    @Override
    public AutoValue_IceProductLicense[] newArray(int size) {
      return this.newArrayOf(size);
    }
  };

  AutoValue_IceProductLicense(String licenseNumber) {
    super(licenseNumber);
  }

  @Override
  public int describeContents() {
    // 0 declares that the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(this.getLicenseNumber());
  }

}
