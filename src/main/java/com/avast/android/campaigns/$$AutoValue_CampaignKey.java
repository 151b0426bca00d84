/*
 * Immutable campaign key holding two required strings. equals, hashCode and toString derive from
 * exactly those two values, so equal keys behave as one key in hash-based maps.
 */
package com.avast.android.campaigns;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_CampaignKey extends CampaignKey {

  private final String campaignId;
  private final String category;

  $$AutoValue_CampaignKey(
      String campaignId,
      String category) {
    // A null argument throws NullPointerException naming the field, which lets equals and hashCode
    // dereference both values without checks.
    if (campaignId == null) {
      throw new NullPointerException("Null campaignId");
    }
    this.campaignId = campaignId;
    if (category == null) {
      throw new NullPointerException("Null category");
    }
    this.category = category;
  }

  @SerializedName("campaignId")
  @Override
  public String getCampaignId() {
    return campaignId;
  }

  @SerializedName("category")
  @Override
  public String getCategory() {
    return category;
  }

  @Override
  public String toString() {
    return "CampaignKey{"
        + "campaignId=" + campaignId + ", "
        + "category=" + category
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the getters, so any CampaignKey with the same two strings counts as equal.
    if (o instanceof CampaignKey) {
      CampaignKey that = (CampaignKey) o;
      return (this.campaignId.equals(that.getCampaignId()))
           && (this.category.equals(that.getCategory()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.campaignId.hashCode();
    h *= 1000003;
    h ^= this.category.hashCode();
    return h;
  }

}
