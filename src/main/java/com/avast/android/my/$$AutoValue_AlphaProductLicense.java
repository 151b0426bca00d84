/*
 * Immutable value holding a partner id, wallet key and container id for an alpha license, compared
 * by value. The constructor rejects a null wallet key or container id but accepts a null partner
 * id. Because of that, equals and hashCode guard only the partner id against null.
 */
package com.avast.android.my;

abstract class $$AutoValue_AlphaProductLicense extends AlphaProductLicense {

  private final String partnerId;
  private final String walletKey;
  private final String containerId;

  $$AutoValue_AlphaProductLicense(
      String partnerId,
      String walletKey,
      String containerId) {
    this.partnerId = partnerId;
    // Rejecting null here lets equals and hashCode call methods on these two fields without
    // further checks.
    if (walletKey == null) {
      throw new NullPointerException("Null walletKey");
    }
    this.walletKey = walletKey;
    if (containerId == null) {
      throw new NullPointerException("Null containerId");
    }
    this.containerId = containerId;
  }

  @Override
  public String getPartnerId() {
    return partnerId;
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
  public String toString() {
    // The partner id is printed under the label productEdition.
    return "AlphaProductLicense{"
        + "productEdition=" + partnerId + ", "
        + "walletKey=" + walletKey + ", "
        + "containerId=" + containerId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AlphaProductLicense) {
      AlphaProductLicense that = (AlphaProductLicense) o;
      // Compares against any AlphaProductLicense through its getters, so another implementation
      // holding the same three values counts as equal; a null partner id matches only a null
      // partner id.
      return ((this.partnerId == null) ? (that.getPartnerId() == null) : this.partnerId.equals(that.getPartnerId()))
           && (this.walletKey.equals(that.getWalletKey()))
           && (this.containerId.equals(that.getContainerId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in order: multiply by 1000003, then xor in the field's hash; a null partner
    // id adds 0, and int overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= (partnerId == null) ? 0 : this.partnerId.hashCode();
    h *= 1000003;
    h ^= this.walletKey.hashCode();
    h *= 1000003;
    h ^= this.containerId.hashCode();
    return h;
  }

}
