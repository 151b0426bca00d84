/*
 * Abstract purchase action whose kind is always "purchase". Its Gson adapter is the one in
 * PurchaseActionValue, which builds PurchaseActionValue instances when reading.
 */
package com.avast.android.campaigns.internal.web.actions;

import com.avast.android.campaigns.PurchaseItem;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class PurchaseAction implements ActionKind {

    /**
     * Returns a new adapter on every call, built from the Gson instance that is passed in.
     */
    public static TypeAdapter<PurchaseAction> typeAdapter(Gson gson) {
        return new PurchaseActionValue.PurchaseActionTypeAdapter(gson);
    }

    @SerializedName("offer")
    public abstract PurchaseItem getOffer();

    @SerializedName("offerSku")
    public abstract String getOfferSku();

    @Override
    public String getKind() {
        return "purchase";
    }

}
