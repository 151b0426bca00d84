/*
 * MoPub native ad card in center-banner form that shows media and, when the layout id is still 0,
 * uses the MoPub center-banner layout.
 */
package com.avast.android.feed.cards.nativead.mopub

import com.avast.android.feed.R
import com.avast.android.feed.cards.nativead.CardNativeAd
import com.avast.android.feed.nativead.MoPubAd

/**
 * Card to display MoPub center banner.
 */
class MoPubCenterBanner(parent: CardNativeAd, moPubAd: MoPubAd) : AbstractMoPubCard(parent, moPubAd) {

    override fun isShowMedia() = true

    override fun onDetermineLayout() {
        if (layout == 0) {
            layout = R.layout.feed_view_ad_center_banner_mopub
        }
    }
}
