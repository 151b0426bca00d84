/*
 * JSON card for the cross-promo interstitial: a fixed network "avast_cross_promo", an empty ad
 * unit id, and a header whose resource key comes from JSON.
 */
package com.avast.android.feed.interstitial;

import com.avast.android.feed.cards.AbstractJsonCard;
import com.avast.android.feed.cards.LoadResource;
import com.google.gson.annotations.SerializedName;

public class CardXPromoInterstitial extends AbstractJsonCard implements InterstitialAdCard {

    @SerializedName("interstitialInAppPlacement")
    protected String mInterstitialInAppPlacement;

    @SerializedName("header")
    @LoadResource(field = "mHeader")
    protected String mInterstitalHeaderRes;
    protected transient String mHeader;

    @Override
    public String getInterstitialInAppPlacement() {
        return mInterstitialInAppPlacement;
    }

    @Override
    public String getInterstitialNetwork() {
        return "avast_cross_promo";
    }

    @Override
    public String getInterstitialAdUnitId() {
        return "";
    }

    public String getHeader() {
        return mHeader;
    }

    @Override
    public void onDetermineLayout() {
        // intentionally empty
    }

    @Override
    public boolean isVisual() {
        return false;
    }

    @Override
    public boolean isNativeAdvertisementCard() {
        return false;
    }
}
