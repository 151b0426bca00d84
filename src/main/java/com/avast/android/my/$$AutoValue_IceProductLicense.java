/*
 * Immutable value wrapping one license number, with equality and hashing based on that number
 * alone; a null number fails at construction with NullPointerException.
 */
package com.avast.android.my;

abstract class $$AutoValue_IceProductLicense extends IceProductLicense {

  private final String licenseNumber;

  $$AutoValue_IceProductLicense(
      String licenseNumber) {
    if (licenseNumber == null) {
      throw new NullPointerException("Null licenseNumber");
    }
    this.licenseNumber = licenseNumber;
  }

  @Override
  public String getLicenseNumber() {
    return licenseNumber;
  }

  @Override
  public String toString() {
    return "IceProductLicense{"
        + "licenseNumber=" + licenseNumber
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IceProductLicense) {
      IceProductLicense that = (IceProductLicense) o;
      // Any IceProductLicense, not only this class, is equal when its getLicenseNumber returns an
      // equal string.
      return (this.licenseNumber.equals(that.getLicenseNumber()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Since h starts at 1, the result is 1000003 xor the number's hash.
    int h = 1;
    h *= 1000003;
    h ^= this.licenseNumber.hashCode();
    return h;
  }

}
