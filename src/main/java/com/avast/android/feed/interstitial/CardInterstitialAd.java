/*
 * Card read by Gson whose network list describes an interstitial. Only the first network entry
 * counts, and it supplies both the network name and the ad unit id. The card has no layout and
 * always reports being loaded.
 */
package com.avast.android.feed.interstitial;

import com.avast.android.feed.cards.AbstractCard;
import com.avast.android.feed.nativead.NativeAdNetworkConfig;
import com.google.gson.annotations.SerializedName;

public class CardInterstitialAd extends AbstractCard implements InterstitialAdCard {

    @SerializedName("network")
    NativeAdNetworkConfig[] networkConfigs;

    @SerializedName("interstitialInAppPlacement")
    protected String mInterstitialInAppPlacement;

    @Override
    public String getInterstitialNetwork() {
        // An empty or absent network list or a null network name reports "missing".
        if (networkConfigs == null || networkConfigs.length < 1) {
            return "missing";
        }
        String network = networkConfigs[0].getNetwork();
        if (network == null) {
            return "missing";
        }
        // Known names pass through unchanged and any other value becomes "missing". For example,
        // networks ["facebook", "admob"] give "facebook", while ["unknown"] gives "missing".
        switch (network) {
            case "admob":
                return "admob";
            case "avast":
                return "avast";
            case "avast_cross_promo":
                return "avast_cross_promo";
            case "facebook":
                return "facebook";
            default:
                return "missing";
        }
    }

    @Override
    public String getInterstitialAdUnitId() {
        // Empty string when there is no network entry; otherwise whatever the first entry holds.
        return networkConfigs != null && networkConfigs.length > 0 ? networkConfigs[0].getAdUnitId() : "";
    }

    @Override
    public String getInterstitialInAppPlacement() {
        return mInterstitialInAppPlacement;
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

    @Override
    public boolean isLoaded() {
        return true;
    }
}
