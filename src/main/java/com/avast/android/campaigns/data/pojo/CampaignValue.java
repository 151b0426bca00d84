/*
 * Holds one campaign definition in immutable fields and gives it value equality and hashing.
 * campaignId and category are required. priority is a plain int and the boolean is a primitive;
 * the constraint, default purchase screen id and campaign type may be null. Three field names
 * differ from their getters and keys: campaignId is getId under "id", constraint is getConstraints
 * under "constraints", and purchaseScreenMessagingId is getDefaultPurchaseScreenId under
 * "defaultPurchaseScreenId". equals and hashCode cover all seven fields and compare against any
 * Campaign2 through its getters.
 */
package com.avast.android.campaigns.data.pojo;

import com.avast.android.campaigns.constraints.Constraint;
import com.google.gson.annotations.SerializedName;

abstract class CampaignValue extends Campaign2 {

    private final String campaignId;
    private final String category;
    private final int priority;
    private final Constraint constraint;
    private final String purchaseScreenMessagingId;
    private final boolean noPurchaseScreen;
    private final String campaignType;

    /**
     * campaignId is checked before category, so if both are null the exception names campaignId.
     * priority has no range check, so zero and negative values are stored as given.
     */
    CampaignValue(String campaignId, String category, int priority, Constraint constraint,
            String purchaseScreenMessagingId, boolean noPurchaseScreen, String campaignType) {
        if (campaignId == null) {
            throw new NullPointerException("Null campaignId");
        }
        this.campaignId = campaignId;
        if (category == null) {
            throw new NullPointerException("Null category");
        }
        this.category = category;
        this.priority = priority;
        this.constraint = constraint;
        this.purchaseScreenMessagingId = purchaseScreenMessagingId;
        this.noPurchaseScreen = noPurchaseScreen;
        this.campaignType = campaignType;
    }

    /**
     * The campaignId field is published under the key "id"; renaming the field does not change the
     * key.
     */
    @Override
    @SerializedName("id")
    public String getId() {
        return campaignId;
    }

    @Override
    @SerializedName("category")
    public String getCategory() {
        return category;
    }

    @Override
    @SerializedName("priority")
    public int getPriority() {
        return priority;
    }

    @Override
    @SerializedName("constraints")
    public Constraint getConstraints() {
        return constraint;
    }

    /**
     * The field purchaseScreenMessagingId backs this getter, so searches by either name should
     * cover both.
     */
    @Override
    @SerializedName("defaultPurchaseScreenId")
    public String getDefaultPurchaseScreenId() {
        return purchaseScreenMessagingId;
    }

    @Override
    @SerializedName("noPurchaseScreen")
    public boolean isNoPurchaseScreen() {
        return noPurchaseScreen;
    }

    @Override
    @SerializedName("campaignType")
    public String getCampaignType() {
        return campaignType;
    }

    /**
     * Uses the field names, so log output shows campaignId, constraint and
     * purchaseScreenMessagingId rather than the keys id, constraints and defaultPurchaseScreenId.
     */
    @Override
    public String toString() {
        return "Campaign{"
                + "campaignId=" + campaignId + ", "
                + "category=" + category + ", "
                + "priority=" + priority + ", "
                + "constraint=" + constraint + ", "
                + "purchaseScreenMessagingId=" + purchaseScreenMessagingId + ", "
                + "noPurchaseScreen=" + noPurchaseScreen + ", "
                + "campaignType=" + campaignType
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // campaignId and category are compared without null checks because the constructor
        // guarantees them. priority and the boolean compare with ==, and the nullable fields use a
        // test where null equals only null.
        if (o instanceof Campaign2) {
            Campaign2 that = (Campaign2) o;
            return this.campaignId.equals(that.getId())
                    && this.category.equals(that.getCategory())
                    && this.priority == that.getPriority()
                    && (this.constraint == null ? that.getConstraints() == null : this.constraint.equals(that.getConstraints()))
                    && (this.purchaseScreenMessagingId == null ? that.getDefaultPurchaseScreenId() == null : this.purchaseScreenMessagingId.equals(that.getDefaultPurchaseScreenId()))
                    && this.noPurchaseScreen == that.isNoPurchaseScreen()
                    && (this.campaignType == null ? that.getCampaignType() == null : this.campaignType.equals(that.getCampaignType()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same multiply-by-1000003-then-XOR chain as the other value classes. priority is XORed in
        // as its raw int, so priority 0 leaves h at its multiplied value for that step, and
        // priority 5 flips the two bits for 1 and 4. The boolean adds 1231 for true and 1237 for
        // false, and a null reference adds 0.
        int h = 1;
        h *= 1000003;
        h ^= campaignId.hashCode();
        h *= 1000003;
        h ^= category.hashCode();
        h *= 1000003;
        h ^= priority;
        h *= 1000003;
        h ^= (constraint == null) ? 0 : constraint.hashCode();
        h *= 1000003;
        h ^= (purchaseScreenMessagingId == null) ? 0 : purchaseScreenMessagingId.hashCode();
        h *= 1000003;
        h ^= noPurchaseScreen ? 1231 : 1237;
        h *= 1000003;
        h ^= (campaignType == null) ? 0 : campaignType.hashCode();
        return h;
    }
}
