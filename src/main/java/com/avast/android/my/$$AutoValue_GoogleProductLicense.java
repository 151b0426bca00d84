/*
 * Immutable value wrapping one non-null order id, which getLicenseKey returns; equality and
 * hashing rest on that id alone.
 */
package com.avast.android.my;

abstract class $$AutoValue_GoogleProductLicense extends GoogleProductLicense {

  private final String orderId;

  $$AutoValue_GoogleProductLicense(
      String orderId) {
    if (orderId == null) {
      throw new NullPointerException("Null orderId");
    }
    this.orderId = orderId;
  }

  @Override
  public String getLicenseKey() {
    return orderId;
  }

  @Override
  public String toString() {
    return "GoogleProductLicense{"
        + "orderId=" + orderId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GoogleProductLicense) {
      GoogleProductLicense that = (GoogleProductLicense) o;
      // Equal to any GoogleProductLicense whose getLicenseKey returns an equal string.
      return (this.orderId.equals(that.getLicenseKey()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Since h starts at 1, the result is 1000003 xor the order id's hash.
    int h = 1;
    h *= 1000003;
    h ^= this.orderId.hashCode();
    return h;
  }

}
