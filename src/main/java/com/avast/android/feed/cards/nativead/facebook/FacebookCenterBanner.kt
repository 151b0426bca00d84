/*
 * Facebook native ad card in center-banner form that shows media and, when the layout id is still
 * 0, uses the Facebook center-banner layout.
 */
package com.avast.android.feed.cards.nativead.facebook

import com.avast.android.feed.R
import com.avast.android.feed.cards.nativead.CardNativeAd
import com.avast.android.feed.nativead.FacebookAd

/**
 * Card to display Facebook center banner.
 */
class FacebookCenterBanner(parent: CardNativeAd, facebookAd: FacebookAd) : AbstractFacebookCard(parent, facebookAd) {

    override fun isShowMedia() = true

    override fun onDetermineLayout() {
        if (layout == 0) {
            layout = R.layout.feed_view_ad_center_banner_facebook
        }
    }
}
