/*
 * Facebook native ad card in banner form, with no media shown. It supplies its own view holder
 * class and uses the Facebook banner layout when no layout has been set. The holder extends the
 * base ad-options setup by flipping the options view.
 */
package com.avast.android.feed.cards.nativead.facebook

import android.view.View
import com.avast.android.feed.R
import com.avast.android.feed.cards.FeedItemViewHolder
import com.avast.android.feed.cards.nativead.CardNativeAd
import com.avast.android.feed.nativead.FacebookAd

/**
 * Card to display Facebook banner.
 */
class FacebookBanner(parent: CardNativeAd, facebookAd: FacebookAd) : AbstractFacebookCard(parent, facebookAd) {

    override fun isShowMedia() = false

    override fun getViewHolderClass(): Class<out FeedItemViewHolder>? =
        FacebookBannerViewHolder::class.java

    /**
     * A layout id set earlier is kept; only a layout of 0 gets the banner default.
     */
    override fun onDetermineLayout() {
        if (layout == 0) {
            layout = R.layout.feed_view_ad_banner_facebook
        }
    }

    class FacebookBannerViewHolder(itemView: View) : AbstractFacebookCard.ViewHolder(itemView) {

        /**
         * Runs the base setup first, then changes the options view only if it exists, rotating it
         * 180 degrees about its horizontal axis.
         */
        override fun setupAdOptions() {
            super.setupAdOptions()
            vAdOptions?.apply {
                orientation = 1
                rotationX = 180f
            }
        }
    }
}
