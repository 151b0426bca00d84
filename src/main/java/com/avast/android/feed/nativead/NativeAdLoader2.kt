/*
 * Loads native ads from three ad networks and reports ad lifecycle events. Each load method builds
 * that network's request from a NativeAdNetworkConfig and passes results to a network-specific
 * listener bound to the AbstractAdDownloader. The log methods write a debug line from the
 * Analytics2 details and post a matching event on the EventBus. buildAnalytics stamps analytics
 * with the network name, label and ad unit id from the config.
 */
package com.avast.android.feed.nativead

import android.content.Context
import com.avast.android.feed.NativeAdConfig
import com.avast.android.feed.R
import com.avast.android.feed.cards.nativead.CardBannerAd
import com.avast.android.feed.cards.nativead.CardNativeAd
import com.avast.android.feed.events.NativeAdClickedEvent
import com.avast.android.feed.events.NativeAdClosedEvent
import com.avast.android.feed.events.NativeAdImpressionEvent
import com.avast.android.feed.events.NativeAdLeftApplicationEvent
import com.avast.android.feed.events.NativeAdOpenedEvent
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdBase
import com.facebook.ads.NativeBannerAd
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.formats.NativeAdOptions
import com.mopub.nativeads.MoPubNative
import com.mopub.nativeads.RequestParameters
import org.greenrobot.eventbus.EventBus
import ua.ixrorex.ams.pro.messages.AdInfo
import ua.ixrorex.ams.pro.messages.Analytics2
import ua.ixrorex.ams.pro.messages.AnalyticsIdInfo
import ua.ixrorex.ams.pro.messages.FeedLog
import java.util.EnumSet

object NativeAdLoader2 {

	@JvmStatic
	fun logClick(
		bus: EventBus?,
		analytics: Analytics2?,
		adUnit: String?
	) {
		if (analytics != null) {
			val cardDetails = analytics.getCardDetails()
			val nativeAdDetails = analytics.getNativeAdDetails()
			FeedLog.feedLogger.debug(
				buildLogMessage(
					"Click logged: ",
					cardDetails,
					nativeAdDetails
				)
			)
		}
		// Posted even when analytics is null, unlike the opened, closed and left-application
		// events below, which are posted only inside the non-null branch.
		bus?.post(NativeAdClickedEvent(analytics, adUnit))
	}

	@JvmStatic
	fun logImpression(
		bus: EventBus?,
		analytics: Analytics2?,
		adUnit: String?
	) {
		if (analytics != null) {
			val cardDetails = analytics.getCardDetails()
			val nativeAdDetails = analytics.getNativeAdDetails()
			FeedLog.feedLogger.debug(
				buildLogMessage(
					"Impression logged: ",
					cardDetails,
					nativeAdDetails
				)
			)
		}
		bus?.post(NativeAdImpressionEvent(analytics, adUnit))
	}

	@JvmStatic
	fun logAdOpened(
		bus: EventBus?,
		analytics: Analytics2?,
		adUnit: String?
	) {

		if (analytics != null) {
			val cardDetails = analytics.getCardDetails()
			val nativeAdDetails = analytics.getNativeAdDetails()
			FeedLog.feedLogger.debug(
				buildLogMessage(
					"Ad opened logged: ",
					cardDetails,
					nativeAdDetails
				)
			)
			// Nothing is posted when analytics is null, and a null adUnit is sent as an empty
			// string.
			bus?.post(NativeAdOpenedEvent(analytics, adUnit.orEmpty()))
		}
	}

	@JvmStatic
	fun logAdClosed(
		bus: EventBus?,
		analytics: Analytics2?,
		adUnit: String?
	) {
		if (analytics != null) {
			val cardDetails = analytics.getCardDetails()
			val nativeAdDetails = analytics.getNativeAdDetails()
			FeedLog.feedLogger.debug(
				buildLogMessage(
					"Ad closed logged: ",
					cardDetails,
					nativeAdDetails
				)
			)
			bus?.post(NativeAdClosedEvent(analytics, adUnit.orEmpty()))
		}
	}

	@JvmStatic
	fun logAdLeftApplication(
		bus: EventBus?,
		analytics: Analytics2?,
		adUnit: String?
	) {
		if (analytics != null) {
			val cardDetails = analytics.getCardDetails()
			val nativeAdDetails = analytics.getNativeAdDetails()
			FeedLog.feedLogger.debug(
				buildLogMessage(
					"Ad left application logged: ",
					cardDetails,
					nativeAdDetails
				)
			)
			bus?.post(NativeAdLeftApplicationEvent(analytics, adUnit.orEmpty()))
		}
	}

	@JvmStatic
	fun buildAnalytics(
		analytics: Analytics2?,
		adNetwork: NativeAdNetworkConfig,
		networkName: String
	): Analytics2 {

		val nativeAdDetails = analytics?.getNativeAdDetails()
		// If the incoming analytics already has native ad details, they are rebuilt through
		// toBuilder with network, label and ad unit id replaced. Otherwise a new Analytics2 is
		// built around a new AdInfo carrying the config's label and ad unit id.
		return when {
			nativeAdDetails != null && analytics != null -> analytics.withNativeAdDetails(
				nativeAdDetails.toBuilder().setNetwork(networkName).setLabel(adNetwork.label).setAdUnitId(adNetwork.adUnitId).build()
			)
			else -> Analytics2.builder().setNativeAdDetails(
				AdInfo.builder().setNetwork("facebook").setLabel(adNetwork.label).setAdUnitId(adNetwork.adUnitId).build()
			).build()
		}
	}

	@JvmStatic
	fun loadMoPubAd(
		downloader: AbstractAdDownloader,
		adNetworkConfig: NativeAdNetworkConfig,
		context: Context
	) {

		val listener = MoPubListener(downloader, adNetworkConfig)
		val moPubNative =
			MoPubNative(context, adNetworkConfig.adUnitId, listener)
		// Only a MoPubAdDownloader gets the MoPubNative handle passed to its listener and gets
		// local extras. Other downloaders make a plain request.
		if (downloader is MoPubAdDownloader) {
			listener.setMoPubNative(moPubNative)
			val localExtras = hashMapOf<String, Any>().apply {
				// Set from the feed_is_rtl resource: 1 for left-to-right layouts, 0 for
				// right-to-left.
				put(
					"ad_choices_placement", if (!context.resources.getBoolean(R.bool.feed_is_rtl))
						1
					else
						0
				)
				put(
					"orientation_preference",
					2
				)
			}
			moPubNative.setLocalExtras(localExtras)
		}

		// Reads the shared assets field at call time, so changing that field affects later
		// requests.
		val requestParameters =
			RequestParameters.Builder()
				.desiredAssets(assets)
				.build()
		moPubNative?.registerAdRenderer(MoPubRenderer())
		moPubNative?.makeRequest(requestParameters)
	}

	@JvmStatic
	fun loadFacebookAd(
		downloader: AbstractAdDownloader,
		adNetworkConfig: NativeAdNetworkConfig,
		context: Context,
		adUnit: NativeAdConfig
	) {
		// Banner cards and icon-style native cards get the smaller NativeBannerAd. Every other
		// config gets a full NativeAd.
		val ad: NativeAdBase =
			if (adUnit is CardBannerAd
				|| (adUnit is CardNativeAd && adUnit.isIcon())
			) {
				NativeBannerAd(context, adNetworkConfig.adUnitId)
			} else {
				NativeAd(context, adNetworkConfig.adUnitId)
			}
		// The listener is attached before loadAd so load callbacks reach it, and it is given the
		// ad instance itself.
		ad.setAdListener(FacebookListener(downloader, adNetworkConfig, ad))
		ad.loadAd()
	}

	@JvmStatic
	fun loadAdMobAd(
		downloader: AbstractAdDownloader,
		adNetworkConfig: NativeAdNetworkConfig,
		context: Context
	) {

		val builder = AdLoader.Builder(context, adNetworkConfig.adUnitId)
		// The downloader's current feed config decides which corner the AdChoices logo uses.
		val adUnit = downloader.currentFeed
		val builder1 = NativeAdOptions.Builder()
			.setImageOrientation(2)
			.setAdChoicesPlacement(getAdChoicesPlacement(adUnit, context))
		// Only waterfall downloads set video options, so their videos start muted without custom
		// controls.
		if (downloader is WaterfallAdDownloader) {
			builder1.setVideoOptions(
				VideoOptions.Builder()
					.setCustomControlsRequested(false)
					.setStartMuted(true)
					.build()
			)
		}

		// One listener object handles both the unified native ad callback and the general ad
		// events, so success and failure reach the same place. The request also carries the
		// downloader's correlator.
		val adMobListener = AdMobListener(downloader, adNetworkConfig)
		builder.forUnifiedNativeAd(adMobListener)
			.withAdListener(adMobListener)
			.withNativeAdOptions(builder1.build())
			.withCorrelator(downloader.getCorrelator().getCorrelator())
			.build()
			.loadAd(AdRequest.Builder().build())
	}

	// AdMob corners: 0 top left, 1 top right, 2 bottom right, 3 bottom left
	private fun getAdChoicesPlacement(
		adUnit: NativeAdConfig,
		context: Context
	): Int {

		val isRtl = context.resources.getBoolean(R.bool.feed_is_rtl)
		// Example: logo position 0 gives 0 in an RTL feed and 1 in LTR. Any other position gives 3
		// for RTL or 2 for LTR, so the corner is mirrored horizontally with layout direction.
		return if (adUnit.getAdChoiceLogoPosition() == 0) {
			if (isRtl)
				0
			else
				1
		} else {
			if (isRtl)
				3
			else
				2
		}
	}

	private fun buildLogMessage(
		text: String, analyticsIdInfo: AnalyticsIdInfo?,
		adInfo: AdInfo?
	): String {
		return text + (if (analyticsIdInfo != null) " analyticsId=" + analyticsIdInfo.analyticsId else null) +
			(if (adInfo != null) ":adunit=" + adInfo.adUnit else null)
	}

	/**
	 * Public mutable field shared by every MoPub request made through loadMoPubAd.
	 */
	@JvmField
	var assets: EnumSet<RequestParameters.NativeAdAsset> = EnumSet.of<RequestParameters.NativeAdAsset>(
		RequestParameters.NativeAdAsset.TITLE,
		RequestParameters.NativeAdAsset.TEXT,
		RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT,
		RequestParameters.NativeAdAsset.MAIN_IMAGE,
		RequestParameters.NativeAdAsset.ICON_IMAGE,
		RequestParameters.NativeAdAsset.STAR_RATING
	)
}
