/*
 * Immutable record of five license strings, where only licenseType must be non-null. equals and
 * hashCode read every value through the License getters. Any License with the same five values is
 * equal to this one, whatever its concrete class.
 */
package ua.ixrorex.ams.pro.messages;

import com.google.gson.annotations.SerializedName;

/**
 * Value type for {@link License}.
 */
abstract class LicenseValue extends License {
  private final String licenseType;
  private final String walletKey;
  private final String containerId;
  private final String orderId;
  private final String licenseNumber;

  LicenseValue(
      String licenseType,
      String walletKey,
      String containerId,
      String orderId,
      String licenseNumber) {
    // licenseType is the only required field; the wallet key, container id, order id and license
    // number may each be null.
    if (licenseType == null) {
      throw new NullPointerException("Null licenseType");
    }
    this.licenseType = licenseType;
    this.walletKey = walletKey;
    this.containerId = containerId;
    this.orderId = orderId;
    this.licenseNumber = licenseNumber;
  }

  /**
   * Gives this property the name "type", the same JSON key that ProLicense.LicenseTypeAdapter
   * reads and writes for licenseType.
   */
  @SerializedName("type")
  @Override
  public String getLicenseType() {
    return licenseType;
  }

  @Override
  public String getWalletKey() {
    return walletKey;
  }

  @Override
  public String getContainerId() {
    return containerId;
  }

  @Override
  public String getOrderId() {
    return orderId;
  }

  @Override
  public String getLicenseNumber() {
    return licenseNumber;
  }

  @Override
  public String toString() {
    // Every field is printed, including nulls, which appear as the text "null".
    return "License{"
        + "licenseType=" + licenseType
        + ", walletKey=" + walletKey
        + ", containerId=" + containerId
        + ", orderId=" + orderId
        + ", licenseNumber=" + licenseNumber
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof License) {
      License that = (License) o;
      // licenseType is compared with a direct equals call because the constructor guarantees it is
      // non-null. The other four fields are compared null-safely, so two nulls match.
      return (this.licenseType.equals(that.getLicenseType()))
           && ((this.walletKey == null) ? (that.getWalletKey() == null) : this.walletKey.equals(that.getWalletKey()))
           && ((this.containerId == null) ? (that.getContainerId() == null) : this.containerId.equals(that.getContainerId()))
           && ((this.orderId == null) ? (that.getOrderId() == null) : this.orderId.equals(that.getOrderId()))
           && ((this.licenseNumber == null) ? (that.getLicenseNumber() == null) : this.licenseNumber.equals(that.getLicenseNumber()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same mixing scheme as the payload hash: multiply by 1000003 and then XOR in each field hash
    // in declaration order. Nulls count as 0, and int overflow wraps.
    int h = 1;
    h *= 1000003;
    h ^= licenseType.hashCode();
    h *= 1000003;
    h ^= (walletKey == null) ? 0 : walletKey.hashCode();
    h *= 1000003;
    h ^= (containerId == null) ? 0 : containerId.hashCode();
    h *= 1000003;
    h ^= (orderId == null) ? 0 : orderId.hashCode();
    h *= 1000003;
    h ^= (licenseNumber == null) ? 0 : licenseNumber.hashCode();
    return h;
  }
}
