/*
 * Base class for ad downloaders that load one native ad for a feed config and report each outcome
 * as an event on the EventBus. Its fields are filled by the dependency component in the
 * constructor, and download stores the config, starts a dedicated handler thread and hands control
 * to the subclass through startLoading. Subclasses use the helpers to check readiness and config,
 * post work to the ad thread, cache the loaded ad and load its images. Errors go through
 * handleError, which records errorMessage and posts either a request-denied event or an ad-error
 * event.
 */
package com.avast.android.feed.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.avast.android.feed.Feed;
import com.avast.android.feed.NativeAdCacheManager;
import com.avast.android.feed.NativeAdConfig;
import com.avast.android.feed.cards.Card;
import com.avast.android.feed.events.AdRequestDeniedEvent;
import com.avast.android.feed.events.NativeAdCreativeErrorEvent;
import com.avast.android.feed.events.NativeAdErrorEvent;
import com.avast.android.feed.events.NativeAdLoadedEvent;
import com.avast.android.feed.events.QueryMediatorEvent;
import com.avast.android.feed.events.QueryMediatorFailedEvent;
import com.avast.android.feed.internal.dagger.ComponentHolder;
import com.avast.android.feed.internal.loaders.CardResourceLoader;

import dagger.Lazy;

import java.util.concurrent.Executor;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import ua.ixrorex.ams.pro.messages.AdInfo;
import ua.ixrorex.ams.pro.messages.Analytics2;
import ua.ixrorex.ams.pro.messages.AnalyticsIdInfo;
import ua.ixrorex.ams.pro.messages.CorrelatorProvider;
import ua.ixrorex.ams.pro.messages.BackgroundTask;
import ua.ixrorex.ams.pro.messages.FeedConfigProvider;
import ua.ixrorex.ams.pro.messages.FeedInfo;
import ua.ixrorex.ams.pro.messages.FeedLog;

public abstract class AbstractAdDownloader implements AdDownloader {

    @Inject
    protected EventBus mBus;
    @Inject
    protected Feed mFeed;
    @Inject
    protected FeedConfigProvider mConfigProvider;
    @Inject
    protected Lazy<CorrelatorProvider> mCorrelatorProvider;
    @Inject
    protected NativeAdCacheManager mNativeAdCache;
    /**
     * The config from the last download call; its cache key tags every event, and handleError
     * falls back to an empty key while it is null.
     */
    protected NativeAdConfig currentFeed;
    /**
     * A thread can be started only once, so download may be called at most once per instance; a
     * second call throws IllegalThreadStateException.
     */
    HandlerThread adThread = new HandlerThread("AdThread");
    @Inject
    protected CardResourceLoader mReflectingResourceResolver;
    @Inject
    protected Executor mFeedExecutor;
    @Inject
    protected Context mContext;
    /**
     * Created in download; postOnAdThread fails with a NullPointerException if called before it.
     */
    private Handler handler;
    /**
     * Request analytics that logRequest and handleErrorWithConfig read; they dereference it, so it
     * must be set before either runs.
     */
    protected Analytics2 adRequest;

    /**
     * Null until handleError records a failure; hasNoError reports exactly that.
     */
    protected String errorMessage;

    public AbstractAdDownloader() {
        ComponentHolder.getInstance().inject(this);
    }

    @Override
    public void download(NativeAdConfig feedConfig) {
        this.currentFeed = feedConfig;

        adThread.start();
        // getLooper waits until the started thread has a looper, so the handler is bound to the ad
        // thread.
        handler = new Handler(adThread.getLooper());

        startLoading();
    }

    void postOnAdThread(Runnable runnable) {
        handler.post(runnable);
    }

    boolean hasNoError() {
        return errorMessage == null;
    }

    protected CorrelatorProvider getCorrelator() {
        return mCorrelatorProvider.get();
    }

    boolean isSdkReady() {
        return mFeed.isAdSdksInitialized();
    }

    boolean isConfigEnabled() {
        return mConfigProvider.getDefinition().isThirdPartyAdsConsentGranted();
    }

    /**
     * Logs the request before checking; a network passes only when both its network name and ad
     * unit id are non-empty.
     */
    boolean isConfigValid(NativeAdNetworkConfig network) {
        logRequest(network);
        return !TextUtils.isEmpty(network.getNetwork()) && !TextUtils.isEmpty(network.getAdUnitId());
    }

    /**
     * Loading needs both the ad SDKs initialised and third-party ad consent granted.
     */
    boolean isReady() {
        return isSdkReady() && isConfigEnabled();
    }

    protected abstract void startLoading();

    private void notifyRequestDenied(String message, String cacheKey, Analytics2 details) {
        mBus.post(new AdRequestDeniedEvent(message, cacheKey, details));
    }

    protected void notifyAdLoaded(Analytics2 analytics, String cacheKey, boolean err) {
        mBus.post(new NativeAdLoadedEvent(analytics, cacheKey, err));
    }

    void notifyQueryMediator(Analytics2 analytics) {
        mBus.post(new QueryMediatorEvent(analytics));
    }

    protected void notifyAdError(String error, String cacheKey, Analytics2 details) {
        // A null message becomes an empty string, so the event always carries a non-null text.
        mBus.post(new NativeAdErrorEvent(error != null ? error : "", cacheKey, details));
    }

    protected void notifyQueryMediatorFailed(Analytics2 analytics) {
        mBus.post(new QueryMediatorFailedEvent(analytics));
    }

    protected void addToCache(CacheEntry loaded) {
        mNativeAdCache.store(loaded);

    }

    /**
     * The network argument is not used; only a fixed debug line is logged.
     */
    protected void logNetworkWaitFinished(NativeAdNetworkConfig network) {
        FeedLog.feedLogger.debug("Finish ad network waiting.");
    }

    /**
     * Runs on the feed executor: it sets an image listener on the shared resource loader and then
     * loads the ad's resources with no card and no variable listener, so every image result for
     * this ad comes back to the listener.
     */
    protected void loadResources(final CacheEntry loadedAd) {
        new BackgroundTask() {
            @Override
            public void doWork() {
                mReflectingResourceResolver.setListener(
                        new CardResourceLoader.ImageLoadListener() {

                            @Override
                            public void onImageLoaded(String url, Card card) {
                                // Loading the large image posts the loaded event with true as its
                                // last argument; url.equals is false when the large image URL is
                                // null.
                                if (url.equals(loadedAd.getNetwork().getLargeImageUrl())) {
                                    notifyAdLoaded(loadedAd.getAd(), currentFeed.getCacheKey(), true);
                                } else {
                                    // With no large image URL, every other image that loads, such
                                    // as the icon, posts a creative error naming that image's URL.
                                    if (TextUtils.isEmpty(loadedAd.getNetwork().getLargeImageUrl())) {
                                        mBus.post(new NativeAdCreativeErrorEvent("Large image is missing " + url, currentFeed.getCacheKey(), loadedAd.getAd()));
                                    }
                                }
                            }

                            @Override
                            public void onImageFailed(String url, Card card) {
                                // Any image failure posts a creative error, whichever image it
                                // was.
                                mBus.post(new NativeAdCreativeErrorEvent("Missing resource: " + url, currentFeed.getCacheKey(), loadedAd.getAd()));
                            }
                        });
                loadedAd.getNetwork().load(mReflectingResourceResolver, null, null);
            }
        }.executeOnExecutor(mFeedExecutor);
    }

    void logRequest(NativeAdNetworkConfig network) {
        AnalyticsIdInfo analyticsInfo = adRequest.getCardDetails();
        FeedInfo feedInfo = adRequest.getSessionDetails();
        // Card and session details may be null and then print as empty; only adRequest itself must
        // be non-null.
        FeedLog.feedLogger.debug("Request to load native ad via avast mediation: \n" + "{\n" + " cache id: " + currentFeed.getCacheKey() + "\n" +
                " network: " + network.getNetwork() + "\n" + " adunit id: " + network.getAdUnitId() + "\n" +
                " label: " + network.getLabel() + "\n" + " analytics card id: " +
                (analyticsInfo != null ? analyticsInfo.getAnalyticsId() : "") + "\n" +
                " session id: " + (feedInfo != null ? feedInfo.getSessionId() : "") + "\n" +
                " tags: " + (feedInfo != null ? feedInfo.getTags() : "") + "\n" +
                "}");
    }

    protected void handleErrorWithConfig(Throwable error, NativeAdNetworkConfig network) {
        AdInfo adInfo = adRequest.getNativeAdDetails();
        // With no native ad details nothing is reported or recorded, and errorMessage stays as it
        // was.
        if (adInfo != null) {
            // A copy of the details with the failing network's name, label and ad unit id is
            // passed on, so the event says which network failed.
            handleError(error, adRequest.withNativeAdDetails(adInfo.toBuilder().setNetwork(network.getNetwork())
                    .setLabel(network.getLabel())
                    .setAdUnitId(network.getAdUnitId())
                    .build()));
        }
    }

    private void handleError(Throwable error, Analytics2 details) {
        boolean notifyDenied = error instanceof AdRequestDeniedException;
        // Denied requests keep their own message, while other errors get a prefix; an exception
        // with message "timeout" becomes "SDK error: timeout".
        errorMessage = notifyDenied ? error.getMessage() : "SDK error: " + error.getMessage();
        FeedLog.feedLogger.error(error, errorMessage);
        if (notifyDenied) {
            notifyRequestDenied(errorMessage, currentFeed == null ? "" : currentFeed.getCacheKey(), details);
        } else {
            notifyAdError(errorMessage, currentFeed == null ? "" : currentFeed.getCacheKey(), details);
        }
    }

}
