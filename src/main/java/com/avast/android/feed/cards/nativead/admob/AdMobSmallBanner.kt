/*
 * An AdMob native-ad card that shows media and uses the small-banner layout when none is set. Its
 * own view holder lets the title be adjusted with TextLayoutUtils.centerIfHidden against the icon
 * after the base class has filled the views.
 */
package com.avast.android.feed.cards.nativead.admob

import android.app.Activity
import android.view.View
import com.avast.android.feed.R
import com.avast.android.feed.cards.FeedItemViewHolder
import com.avast.android.feed.cards.nativead.CardNativeAd
import com.avast.android.feed.nativead.AdMobAd
import ua.ixrorex.ams.pro.messages.TextLayoutUtils

class AdMobSmallBanner(
    parent: CardNativeAd,
    adMobAd: AdMobAd
) : AbstractAdmobCard(parent, adMobAd) {

    override fun isShowMedia(): Boolean =
        true

    override fun getViewHolderClass(): Class<out FeedItemViewHolder> {
        return AdMobCardSmallBannerViewHolder::class.java
    }

    override fun onDetermineLayout() {
        if (layout == 0) {
            layout = R.layout.feed_view_ad_small_banner_admob
        }
    }

    override fun injectContent(
        viewHolder: FeedItemViewHolder,
        feedIsVisible: Boolean,
        activity: Activity?
    ) {
        // The base fill runs first, so the title is adjusted on the final views. The as? cast
        // skips this for a holder of any other class.
        super.injectContent(viewHolder, feedIsVisible, activity)

        (viewHolder as? AdMobCardSmallBannerViewHolder)?.setTitleGravity()
    }

    class AdMobCardSmallBannerViewHolder(itemView: View) : AbstractAdmobCard.ViewHolder(itemView) {

        fun setTitleGravity() {
            TextLayoutUtils.centerIfHidden(vIcon, vTitle)
        }

    }

}
