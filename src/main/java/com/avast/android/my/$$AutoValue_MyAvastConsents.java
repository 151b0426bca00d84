/*
 * Immutable set of four consent flags: product marketing, product development, third-party apps
 * and third-party analytics. Each flag may be true, false or null. The getters carry Gson
 * SerializedName annotations naming the keys prodMkt, prodDev, 3rdPartyApps and 3rdPartyAnalyt.
 * Instances come from the nested builder, whose setters may be called in any order and any number
 * of times before build hands the held values to AutoValue_MyAvastConsents.
 */
package com.avast.android.my;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_MyAvastConsents extends MyAvastConsents {

  private final Boolean prodMarketing;
  private final Boolean prodDev;
  private final Boolean _3rdPartyApps;
  private final Boolean _3rdPartyAnalyt;

  $$AutoValue_MyAvastConsents(
      Boolean prodMarketing,
      Boolean prodDev,
      Boolean _3rdPartyApps,
      Boolean _3rdPartyAnalyt) {
    // There are no null checks, so an unset consent stays null and remains distinct from false.
    this.prodMarketing = prodMarketing;
    this.prodDev = prodDev;
    this._3rdPartyApps = _3rdPartyApps;
    this._3rdPartyAnalyt = _3rdPartyAnalyt;
  }

  @SerializedName("prodMkt")
  @Override
  public Boolean getProdMarketing() {
    return prodMarketing;
  }

  @SerializedName("prodDev")
  @Override
  public Boolean getProdDev() {
    return prodDev;
  }

  /**
   * A Java identifier cannot start with a digit, so the field is named _3rdPartyApps while the
   * JSON key stays 3rdPartyApps.
   */
  @SerializedName("3rdPartyApps")
  @Override
  public Boolean get3rdPartyApps() {
    return _3rdPartyApps;
  }

  @SerializedName("3rdPartyAnalyt")
  @Override
  public Boolean get3rdPartyAnalytics() {
    return _3rdPartyAnalyt;
  }

  @Override
  public String toString() {
    // The labels printed here are longer forms of the field names.
    return "MyAvastConsents{"
        + "productMarketing=" + prodMarketing + ", "
        + "productDevelopment=" + prodDev + ", "
        + "thirdPartyApplications=" + _3rdPartyApps + ", "
        + "thirdPartyAnalytics=" + _3rdPartyAnalyt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MyAvastConsents) {
      MyAvastConsents that = (MyAvastConsents) o;
      // Each flag matches only when both sides are null or both hold equal Booleans, so null and
      // false are not equal.
      return ((this.prodMarketing == null) ? (that.getProdMarketing() == null) : this.prodMarketing.equals(that.getProdMarketing()))
           && ((this.prodDev == null) ? (that.getProdDev() == null) : this.prodDev.equals(that.getProdDev()))
           && ((this._3rdPartyApps == null) ? (that.get3rdPartyApps() == null) : this._3rdPartyApps.equals(that.get3rdPartyApps()))
           && ((this._3rdPartyAnalyt == null) ? (that.get3rdPartyAnalytics() == null) : this._3rdPartyAnalyt.equals(that.get3rdPartyAnalytics()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null flag adds 0 while Boolean true adds 1231 and false 1237, so null and false also hash
    // apart.
    int h = 1;
    h *= 1000003;
    h ^= (prodMarketing == null) ? 0 : this.prodMarketing.hashCode();
    h *= 1000003;
    h ^= (prodDev == null) ? 0 : this.prodDev.hashCode();
    h *= 1000003;
    h ^= (_3rdPartyApps == null) ? 0 : this._3rdPartyApps.hashCode();
    h *= 1000003;
    h ^= (_3rdPartyAnalyt == null) ? 0 : this._3rdPartyAnalyt.hashCode();
    return h;
  }

  /**
   * Mutable builder: each setter stores its argument as given, null included, and returns this for
   * chaining; a flag never set stays null.
   */
  static final class MyAvastConsentsBuilder extends MyAvastConsents.Builder {
    private Boolean prodMarketing;
    private Boolean prodDev;
    private Boolean _3rdPartyApps;
    private Boolean _3rdPartyAnalyt;
    MyAvastConsentsBuilder() {
    }
    @Override
    public MyAvastConsents.Builder setProdMarketing(Boolean prodMarketing) {
      this.prodMarketing = prodMarketing;
      return this;
    }
    @Override
    public MyAvastConsents.Builder setProdDev(Boolean prodDev) {
      this.prodDev = prodDev;
      return this;
    }
    @Override
    public MyAvastConsents.Builder set3rdPartyApps(Boolean _3rdPartyApps) {
      this._3rdPartyApps = _3rdPartyApps;
      return this;
    }
    @Override
    public MyAvastConsents.Builder set3rdPartyAnalytics(Boolean _3rdPartyAnalyt) {
      this._3rdPartyAnalyt = _3rdPartyAnalyt;
      return this;
    }
    @Override
    public MyAvastConsents build() {
      // Nothing is checked here; the last value given to each setter, or null, goes into the new
      // instance, and each call creates a separate object.
      return new AutoValue_MyAvastConsents(
          this.prodMarketing,
          this.prodDev,
          this._3rdPartyApps,
          this._3rdPartyAnalyt);
    }
  }

}
