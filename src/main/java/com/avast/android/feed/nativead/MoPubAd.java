/*
 * Adapts a MoPub StaticNativeAd or VideoNativeAd to the common ad wrapper, one constructor per
 * kind. Both copy the title, body with line breaks replaced, call to action, icon and main image
 * URLs of unknown size, and the privacy icon and click URL. Only the static constructor reads the
 * star rating. adType keeps which kind it was, and the interstitial view checks it through
 * isStaticAd and isVideoAd to choose the layout and the click wiring. Clicks are handed to MoPub
 * first, and impressions are recorded only for static ads.
 */
package com.avast.android.feed.nativead;

import android.text.TextUtils;
import android.view.View;

import com.mopub.nativeads.ClickInterface;
import com.mopub.nativeads.StaticNativeAd;
import com.mopub.nativeads.VideoNativeAd;

import ua.ixrorex.ams.pro.messages.FeedbackUtils;
import ua.ixrorex.ams.pro.messages.ImageAsset;

public class MoPubAd extends DefaultNativeAdAdapter {

    /**
     * 0 for a static ad and 1 for a video ad, set once by the constructor.
     */
    private final int adType;

    public MoPubAd(final StaticNativeAd nativeAd) {
        super(nativeAd);
        String title = nativeAd.getTitle();
        if (!TextUtils.isEmpty(title)) {
            this.mTitle = title;
        }

        String text = nativeAd.getText();
        if (!TextUtils.isEmpty(text)) {
            this.mBody = FeedbackUtils.replaceLineBreaks(text);
        }

        String action = nativeAd.getCallToAction();
        if (!TextUtils.isEmpty(action)) {
            this.mCallToAction = action;
        }

        // Width and height -1 mean unknown size, so getLargeImageWidth and getLargeImageHeight
        // return -1 for MoPub ads.
        this.mIcon = new ImageAsset(nativeAd.getIconImageUrl(), -1, -1);

        this.mCoverImage = new ImageAsset(nativeAd.getMainImageUrl(), -1, -1);

        this.mAdChoicesImage = new ImageAsset(nativeAd.getPrivacyInformationIconImageUrl());
        this.mAdChoicesClickUrl = nativeAd.getPrivacyInformationIconClickThroughUrl();
        // getStarRating returns a Double that may be null, so it is unboxed only when present;
        // otherwise the rating stays 0.
        if (nativeAd.getStarRating() != null) {
            this.mRating = nativeAd.getStarRating();
        }
        this.mNetwork = "mopub";

        adType = 0;
    }

    public MoPubAd(final VideoNativeAd nativeAd) {
        super(nativeAd);
        String title = nativeAd.getTitle();
        if (!TextUtils.isEmpty(title)) {
            this.mTitle = title;
        }

        String text = nativeAd.getText();
        if (!TextUtils.isEmpty(text)) {
            this.mBody = FeedbackUtils.replaceLineBreaks(text);
        }

        String action = nativeAd.getCallToAction();
        if (!TextUtils.isEmpty(action)) {
            this.mCallToAction = action;
        }

        this.mIcon = new ImageAsset(nativeAd.getIconImageUrl(), -1, -1);

        this.mCoverImage = new ImageAsset(nativeAd.getMainImageUrl(), -1, -1);

        this.mAdChoicesImage = new ImageAsset(nativeAd.getPrivacyInformationIconImageUrl());
        this.mAdChoicesClickUrl = nativeAd.getPrivacyInformationIconClickThroughUrl();
        // No rating is read here, so video ads keep 0 and hasRating is false.
        this.mNetwork = "mopub";

        adType = 1;
    }

    public boolean isStaticAd() {
        return adType == 0;
    }

    public boolean isVideoAd() {
        // Any value other than 0 counts as video, so exactly one of isStaticAd and isVideoAd is
        // true.
        return adType != 0;
    }

    @Override
    public void setOnClickListener(final NativeAdClickListener listener, final View view) {
        // With no ad object the view's current listener is left unchanged.
        if (mNativeAdObject == null) {
            return;
        }

        // Replaces any click listener the view already had. MoPub handles the click first, then
        // the listener, if given, is told which view was clicked.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (mNativeAdObject instanceof ClickInterface) {
                    ((ClickInterface) mNativeAdObject).handleClick(v);
                }
                if (listener != null) {
                    listener.onViewClicked(v);
                }
            }

        });
    }

    @Override
    public void doImpression() {
        // Video ad objects are not StaticNativeAd, so nothing is recorded for them here.
        if (mNativeAdObject instanceof StaticNativeAd) {
            ((StaticNativeAd) mNativeAdObject).recordImpression(null);
        }
    }

}
