/*
 * Immutable key pairing a required messaging id with a required CampaignKey; equality and hashing
 * combine the id with the nested key's own equals and hashCode.
 */
package com.avast.android.campaigns;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_MessagingKey extends MessagingKey {

  private final String messagingId;
  private final CampaignKey campaignKey;

  $$AutoValue_MessagingKey(
      String messagingId,
      CampaignKey campaignKey) {
    // A null argument throws NullPointerException naming the field, so the later methods call into
    // both values without null checks.
    if (messagingId == null) {
      throw new NullPointerException("Null messagingId");
    }
    this.messagingId = messagingId;
    if (campaignKey == null) {
      throw new NullPointerException("Null campaignKey");
    }
    this.campaignKey = campaignKey;
  }

  @SerializedName("messagingId")
  @Override
  public String getMessagingId() {
    return messagingId;
  }

  @SerializedName("campaignKey")
  @Override
  public CampaignKey getCampaignKey() {
    return campaignKey;
  }

  @Override
  public String toString() {
    return "MessagingKey{"
        + "messagingId=" + messagingId + ", "
        + "campaignKey=" + campaignKey
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MessagingKey) {
      MessagingKey that = (MessagingKey) o;
      return (this.messagingId.equals(that.getMessagingId()))
           && (this.campaignKey.equals(that.getCampaignKey()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computes ((1000003 ^ idHash) * 1000003) ^ keyHash in int arithmetic, where overflow wraps;
    // with both hashes 0 the result is 1000003 squared wrapped to int, -721379959.
    int h = 1;
    h *= 1000003;
    h ^= this.messagingId.hashCode();
    h *= 1000003;
    h ^= this.campaignKey.hashCode();
    return h;
  }

}
