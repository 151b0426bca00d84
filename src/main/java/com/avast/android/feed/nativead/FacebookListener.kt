/*
 * Handles Facebook Audience Network callbacks for one native ad. On load it wraps the
 * constructor's nativeAd in FacebookAd. It updates the analytics with impression params and with
 * the label from the current feed's analytics, adds a cache entry, notifies the downloader and
 * releases it. On error it reports the message and releases the downloader. Impressions and clicks
 * go to NativeAdLoader2 logging with fields that outlive the release.
 */
package com.avast.android.feed.nativead

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.NativeAdBase
import com.facebook.ads.NativeAdListener

import com.avast.android.feed.nativead.NativeAdLoader2.buildAnalytics
import com.avast.android.feed.nativead.NativeAdLoader2.logClick
import com.avast.android.feed.nativead.NativeAdLoader2.logImpression

import org.greenrobot.eventbus.EventBus

import ua.ixrorex.ams.pro.messages.Analytics2
import ua.ixrorex.ams.pro.messages.AdInfo

class FacebookListener(
    abstractAdDownloader: AbstractAdDownloader,
    private val adNetworkConfig: NativeAdNetworkConfig,
    nativeAd: NativeAdBase) : NativeAdListener {
    private var downloader: AbstractAdDownloader? = abstractAdDownloader
    private val nativeAd: NativeAdBase = nativeAd
    private var analytics: Analytics2 = buildAnalytics(abstractAdDownloader.adRequest, adNetworkConfig, "facebook")
    private val bus: EventBus = abstractAdDownloader.mBus
    private var cacheKey: String? = abstractAdDownloader.currentFeed?.cacheKey

    override fun onAdLoaded(ad: Ad) {
        // create object containing the data of the ad
        val adData = FacebookAd(nativeAd)

        // update analytics
        val currentNativeAdDetails = analytics.nativeAdDetails
        analytics = if (currentNativeAdDetails != null) {
            // The label comes from the current feed's analytics; when none exists it becomes an
            // empty string.
            val adRequestNativeAdDetails: AdInfo? = downloader?.currentFeed?.analytics?.nativeAdDetails
            analytics.withNativeAdDetails(currentNativeAdDetails.toBuilder()
                .adImpressionParams(adData.adImpresionParams)
                .label(adRequestNativeAdDetails?.label ?: "")
                .build())
        } else {
            analytics.copy()
        }

        // add the ad to the cache and notify consumers
        downloader?.let {
            it.addToCache(CacheEntry(analytics, it.currentFeed?.cacheKey, adData))
            // Stored after caching so impression and click logs use the cache entry's key.
            cacheKey = it.currentFeed?.cacheKey
            it.notifyAdLoaded(analytics, cacheKey, true)
            it.logNetworkWaitFinished(adNetworkConfig)
        }

        // After release, a repeated load still rebuilds analytics but no longer caches or
        // notifies.
        downloader = null
    }

    override fun onLoggingImpression(ad: Ad) {
        logImpression(bus, analytics, cacheKey)
    }

    override fun onError(ad: Ad, adError: AdError) {
        downloader?.let {
            it.errorMessage = adError.errorMessage
            val message: String? = it.errorMessage
            it.notifyAdError(message, it.currentFeed.cacheKey, analytics)
            it.logNetworkWaitFinished(adNetworkConfig)
        }

        // Errors release the downloader too, so later callbacks find nothing to notify.
        downloader = null
    }

    override fun onAdClicked(ad: Ad) {
        logClick(bus, analytics, cacheKey)
    }

    /**
     * Media download events are ignored.
     */
    override fun onMediaDownloaded(ad: Ad) {}
}
