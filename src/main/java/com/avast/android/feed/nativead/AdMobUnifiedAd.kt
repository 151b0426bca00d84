/*
 * Adapts a UnifiedNativeAd to the feed's ad fields and binds its views for rendering. Binding
 * takes the first image as cover, the icon, and the texts with null turned into empty strings. It
 * sets the network to "admob" and keeps the star rating only when it is at least 3.5. renderAd
 * registers each supplied view on the UnifiedNativeAdView and skips the null ones.
 */
package com.avast.android.feed.nativead

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.google.android.gms.ads.formats.MediaView
import com.google.android.gms.ads.formats.NativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.mopub.nativeads.GooglePlayServicesNative

import ua.ixrorex.ams.pro.messages.NativeAdImage

class AdMobUnifiedAd(
    ad: UnifiedNativeAd?,
    googlePlayServicesNativeAd: GooglePlayServicesNative.GooglePlayServicesNativeAd?
) : AdMobAd(ad, googlePlayServicesNativeAd) {
    /**
     * Used for direct AdMob loads that have no mediation wrapper, which is passed as null.
     */
    constructor(ad: UnifiedNativeAd?) : this(ad, null)

    init {
        // A null ad binds no fields.
        if (ad != null) {
            bindAdFields(ad)
        }
    }

    private fun bindAdFields(ad: UnifiedNativeAd) {
        val images: List<NativeAd.Image>? = ad.images
        if (images != null) {
            // Only the first image becomes the cover; an empty list leaves the cover unset.
            val firstImage: NativeAd.Image? = images.getOrNull(0)
            if (firstImage != null) {
                mCoverImage = NativeAdImage(firstImage)
            }
        }
        val icon: NativeAd.Image? = ad.icon
        if (icon != null) {
            mIcon = NativeAdImage(icon)
        }

        // Null texts become empty strings, so readers of these fields need no null checks.
        mCallToAction = ad.callToAction ?: ""
        mBody = ad.body ?: ""
        mTitle = ad.headline ?: ""
        mNetwork = "admob"
        mRating = rating2
    }

    override fun renderAd(
        nativeView: UnifiedNativeAdView, button: Button?,
        headlineView: TextView?, bodyView: TextView?, iconView: ImageView?,
        mediaView: MediaView?
    ) {
        // A null view leaves that role of the native view as it was.
        if (button != null) {
            nativeView.callToActionView = button
        }
        if (headlineView != null) {
            nativeView.headlineView = headlineView
        }
        if (bodyView != null) {
            nativeView.bodyView = bodyView
        }
        if (iconView != null) {
            nativeView.iconView = iconView
        }
        if (mediaView != null) {
            nativeView.mediaView = mediaView
        }
    }

    /**
     * Casts mNativeAdObject to UnifiedNativeAd; a missing rating counts as not high.
     */
    private val isHighRated: Boolean
        get() = (mNativeAdObject as UnifiedNativeAd).starRating != null && (mNativeAdObject as UnifiedNativeAd).starRating >= 3.5

    /**
     * A rating of 4.2 gives 4.2, while 3.0 or a missing rating gives 0.0.
     */
    private val rating2: Double
        get() = if (!isHighRated) 0.0 else (mNativeAdObject as UnifiedNativeAd).starRating
}
