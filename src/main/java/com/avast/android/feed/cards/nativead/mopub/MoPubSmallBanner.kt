/*
 * MoPub native ad card in small-banner form that shows media and supplies
 * MoPubCardCardSmallBannerViewHolder as its holder. After the base class injects the ad content,
 * the holder passes its icon and title views to TextLayoutUtils.centerIfHidden. A layout id of 0
 * gets the MoPub small-banner default.
 */
package com.avast.android.feed.cards.nativead.mopub

import android.app.Activity
import android.view.View
import com.avast.android.feed.R
import com.avast.android.feed.cards.FeedItemViewHolder
import com.avast.android.feed.cards.nativead.CardNativeAd
import com.avast.android.feed.nativead.MoPubAd
import ua.ixrorex.ams.pro.messages.TextLayoutUtils

/**
 * Card to display MoPub small banner.
 */
class MoPubSmallBanner(parent: CardNativeAd, moPubAd: MoPubAd) : AbstractMoPubCard(parent, moPubAd) {

    override fun isShowMedia() = true

    override fun getViewHolderClass(): Class<out FeedItemViewHolder>? =
        MoPubCardCardSmallBannerViewHolder::class.java

    /**
     * The base injection runs first so the views hold the ad content before the title is adjusted;
     * any other holder type is skipped by the safe cast.
     */
    override fun injectContent(viewHolder: FeedItemViewHolder, animate: Boolean, activity: Activity?) {
        super.injectContent(viewHolder, animate, activity)
        (viewHolder as? MoPubCardCardSmallBannerViewHolder)?.apply {
            setTitleGravity()
        }
    }

    /**
     * A nonzero layout id set earlier is kept; only 0 falls back to the small-banner layout.
     */
    override fun onDetermineLayout() {
        if (layout == 0) {
            layout = R.layout.feed_view_ad_small_banner_mopub
        }
    }

    class MoPubCardCardSmallBannerViewHolder(itemView: View) : AbstractMoPubCard.ViewHolder(itemView) {

        fun setTitleGravity() {
            TextLayoutUtils.centerIfHidden(vIcon, vTitle)
        }
    }
}
