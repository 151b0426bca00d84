/*
 * Facebook native ad card in small-banner form that shows media and uses its own view holder
 * class. After the base class injects the ad content, the card asks the holder to pass its icon
 * and title views to TextLayoutUtils.centerIfHidden. A layout id of 0 is replaced with the
 * small-banner default.
 */
package com.avast.android.feed.cards.nativead.facebook

import android.app.Activity
import android.view.View
import com.avast.android.feed.R
import com.avast.android.feed.cards.FeedItemViewHolder
import com.avast.android.feed.cards.nativead.CardNativeAd
import com.avast.android.feed.nativead.FacebookAd
import ua.ixrorex.ams.pro.messages.TextLayoutUtils

/**
 * Card to display Facebook small banner.
 */
class FacebookSmallBanner(parent: CardNativeAd, facebookAd: FacebookAd) : AbstractFacebookCard(parent, facebookAd) {

    override fun isShowMedia() = true

    override fun getViewHolderClass(): Class<out FeedItemViewHolder>? =
        FacebookSmallBannerViewHolder::class.java

    /**
     * The base injection runs first so the icon and title are filled before the title is adjusted;
     * the safe cast leaves a holder of any other type untouched.
     */
    override fun injectContent(viewHolder: FeedItemViewHolder, animate: Boolean, activity: Activity?) {
        super.injectContent(viewHolder, animate, activity)
        (viewHolder as? FacebookSmallBannerViewHolder)?.apply {
            setTitleGravity()
        }
    }

    /**
     * A nonzero layout id chosen earlier wins; only 0 falls back to the small-banner layout.
     */
    override fun onDetermineLayout() {
        if (layout == 0) {
            layout = R.layout.feed_view_ad_small_banner_facebook
        }
    }

    class FacebookSmallBannerViewHolder(itemView: View) : AbstractFacebookCard.ViewHolder(itemView) {

        fun setTitleGravity() {
            TextLayoutUtils.centerIfHidden(vIcon, vTitle)
        }
    }
}
