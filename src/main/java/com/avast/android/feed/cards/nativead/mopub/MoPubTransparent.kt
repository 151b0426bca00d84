/*
 * MoPub native ad card in transparent form that shows media and uses its own view holder class.
 * Hiding the poster also sets the transparent poster drawable on the poster container and hides
 * the icon.
 */
package com.avast.android.feed.cards.nativead.mopub

import android.support.v4.content.ContextCompat
import android.view.View
import com.avast.android.feed.R
import com.avast.android.feed.cards.FeedItemViewHolder
import com.avast.android.feed.cards.nativead.CardNativeAd
import com.avast.android.feed.nativead.MoPubAd

/**
 * Card to display MoPub transparent.
 */
class MoPubTransparent(parent: CardNativeAd, moPubAd: MoPubAd) : AbstractMoPubCard(parent, moPubAd) {

    override fun isShowMedia() = true

    override fun getViewHolderClass(): Class<out FeedItemViewHolder>? =
        MoPubTransparentViewHolder::class.java

    /**
     * Only a layout id of 0 is replaced with the transparent default.
     */
    override fun onDetermineLayout() {
        if (layout == 0) {
            layout = R.layout.feed_view_ad_transparent_mopub
        }
    }

    class MoPubTransparentViewHolder(itemView: View) : AbstractMoPubCard.ViewHolder(itemView) {

        /**
         * Base hiding first; the background changes only if the poster container exists, while
         * hideIcon always runs.
         */
        override fun hidePoster() {
            super.hidePoster()
            vPosterContainer?.apply {
                background = ContextCompat.getDrawable(itemView.context, R.drawable.feed_bg_media_poster_transparent)
            }

            hideIcon()
        }
    }
}
