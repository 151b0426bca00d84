/*
 * An AdMob native-ad card that always shows media and uses the center-banner layout when no layout
 * has been set, that is when layout is 0.
 */
package com.avast.android.feed.cards.nativead.admob

import com.avast.android.feed.R
import com.avast.android.feed.cards.nativead.CardNativeAd
import com.avast.android.feed.nativead.AdMobAd

class AdMobCenterBanner(
    parent: CardNativeAd,
    adMobAd: AdMobAd
) : AbstractAdmobCard(parent, adMobAd) {

    override fun isShowMedia(): Boolean =
        true

    override fun onDetermineLayout() {
        if (layout == 0) {
            layout = R.layout.feed_view_ad_center_banner_admob
        }
    }

}
