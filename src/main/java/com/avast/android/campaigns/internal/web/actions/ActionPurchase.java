/*
 * Immutable PurchaseAction that carries an offer item and an offer SKU, either of which may be
 * null. Equality is null-safe for each field and compares against any PurchaseAction through its
 * getters, and a null field counts as 0 in the hash.
 */
package com.avast.android.campaigns.internal.web.actions;

import com.avast.android.campaigns.PurchaseItem;
import com.google.gson.annotations.SerializedName;

abstract class ActionPurchase extends PurchaseAction {
    /**
     * There are no null checks here, unlike the page event base; ActionParser.parsePurchase is
     * what requires at least one of the two fields to be set.
     */
    ActionPurchase(PurchaseItem offer, String offerSku) {
        this.offer = offer;
        this.offerSku = offerSku;
    }

    @Override
    @SerializedName("offer")
    public PurchaseItem getOffer() {
        return offer;
    }

    @Override
    @SerializedName("offerSku")
    public String getOfferSku() {
        return offerSku;
    }

    @Override
    public String toString() {
        return "ActionPurchase{offer=" + offer + ", offerSku=" + offerSku + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PurchaseAction) {
            PurchaseAction that = (PurchaseAction) o;
            return (this.offer == null ? that.getOffer() == null : this.offer.equals(that.getOffer()))
                    && (this.offerSku == null ? that.getOfferSku() == null : this.offerSku.equals(that.getOfferSku()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // A null field hashes as 0, so an action with neither field set still gets a stable hash
        // and stays equal to another such action.
        h ^= (offer == null) ? 0 : offer.hashCode();
        h *= 1000003;
        h ^= (offerSku == null) ? 0 : offerSku.hashCode();
        return h;
    }

    private final PurchaseItem offer;
    private final String offerSku;

}
