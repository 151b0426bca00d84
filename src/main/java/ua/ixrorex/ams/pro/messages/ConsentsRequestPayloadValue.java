/*
 * Immutable carrier of a device name, a License and a MyAvastConsents value. Only the device name
 * may be null, and the constructor enforces this for the other two. equals and hashCode use the
 * getters of any ConsentsRequestPayload2, so equality does not depend on the concrete subclass.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.my.MyAvastConsents;

/**
 * Value type for {@link ConsentsRequestPayload2}.
 */
abstract class ConsentsRequestPayloadValue extends ConsentsRequestPayload2 {
  private final String deviceName;
  private final License license;
  private final MyAvastConsents consents;

  ConsentsRequestPayloadValue(
      String deviceName,
      License license,
      MyAvastConsents consents) {
    // deviceName is stored without a check and is the only field allowed to be null.
    this.deviceName = deviceName;
    if (license == null) {
      throw new NullPointerException("Null license");
    }
    this.license = license;
    if (consents == null) {
      throw new NullPointerException("Null consents");
    }
    this.consents = consents;
  }

  @Override
  public String getDeviceName() {
    return deviceName;
  }

  @Override
  public License getLicense() {
    return license;
  }

  @Override
  public MyAvastConsents getConsents() {
    return consents;
  }

  @Override
  public String toString() {
    return "SetApplicationConsentsRequestPayload{"
        + "deviceName=" + deviceName
        + ", license=" + license
        + ", consents=" + consents
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ConsentsRequestPayload2 counts as a candidate, and its values are compared through the
    // getters. deviceName is compared null-safely, while license and consents use equals directly
    // because they are never null here.
    if (o instanceof ConsentsRequestPayload2) {
      ConsentsRequestPayload2 that = (ConsentsRequestPayload2) o;
      return ((this.deviceName == null) ? (that.getDeviceName() == null) : this.deviceName.equals(that.getDeviceName()))
           && (this.license.equals(that.getLicense()))
           && (this.consents.equals(that.getConsents()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XOR-ing in the field hash, with
    // int overflow simply wrapping. A null deviceName contributes 0, and the field order changes
    // the result.
    int h = 1;
    h *= 1000003;
    h ^= (deviceName == null) ? 0 : deviceName.hashCode();
    h *= 1000003;
    h ^= license.hashCode();
    h *= 1000003;
    h ^= consents.hashCode();
    return h;
  }
}
