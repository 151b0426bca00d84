/*
 * Listens for MoPub mediated native loads for one downloader. A loaded NativeAd is converted to an
 * AdWrapper by the type of its underlying BaseNativeAd, then cached. A MoPubEventListener is
 * attached for impressions and clicks, the downloader is notified and asked to load the entry's
 * resources, and everything is released. Release clears the downloader and destroys the
 * MoPubNative handed in through setMoPubNative. A failure reports the error code and a mediator
 * failure.
 */
package com.avast.android.feed.nativead

import android.view.View

import com.mopub.nativeads.BaseNativeAd
import com.mopub.nativeads.FacebookNative
import com.mopub.nativeads.GooglePlayServicesNative
import com.mopub.nativeads.MoPubCustomEventNative
import com.mopub.nativeads.MoPubCustomEventVideoNative
import com.mopub.nativeads.MoPubNative
import com.mopub.nativeads.NativeAd
import com.mopub.nativeads.NativeErrorCode
import com.mopub.nativeads.StaticNativeAd
import com.mopub.nativeads.VideoNativeAd

import com.avast.android.feed.nativead.NativeAdLoader2.buildAnalytics
import com.avast.android.feed.nativead.NativeAdLoader2.logClick
import com.avast.android.feed.nativead.NativeAdLoader2.logImpression

import org.greenrobot.eventbus.EventBus

import ua.ixrorex.ams.pro.messages.Analytics2
import ua.ixrorex.ams.pro.messages.FeedLog

class MoPubListener(
        abstractAdDownloader: AbstractAdDownloader,
        private val adNetworkConfig: NativeAdNetworkConfig) : MoPubNative.MoPubNativeNetworkListener {
    private var downloader: AbstractAdDownloader? = abstractAdDownloader
    private var analytics: Analytics2 = buildAnalytics(abstractAdDownloader.adRequest, adNetworkConfig, "mopub")
    private var moPubNative: MoPubNative? = null

    override fun onNativeLoad(nativeAd: NativeAd) {
        // extract the ad wrapper object from nativeAd
        val adWrapper = toAdWrapper(nativeAd)

        // When no wrapper can be built an error is reported, and the downloader and MoPubNative
        // are kept.
        if (adWrapper != null) {
            downloader?.let {
                // update our analytics
                val cacheEntry = CacheEntry(analytics, it.currentFeed?.cacheKey, adWrapper)
                it.addToCache(cacheEntry)
                // analytics is reassigned from cacheEntry.ad, and that value is what the event
                // listener and load notification receive.
                analytics = cacheEntry.ad

                // set the listener for mopub
                nativeAd.setMoPubNativeEventListener(MoPubEventListener(it.mBus, analytics, it.currentFeed?.cacheKey))

                // notify that the ad was loaded
                it.notifyAdLoaded(analytics, it.currentFeed?.cacheKey, false)

                // load the resources of the entry
                it.loadResources(cacheEntry)

                // log response received finished
                it.logNetworkWaitFinished(adNetworkConfig)
            }

            // Runs only after a wrapper was built; later callbacks find the downloader null.
            release()
        } else {
            downloader?.notifyAdError("No ad wrapper found", downloader?.currentFeed?.cacheKey, analytics)
        }
    }

    override fun onNativeFail(errorCode: NativeErrorCode) {
        downloader?.let {
            // The error code's string form becomes the stored error message.
            it.errorMessage = errorCode.toString()
            it.notifyAdError(it.errorMessage, it.currentFeed.cacheKey, it.adRequest)
            it.notifyQueryMediatorFailed(it.adRequest)
            it.logNetworkWaitFinished(adNetworkConfig)
        }
    }

    /**
     * Must be called before the load completes for release to destroy it; if it is never called,
     * release only clears the downloader.
     */
    fun setMoPubNative(moPubNativeAd: MoPubNative) {
        moPubNative = moPubNativeAd
    }

    private fun release() {
        downloader = null

        // Nulling after destroy keeps a second release from destroying it again.
        moPubNative?.destroy()
        moPubNative = null
    }

    private fun toAdWrapper(ad: NativeAd): AdWrapper? {
        var adWrapper: AdWrapper? = null

        val baseNativeAd: BaseNativeAd? = ad.baseNativeAd
        // Static and video MoPub ads become MoPubAd, a Google Play Services ad becomes
        // AdMobUnifiedAd with its wrapper, and a video-enabled Facebook ad becomes FacebookAd. Any
        // other type, or null, logs an error and yields null.
        when (baseNativeAd) {
            is MoPubCustomEventNative.MoPubStaticNativeAd -> {
                adWrapper = MoPubAd(baseNativeAd as StaticNativeAd)
            }
            is GooglePlayServicesNative.GooglePlayServicesNativeAd -> {
                val admobAd = baseNativeAd.unifiedNativeAd
                adWrapper = AdMobUnifiedAd(admobAd, baseNativeAd)
            }
            is FacebookNative.FacebookVideoEnabledNativeAd -> {
                val fbAd = baseNativeAd.facebookNativeAd
                adWrapper = FacebookAd(fbAd)
            }
            is MoPubCustomEventVideoNative.MoPubVideoNativeAd -> {
                FeedLog.feedLogger.info("Received video native ad")
                // This cast narrows baseNativeAd to VideoNativeAd for the MoPubAd constructor.
                baseNativeAd as VideoNativeAd
                adWrapper = MoPubAd(baseNativeAd)
            }
            else -> {
                FeedLog.feedLogger.error("Can't resolve native ad with unknown type.")
            }
        }

        return adWrapper
    }

    /**
     * Holds the values captured at load time, so impressions and clicks are logged without the
     * downloader.
     */
    class MoPubEventListener(
            private val bus: EventBus?,
            private val analytics: Analytics2?,
            private val cacheKey: String?
    ) : NativeAd.MoPubNativeEventListener {
        override fun onImpression(view: View?) {
            logImpression(bus, analytics, cacheKey)
        }

        override fun onClick(view: View?) {
            logClick(bus, analytics, cacheKey)
        }
    }
}
