/*
 * Adds Android Parcel support to the alpha license value. writeToParcel writes a presence marker
 * and the optional partner id, then the wallet key and container id. CREATOR reads them back in
 * the same order to build a new instance.
 */
package com.avast.android.my;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_AlphaProductLicense extends $AutoValue_AlphaProductLicense {
  public static final Parcelable.Creator<AutoValue_AlphaProductLicense> CREATOR = new Creator<AutoValue_AlphaProductLicense>() {
    public AutoValue_AlphaProductLicense[] newArrayOf(int size) {
      return new AutoValue_AlphaProductLicense[size];
    }

    public AutoValue_AlphaProductLicense readFromParcel(Parcel parcel) {
      // a leading 0 marks a present partner id, 1 an absent one
      String partnerId = parcel.readInt() == 0?parcel.readString():null;
      // Parcel entries carry no names, so this read order must match the write order in
      // writeToParcel exactly.
      String walletKey = parcel.readString();
      String containerId = parcel.readString();
      // If the wallet key or container id reads back as null, the superclass constructor throws
      // NullPointerException.
      return new AutoValue_AlphaProductLicense(partnerId, walletKey, containerId);
    }

    @Override
    public AutoValue_AlphaProductLicense createFromParcel(Parcel parcel) {
      // The Parcelable.Creator methods delegate to readFromParcel and newArrayOf.
      return this.readFromParcel(parcel);
    }

    @Override
    public AutoValue_AlphaProductLicense[] newArray(int size) {
      return this.newArrayOf(size);
    }
  };

  AutoValue_AlphaProductLicense(String partnerId, String walletKey, String containerId) {
    super(partnerId, walletKey, containerId);
  }

  @Override
  public int describeContents() {
    // 0 declares that the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    if(this.getPartnerId() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeString(this.getPartnerId());
    }

    // These two are written without a marker because the constructor guarantees they are non-null.
    parcel.writeString(this.getWalletKey());
    parcel.writeString(this.getContainerId());
  }

}
