/*
 * A Facebook card variant that always shows media and picks one of two poster layouts by the width
 * of its call-to-action label.
 */
package com.avast.android.feed.cards.nativead.facebook;

import com.avast.android.feed.R;
import com.avast.android.feed.cards.nativead.CardNativeAd;
import com.avast.android.feed.nativead.FacebookAd;

import ua.ixrorex.ams.pro.messages.TextLayoutUtils;

public final class FacebookPoster extends AbstractFacebookCard {

    public FacebookPoster(CardNativeAd parent, FacebookAd facebookNativeAd) {
        super(parent, facebookNativeAd);
    }

    @Override
    public void onDetermineLayout() {
        // determine the layout if none is set yet
        if (getLayout() == 0) {
            // If the label, measured with the header button's padding, is wider than the header
            // button allows, the alternative layout is used. A layout that is already set is kept.
            if (TextLayoutUtils.measureTextWidth(mContext, mActionLabel, HEADER_BUTTON_PADDING, true) > MAX_TEXT_WIDTH_OF_HEADER_BUTTON) {
                //set alternative layout if we have a big action label
                setLayout(R.layout.feed_view_ad_poster_alternative_facebook);
            } else {
                setLayout(R.layout.feed_view_ad_poster_facebook);
            }
        }
    }

    @Override
    public boolean isShowMedia() {
        return true;
    }
}
