/*
 * Picks the poster layout for a native ad card and always shows the ad's media. The layout depends
 * on how wide the call-to-action text would render, and the ad choices badge goes into the
 * holder's native ad view.
 */
package com.avast.android.feed.cards.nativead.mopub;

import android.view.ViewGroup;

import com.avast.android.feed.R;
import com.avast.android.feed.cards.nativead.CardNativeAd;
import com.avast.android.feed.nativead.MoPubAd;

import ua.ixrorex.ams.pro.messages.TextLayoutUtils;

public class MoPubPoster extends AbstractMoPubCard {

    public MoPubPoster(CardNativeAd cardNativeAd, MoPubAd moPubAd) {
        super(cardNativeAd, moPubAd);
    }

    @Override
    public boolean isShowMedia() {
        return true;
    }

    @Override
    public void onDetermineLayout() {
        // Runs only while no layout is set, so the text is measured once. A null ad is measured as
        // an empty string.
        if (mLayout == 0) {

            String callToAction = nativeAd != null ? nativeAd.getCallToAction() : "";
            float callToActionWidth = TextLayoutUtils.measureTextWidth(mContext, callToAction, HEADER_BUTTON_PADDING, true);

            if (callToActionWidth > MAX_TEXT_WIDTH_OF_HEADER_BUTTON) {
                mLayout = R.layout.feed_view_ad_poster_alternative_mopub;
            } else {
                mLayout = R.layout.feed_view_ad_poster_mopub;
            }
        }
    }

    @Override
    public ViewGroup getAdChoicesView(ViewHolder viewHolder) {
        return viewHolder.vNativeAdView;
    }
}
