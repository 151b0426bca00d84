/*
 * Adapts cross-promo interstitial fields onto the native ad adapter's fields, so cross-promo
 * content can be shown like a native ad.
 */
package com.avast.android.feed.interstitial;

import com.avast.android.feed.nativead.DefaultNativeAdAdapter;

import ua.ixrorex.ams.pro.messages.ImageAsset;

/**
 * Wraps Cross Promo interstitial data as a native ad.
 */
public class XPromoAdWrapper extends DefaultNativeAdAdapter {

    /**
     * Description becomes the body, name the title and instructions the header.
     */
    public XPromoAdWrapper(String iconUrl, String imageUrl, String name, String description, String instructions, String callToAction) {
        super(null);
        mBody = description;
        mTitle = name;
        // The network label is fixed, whatever the inputs.
        mNetwork = "cross_promo";
        mIcon = new ImageAsset(iconUrl, -1, -1);
        mCoverImage = new ImageAsset(imageUrl, -1, -1);
        mCallToAction = callToAction;
        mHeader = instructions;
    }
}
