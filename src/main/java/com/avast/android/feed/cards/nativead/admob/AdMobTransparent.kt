/*
 * An AdMob native-ad card that shows media and uses the transparent layout when none is set. Its
 * view holder extends poster hiding to give the poster container a transparent-style background
 * and hide the icon.
 */
package com.avast.android.feed.cards.nativead.admob

import android.support.v4.content.ContextCompat
import android.view.View
import com.avast.android.feed.R
import com.avast.android.feed.cards.FeedItemViewHolder
import com.avast.android.feed.cards.nativead.CardNativeAd
import com.avast.android.feed.nativead.AdMobAd

class AdMobTransparent (
    parent: CardNativeAd,
    adMobAd: AdMobAd
) : AbstractAdmobCard(parent, adMobAd) {

    override fun isShowMedia(): Boolean =
        true

    override fun getViewHolderClass(): Class<out FeedItemViewHolder> {
        return AdMobCardTransparentViewHolder::class.java
    }

    override fun onDetermineLayout() {
        if (layout == 0) {
            layout = R.layout.feed_view_ad_transparent_admob
        }
    }

    class AdMobCardTransparentViewHolder(itemView: View) : AbstractAdmobCard.ViewHolder(itemView) {

        override fun hidePoster() {
            super.hidePoster()

            // Runs after the base hidePoster. The container is nullable, so the background is set
            // only when that view exists.
            vPosterContainer?.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.feed_bg_media_poster_transparent)
            hideIcon()
        }
    }

}
