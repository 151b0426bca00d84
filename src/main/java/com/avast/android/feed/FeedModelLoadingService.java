/*
 * Loads a feed model for the feed id carried by an enqueued intent and announces each stage on the
 * EventBus. The model comes first from the filesystem cache. On a cache miss it optionally comes
 * from a bundled asset fallback and then from the network with a short timeout. Every model that
 * is used passes through processModel, which refreshes installed packages, applies card
 * conditions, hands native ads to their cache and loads cards. After a cache hit, a background
 * network reload runs when the cached model is too old, a reload was forced or a system property
 * demands it. The network result is written back to the file cache.
 */
package com.avast.android.feed;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.JobIntentService;
import android.text.TextUtils;

import com.avast.android.feed.events.FeedLoadingErrorEvent;
import com.avast.android.feed.events.FeedLoadingFinishedEvent;
import com.avast.android.feed.events.FeedLoadingStartedEvent;
import com.avast.android.feed.events.FeedParsingFinishedEvent;
import com.avast.android.feed.internal.FeedParser;
import com.avast.android.feed.internal.dagger.ComponentHolder;
import com.avast.android.feed.internal.device.di.DeviceComponentHolder;
import com.avast.android.feed.internal.loaders.FeedDataUtils;
import com.avast.android.feed.internal.loaders.FeedCache;
import com.avast.android.feed.internal.loaders.NetworkFeedDataLoader;
import com.avast.android.feed.nativead.NativeAdCache;

import org.greenrobot.eventbus.EventBus;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import ua.ixrorex.ams.pro.messages.Analytics2;
import ua.ixrorex.ams.pro.messages.BackgroundTask;
import ua.ixrorex.ams.pro.messages.CacheInfo;
import ua.ixrorex.ams.pro.messages.CustomParametersManager;
import ua.ixrorex.ams.pro.messages.FeedConfigProvider;
import ua.ixrorex.ams.pro.messages.FeedInfo;
import ua.ixrorex.ams.pro.messages.FeedLog;
import ua.ixrorex.ams.pro.messages.FeedbackUtils;
import ua.ixrorex.ams.pro.messages.InstalledPackagesSource;

public class FeedModelLoadingService extends JobIntentService {

    /**
     * The feed request representing the feed source to load.
     */
    private FeedInfo request;

    @Inject
    FeedModelCache mFeedModelCache;

    @Inject
    NativeAdCacheManager mNativeAdCache;

    @Inject
    FeedConfigProvider mFeedConfigProvider;

    @Inject
    FeedConfig mFeedConfig;

    @Inject
    EventBus mBus;

    @Inject
    FeedParser<String> mDeserializer;

    @Inject
    Executor mFeedExecutor;

    @Inject
    Feed mFeed;

    @Inject
    FeedCache mFileFeedDataLoader;

    @Inject
    NativeAdCache mNativeAdCacheDumper;

    @Inject
    NetworkFeedDataLoader mNetworkFeedDataLoader;

    @Inject
    CustomParametersManager mCustomParametersHolder;

    @Inject
    DeviceComponentHolder mParamsComponentHolder;

    /**
     * Timeout in milliseconds for the network fetch made when no cached model exists.
     */
    @Inject
    @Named("FeedBadNetworkTimeout")
    transient long mBadNetworkTimeout;

    /**
     * Maximum age in milliseconds of a cached model's generatedAt before a background reload is
     * started.
     */
    @Inject
    @Named("FeedReloadTimeout")
    transient long mFeedModelTimeoutMillis;

    /**
     * Set only in injectDependencies; processModel dereferences it, so injection must run first.
     */
    private transient InstalledPackagesSource paramsProvider;

    /**
     * Starts loading feed service for a given flow Id.
     */
    public static void startLoading(Context ctx, String flowId, String... tags) {
        // Same as startLoadingWithOptions with forceReload false. Both entry points use one job
        // id, so they queue as the same job.
        enqueueWork(ctx, FeedModelLoadingService.class, 1073741850,
                createIntent(ctx, flowId, false, tags));
    }

    /**
     * Starts loading feed service for a given flow Id with additional options.
     *
     * @param flowId      Flow ID of feed to load.
     * @param forceReload Set to {@code true} if you want to force reload feed and ignore any timeouts if loading from cache.
     */
    public static void startLoadingWithOptions(Context ctx, String flowId, boolean forceReload, String... tags) {
        enqueueWork(ctx, FeedModelLoadingService.class, 1073741850,
                createIntent(ctx, flowId, forceReload, tags));
    }

    /**
     * The extra keys written here must match those read in onHandleWork. The tags are joined into
     * a single string with semicolons.
     */
    static Intent createIntent(Context ctx, String feedName, boolean forceReload, String... tags) {
        Intent intent = new Intent(ctx, FeedModelLoadingService.class);
        intent.putExtra("feed.id", feedName);
        intent.putExtra("avast.forceReloadFeed", forceReload);
        intent.putExtra("feed.tags", FeedbackUtils.joinWithSemicolon(tags));
        return intent;
    }

    /**
     * mParamsComponentHolder is only usable after inject(), so the order of these two lines
     * matters.
     */
    void injectDependencies() {
        ComponentHolder.getInstance().inject(this);
        paramsProvider = mParamsComponentHolder.deviceComponent().installedPackagesSource();
    }

    @Override
    protected void onHandleWork(Intent intent) {

        // Without an intent or an initialized Feed, the method returns before injection and posts
        // no event.
        if (intent == null) {
            return;
        } else if (!Feed.getInstance().isInitialized()) {
            return;
        }

        injectDependencies();

        final String feedId = intent.getStringExtra("feed.id");
        final String tags = intent.getStringExtra("feed.tags");
        boolean forceReload = intent.getBooleanExtra("avast.forceReloadFeed", false);
        // request is kept in a field so every loader can attach it as session details to the
        // model's analytics.
        request = FeedInfo.builder().setFeedId(feedId).setTags(tags).build();

        //Cancel loading if no Feed ID specified.
        if (TextUtils.isEmpty(feedId)) {
            //Complain about the useless loading.
            mBus.post(new FeedLoadingErrorEvent(request));

            return;
        }

        // preload and interstitial are true when the feed id equals the configured preload or
        // interstitial id. A fallback is required only for feeds that are neither, unless the
        // system property avast.feed.dontRequireFallback is "true".
        final boolean preload = feedId.equals(mFeedConfigProvider
                .getDefinition().getPreloadFeedId());
        final boolean interstitial = feedId.equals(mFeedConfigProvider
                .getDefinition().getInterstitialFeedId());
        final boolean requireFallback = Boolean.getBoolean("avast.feed.dontRequireFallback") ? false
                : (!preload && !interstitial);

        // clear cached parameter value before loading feed
        mCustomParametersHolder.clearCache();

        //Start analytics tracking for this feed.
        notifyLoadingStarted(Analytics2
                .builder()
                .withSessionDetails(request)
                .withFeedDetails(newModelBuilder(feedId).setPreload(preload).setInterstitial(interstitial).setAnalyticsId(feedId).build()).build());

        FeedModel loadedFeed = null;
        FeedModel fallbackFeed = null;

        //Attempt to load the feed.
        loadedFeed = loadCachedFeed(feedId);

        // Cache miss. A regular feed first tries its asset fallback so something can be shown
        // before the network answers.
        if (loadedFeed == null) {

            if (requireFallback) {
                //Make sure we have something to display immediately.
                fallbackFeed = loadFallbackModel(feedId);

                // A missing fallback ends the load with an error, and no network attempt is made.
                // A found fallback is processed with a package refresh, no native ad persistence
                // and applyConditions(false).
                if (fallbackFeed == null) {
                    //Notify of complete failure, shutdown.
                    notifyLoadingError(request);
                    return;
                } else {
                    //We got something, prepare.
                    processModel(fallbackFeed, true, false, false);
                }
            }

            //Get something (usable) from the network for normal use.
            loadedFeed = fetchFeedWithTimeout(feedId, mBadNetworkTimeout, TimeUnit.MILLISECONDS);

            if (loadedFeed != null) {
                //We got something from the network, notify parsing Finished.
                notifyParsingFinished(loadedFeed.getAnalytics());

                // Example flags: a regular feed gives (true, true, false), a preload feed gives
                // (false, true, true) and an interstitial feed gives (false, false, true).
                processModel(loadedFeed, !preload && !interstitial,
                        !interstitial, preload || interstitial ? true : false);

                //Notify loading Finished.
                notifyLoadingFinished(loadedFeed.getAnalytics());
            } else if (fallbackFeed != null) {
                //Download failed, use the fallback instead.
                notifyParsingFinished(fallbackFeed.getAnalytics());
                // The fallback was already processed above, so only the events are posted.
                notifyLoadingFinished(fallbackFeed.getAnalytics());
            } else {
                notifyLoadingError(request);
            }
            // No background reload follows a network load. If both network and fallback are
            // missing, an error event is sent.
            return;
        } else {

            // Cache hit. The model is processed with the same flags as a network model.
            notifyParsingFinished(loadedFeed.getAnalytics());

            processModel(loadedFeed, !preload && !interstitial, !interstitial,
                    preload || interstitial ? true : false);

            //Notify loading Finished.
            notifyLoadingFinished(loadedFeed.getAnalytics());
        }

        // Boolean.getBoolean reads a JVM system property, not an intent extra.
        final boolean alwaysReload = Boolean.getBoolean("avast.feed.alwaysReloadFeed");

        //Do a feed model refresh, if enough time already passed from latest generation.
        //Or request is to force reload
        //or conf to always reload
        if (alwaysReload
                || forceReload || System.currentTimeMillis() - loadedFeed.getGeneratedAt() > mFeedModelTimeoutMillis) {

            // The fetched model is not returned to anyone, but fetchFeedWithTimeout writes its
            // JSON to the file cache for the next load. For example, a 5-minute timeout and a
            // model generated 10 minutes ago trigger the reload.
            reloadFeedAsync(feedId);
        }
    }

    /**
     * Installed packages are fetched before conditions are evaluated, and native ads are persisted
     * before cards are loaded. loadCards also puts the model into FeedModelCache.
     */
    private void processModel(FeedModel model,
                              boolean packagesUpdateRequired, boolean allowDbWriteAccess, boolean allowCustomAppsCondition) {
        if (packagesUpdateRequired) {
            paramsProvider.getInstalledPackages(false);
        }

        model.applyConditions(allowCustomAppsCondition);

        if (allowDbWriteAccess) {
            model.persistNativeAds();
        }

        model.loadCards();
    }

    private void notifyParsingFinished(Analytics2 analytics) {
        mBus.post(new FeedParsingFinishedEvent(analytics));
    }

    /**
     * The started event carries a description of the native ad cache taken at that moment.
     */
    private void notifyLoadingStarted(Analytics2 analytics) {
        mBus.post(new FeedLoadingStartedEvent(analytics,
                mNativeAdCacheDumper.describe()));
    }

    private void notifyLoadingError(FeedInfo analytics) {
        mBus.post(new FeedLoadingErrorEvent(analytics));
    }

    private void notifyLoadingFinished(Analytics2 analytics) {
        mBus.post(new FeedLoadingFinishedEvent(analytics));
    }

    /**
     * Reads the bundled asset for this feed id, strips the analytics id and parses the result. The
     * parsed model is marked as fallback in its CacheInfo, which makes FeedModel.loadCards cache
     * it right away and persistNativeAds skip it.
     */
    private FeedModel loadFallbackModel(String feedId) {
        //Try harder to obtain the feed offline (fallback).
        FeedModel model = null;
        try {

            String fallbackJson = mFileFeedDataLoader.readFeed("assets://" + feedId + ".json");
            model = mDeserializer.parse(FeedDataUtils.stripAnalyticsId(fallbackJson), feedId);

            if (model != null) {

                // The "-fallback" suffix gives the model a different id than a cached or network
                // model of the same feed, because FeedModel equality and hashing use only feedId.
                String modFeedId = feedId + "-fallback";

                CacheInfo cacheInfo = newModelBuilder(feedId).setAnalyticsId(model.getAnalyticsId()).setFallback(true).build();

                model.setAnalytics(Analytics2.builder().withSessionDetails(request).withFeedDetails(cacheInfo).build());
                model.setFeedId(modFeedId);
            }
        } catch (Throwable e) {
            // Any failure, including parsing, yields null, and the caller then posts a loading
            // error.
            FeedLog.error(e, "Failed to load fallback for feedId: " + feedId);
            return null;
        }

        return model;
    }

    /**
     * Runs a network fetch with no timeout on the shared executor and ignores the returned model.
     */
    void reloadFeedAsync(final String feedId) {
        new BackgroundTask() {
            @Override
            public void doWork() {
                fetchFeedFromNetwork(feedId);
            }
        }.executeOnExecutor(mFeedExecutor);
    }

    private FeedModel fetchFeedFromNetwork(String feedId) {
        // Passes a zero timeout and a null unit through to NetworkFeedDataLoader.fetchFeed.
        return fetchFeedWithTimeout(feedId, 0l, null);
    }

    private FeedModel fetchFeedWithTimeout(final String feedId, final long timeout, final TimeUnit unit) {
        FeedModel model = null;
        try {

            String preloedFeedId = mFeedConfigProvider.getDefinition().getPreloadFeedId();
            // Marks the model as preload only when a preload id is configured and equals this feed
            // id.
            boolean isPreloedFeedId = !TextUtils.isEmpty(preloedFeedId) && feedId.equals(preloedFeedId);

            //Do a refresh from the network.
            final String json = mNetworkFeedDataLoader.fetchFeed(feedId, timeout, unit);
            // A null or empty response returns null without parsing.
            if (TextUtils.isEmpty(json)) {
                //We didn't get anything.
                return model;
            } else {
                FeedLog.feedLogger.debug("Feed loaded from network:" + json);
            }

            //Parse the feed payload.
            model = mDeserializer.parse(FeedDataUtils.stripAnalyticsId(json), feedId);

            if (model != null) {
                // Network models get cache type 0, while models from the file cache get 2.
                final CacheInfo cacheInfo = newModelBuilder(feedId).setAnalyticsId(model.getAnalyticsId()).setCacheType(0).setPreload(isPreloedFeedId).build();

                //Set analytics to keep track of served feed data.
                model.setAnalytics(Analytics2.builder().withSessionDetails(request).withFeedDetails(cacheInfo).build());

                //Persisting feed json to filesystem
                new BackgroundTask() {
                    @Override
                    public void doWork() {
                        mFileFeedDataLoader.writeFeed(json, feedId + ".json");
                    }
                }.executeOnExecutor(mFeedExecutor);

                return model;
            }
        } catch (IOException e) {
            // Network failures are logged at debug level and other failures as errors; both fall
            // through to return null.
            FeedLog.feedLogger.debug(e, "Network error!");
            // don't mind
        } catch (Throwable e) {
            FeedLog.error(e, "Model loading failed! FeedId: " + feedId);
        }

        return null;
    }

    private FeedModel loadCachedFeed(String feedId) {
        FeedModel model = null;
        try {
            String preloedFeedId = mFeedConfigProvider.getDefinition().getPreloadFeedId();
            boolean isPreloedFeedId = !TextUtils.isEmpty(preloedFeedId) && feedId.equals(preloedFeedId);

            //Attempt to load the feed from the filesystem
            String jsonCache = mFileFeedDataLoader.readFeed("file://" + feedId + ".json");
            // A null result from the parser is returned as null, so the caller treats it as a
            // cache miss.
            model = mDeserializer.parse(FeedDataUtils.stripAnalyticsId(jsonCache), feedId);

            if (model != null) {

                CacheInfo cacheInfo = newModelBuilder(feedId).setAnalyticsId(model.getAnalyticsId()).setCacheType(2)
                        .setPreload(isPreloedFeedId).build();

                model.setAnalytics(Analytics2.builder().withSessionDetails(request).withFeedDetails(cacheInfo).build());

                FeedLog.feedLogger.debug("Found model in filesystem cache.");
            }

            return model;
        } catch (FileNotFoundException e) {
            // A missing file is the normal case before the first successful network load.
            FeedLog.feedLogger.error("Model file cache missing.");
            // don't mind, no cache available
        } catch (IOException e) {
            //Disk error.
            FeedLog.feedLogger.debug(e, "Disk error!");
        } catch (Throwable e) {
            FeedLog.error(e, "Cached model loading failed! FeedId: " + feedId);
        }

        return null;
    }

    /**
     * Starts CacheInfo with the feed id. It adds a custom value only when the parameter looked up
     * by this feed id and the definition's flow id key is non-empty.
     */
    private CacheInfo.Builder newModelBuilder(String feedId) {
        CacheInfo.Builder builder = CacheInfo.builder().setFeedId(feedId);

        String category = mFeedConfigProvider.getDefinition().getFlowIdKey();

        String variable = (String) mCustomParametersHolder.getParameter(feedId, category);
        if (!TextUtils.isEmpty(variable)) {
            builder.setCustomValue(variable);
        }

        return builder;
    }

}
