/*
 * Poster card that always shows media and picks one of two layouts by how wide the call-to-action
 * text measures.
 */
package com.avast.android.feed.cards.nativead.admob;

import com.avast.android.feed.R;
import com.avast.android.feed.cards.nativead.CardNativeAd;
import com.avast.android.feed.nativead.AdMobAd;

import ua.ixrorex.ams.pro.messages.TextLayoutUtils;

public class AdMobPoster extends AbstractAdmobCard {

    public AdMobPoster(CardNativeAd cardNativeAd, AdMobAd adMobAd) {
        super(cardNativeAd, adMobAd);
    }

    @Override
    public void onDetermineLayout() {
        // A layout already chosen is kept, so the text is measured only once.
        if (getLayout() != 0) {
            return;
        }

        int layout;
        // With no ad an empty string is measured, which gives the standard layout unless the
        // padding alone exceeds the limit.
        String callToAction = nativeAd != null ? nativeAd.getCallToAction() : "";
        float buttonWidth = TextLayoutUtils.measureTextWidth(mContext, callToAction, HEADER_BUTTON_PADDING, true);

        // A caption wider than MAX_TEXT_WIDTH_OF_HEADER_BUTTON, padding included, takes the
        // alternative layout.
        if (buttonWidth > MAX_TEXT_WIDTH_OF_HEADER_BUTTON) {
            // call to action too wide for the header button, use the alternative layout
            layout = R.layout.feed_view_ad_poster_alternative_admob;
        } else {
            layout = R.layout.feed_view_ad_poster_admob;
        }
        setLayout(layout);
    }

    @Override
    public boolean isShowMedia() {
        return true;
    }
}
