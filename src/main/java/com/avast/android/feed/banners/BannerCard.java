/*
 * Feed card describing a banner placement, which Gson fills with ad network configs, an in-app
 * placement tag and an optional ad size. It reports itself as non-visual, as loaded at once, and
 * as not a native ad card.
 */
package com.avast.android.feed.banners;

import com.avast.android.feed.cards.AbstractCard;
import com.avast.android.feed.nativead.NativeAdNetworkConfig;
import com.google.gson.annotations.SerializedName;

public class BannerCard extends AbstractCard implements InAppPlacementProvider {

    @SerializedName("network")
    NativeAdNetworkConfig[] networks;

    @SerializedName("inAppPlacement")
    String inAppPlacement;

    @SerializedName("adSize")
    FeedAdSize adSize;

    // Only the first configured network is used
    public NativeAdNetworkConfig getNetworkConfig() {
        // An empty networks array makes this throw ArrayIndexOutOfBoundsException.
        return networks[0];
    }

    @Override
    public boolean isVisual() {
        return false;
    }

    @Override
    public void onDetermineLayout() {
    }

    @Override
    public boolean isLoaded() {
        return true;
    }

    public String getInAppPlacement() {
        return inAppPlacement;
    }

    public FeedAdSize getAdSize() {
        return adSize;
    }

    @Override
    public boolean isNativeAdvertisementCard() {
        return false;
    }
}
