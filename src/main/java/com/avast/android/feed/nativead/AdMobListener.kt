/*
 * Receives AdMob load callbacks for one ad request made by a downloader, and then that ad's user
 * events. On a load it wraps the ad in AdMobUnifiedAd, updates the analytics with the ad's
 * impression params and network, adds a cache entry and notifies the downloader. On a failure it
 * reports the error and a mediator failure instead. Either path then drops the downloader
 * reference, and the lock makes sure only the first of them acts. Clicks, impressions, opens,
 * closes and leaving the app are passed to NativeAdLoader2 logging with the bus, analytics and
 * cache key, which stay held after release.
 */
package com.avast.android.feed.nativead

import android.os.Bundle

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.formats.UnifiedNativeAd

import com.avast.android.feed.nativead.NativeAdLoader2.buildAnalytics
import com.avast.android.feed.nativead.NativeAdLoader2.logAdClosed
import com.avast.android.feed.nativead.NativeAdLoader2.logAdLeftApplication
import com.avast.android.feed.nativead.NativeAdLoader2.logAdOpened
import com.avast.android.feed.nativead.NativeAdLoader2.logClick
import com.avast.android.feed.nativead.NativeAdLoader2.logImpression

import org.greenrobot.eventbus.EventBus

import ua.ixrorex.ams.pro.messages.Analytics2
import ua.ixrorex.ams.pro.messages.FeedLog
import ua.ixrorex.ams.pro.messages.FeedbackUtils

internal class AdMobListener(abstractAdDownloader: AbstractAdDownloader, adNetworkConfig: NativeAdNetworkConfig) :
    AdListener(), UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    /**
     * Serializes the load and failure callbacks, so a null check and the later clearing of
     * downloader cannot interleave.
     */
    private val lock: Any = Any()
    private val adNetworkConfig: NativeAdNetworkConfig = adNetworkConfig
    private var downloader: AbstractAdDownloader? = abstractAdDownloader
    /**
     * Captured at construction so event logging still has a bus after downloader is cleared.
     */
    private var bus: EventBus = abstractAdDownloader.mBus
    private var analytics: Analytics2 = buildAnalytics(abstractAdDownloader.adRequest, adNetworkConfig, "admob")
    /**
     * Starts as the feed's key at construction and is replaced on load with the key current at
     * that moment.
     */
    private var cacheKey: String? = abstractAdDownloader.currentFeed?.cacheKey

    override fun onUnifiedNativeAdLoaded(ad: UnifiedNativeAd) {
        synchronized(lock) {
            // Returns early when an earlier load or failure has already released the downloader.
            if (checkNotReleased("was loaded")) {
                return
            }

            // log the extras of the loaded ad
            downloader?.let { logBundle(it, ad.extras) }

            // create object holding ad data
            val adData = AdMobUnifiedAd(ad)

            // update analytics
            val currentNativeAdDetails = analytics.nativeAdDetails
            // Only when analytics already carries native ad details are they rebuilt with the
            // wrapped ad's impression params and network; otherwise a copy is kept.
            analytics = if (currentNativeAdDetails != null) {
                analytics.withNativeAdDetails(
                    currentNativeAdDetails.toBuilder()
                        .adImpressionParams(adData.adImpresionParams)
                        .network(adData.network)
                        .build())
            } else {
                analytics.copy()
            }

            // add ad to cache, notify consumers
            downloader?.let {
                it.addToCache(CacheEntry(analytics, it.currentFeed?.cacheKey, adData))
                // Recorded after caching so later event logs use the same key as the cache entry.
                cacheKey = it.currentFeed?.cacheKey
                it.notifyAdLoaded(analytics, cacheKey, true)
                it.logNetworkWaitFinished(adNetworkConfig)
            }

            // Clearing the downloader marks this instance as released, so any later load or
            // failure callback is logged and ignored.
            downloader = null
        }
    }

    override fun onAdFailedToLoad(errorCode: Int) {
        synchronized(lock) {
            if (checkNotReleased("load failed")) {
                return
            }

            downloader?.let {
                // The numeric AdMob code is turned into a name, stored on the downloader, then
                // read back for the error notification.
                it.errorMessage = FeedbackUtils.errorCodeName(errorCode)
                val message: String? = it.errorMessage
                it.notifyAdError(message, downloader?.currentFeed?.cacheKey, analytics)
                it.notifyQueryMediatorFailed(analytics)
                it.logNetworkWaitFinished(adNetworkConfig)
            }

            // we won't use this instance anymore
            downloader = null
        }
    }

    override fun onAdClicked() {
        // Event callbacks take no lock and do no release check; they only use fields that outlive
        // the downloader.
        logClick(bus, analytics, cacheKey)
    }

    override fun onAdImpression() {
        logImpression(bus, analytics, cacheKey)
    }

    override fun onAdOpened() {
        logAdOpened(bus, analytics, cacheKey)
    }

    override fun onAdLeftApplication() {
        logAdLeftApplication(bus, analytics, cacheKey)
    }

    override fun onAdClosed() {
        logAdClosed(bus, analytics, cacheKey)
    }

    /**
     * Returns true, after logging the reason, when the downloader is already null; callers stop on
     * true.
     */
    private fun checkNotReleased(reason: String): Boolean {
        if (downloader == null) {
            FeedLog.feedLogger.debug("Content for " + adNetworkConfig.network + " : " + adNetworkConfig.adUnitId + " but the downloader was already released.", reason)
        }
        return downloader == null
    }

    // logs every key and value of the bundle when loaded by the AdMob downloader
    private fun logBundle(downloader: AbstractAdDownloader, bundle: Bundle?) {
        // Extras are logged only for an AdMobAdDownloader, and a null bundle logs nothing.
        if (downloader is AdMobAdDownloader) {
            bundle?.keySet()?.forEach { key -> FeedLog.feedLogger.info("Key: $key, value: ${bundle.get(key)}.") }
        }
    }
}
