/*
 * Serves as the process-wide entry point of a card feed library, as a lazily created singleton.
 * init builds or reuses the shared Dagger component, injects the fields, then sets up Picasso, an
 * optional connectivity receiver, a tracker event dispatcher and, when consent and an ad
 * configuration are present, several ad SDKs. Callers request loads, which go to
 * FeedModelLoadingService, and read results through FeedAdapterProvider and the model cache.
 * Preload, banner and interstitial feed ids, trackers and consent flags live in the FeedDefinition
 * held by the config provider, and each setter replaces it with the result of a with-method.
 * Events on the EventBus are relayed on the main thread to the status and ad listener registries,
 * and loads and definition setters throw until init has completed.
 */
package com.avast.android.feed;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import com.avast.android.feed.cards.AbstractCustomCard;
import com.avast.android.feed.conditions.ConsumedCardsManager;
import com.avast.android.feed.events.AdsLoadingFinishedEvent;
import com.avast.android.feed.events.FeedLoadingErrorEvent;
import com.avast.android.feed.events.FeedLoadingFinishedEvent;
import com.avast.android.feed.events.FeedParsingFinishedEvent;
import com.avast.android.feed.events.NativeAdClosedEvent;
import com.avast.android.feed.events.NativeAdLeftApplicationEvent;
import com.avast.android.feed.events.NativeAdOpenedEvent;
import com.avast.android.feed.events.NativeAdsCacheRefreshFinishedEvent;
import com.avast.android.feed.events.QueryMediatorFailedEvent;
import com.avast.android.feed.internal.KeyValueStore;
import com.avast.android.feed.internal.dagger.ApplicationModule;
import com.avast.android.feed.internal.dagger.ComponentHolder;
import com.avast.android.feed.internal.dagger.ConfigModule;
import com.avast.android.feed.internal.dagger.FeedApiModule;
import com.avast.android.feed.internal.dagger.DaggerFeedComponent;
import com.avast.android.feed.internal.dagger.LoaderModule;
import com.avast.android.feed.internal.dagger.ModelModule;
import com.facebook.ads.AudienceNetworkAds;
import com.google.ads.mediation.inmobi.InMobiConsent;
import com.google.android.gms.ads.MobileAds;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.privacy.PersonalInfoManager;
import com.mopub.network.Networking;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import ua.ixrorex.ams.pro.messages.Analytics2;
import ua.ixrorex.ams.pro.messages.AnalyticsIdInfo;
import ua.ixrorex.ams.pro.messages.CacheInfo;
import ua.ixrorex.ams.pro.messages.CustomParametersManager;
import ua.ixrorex.ams.pro.messages.FeedConfigProvider;
import ua.ixrorex.ams.pro.messages.FeedEventDispatcher;
import ua.ixrorex.ams.pro.messages.FeedEventTracker;
import ua.ixrorex.ams.pro.messages.FeedInfo;
import ua.ixrorex.ams.pro.messages.InMobiSettings;
import ua.ixrorex.ams.pro.messages.MemoryUtils;
import com.jakewharton.picasso.OkHttp3Downloader;
import ua.ixrorex.ams.pro.messages.SystemUtils;

import static ua.ixrorex.ams.pro.messages.FeedLog.feedLogger;

public class Feed {

    //region Variables
    private volatile static Feed instance;

    /**
     * Set to true only at the end of initCore and never reset, so a second init call throws even
     * after other parts of setup fail later.
     */
    private boolean initialized = false;

    private boolean picassoInitialized = false;

    /**
     * Volatile because it is read outside the lock in initAdSdks and the consent setters, and
     * written inside it; it stays false after a failed SDK setup, so a later consent or config
     * change can retry.
     */
    private volatile boolean adSdksInitialized;

    /**
     * Null whenever no receiver is registered; unregisterConnectivityReceiver relies on that to
     * avoid unregistering twice.
     */
    private NetworkStateReceiver networkStateReceiver;

    @Inject
    Context mContext;

    @Inject
    EventBus mBus;

    @Inject
    ApplicationActivityInterceptor mApplicationActivityInterceptor;

    @Inject
    CustomParametersManager mCustomParametersHolder;

    @Inject
    FeedStatusRegistry mFeedListenerObserver;

    @Inject
    FeedListenerRegistry mAdListenerObserver;

    @Inject
    NativeAdCacheManager mNativeAdCache;

    @Inject
    ConsumedCardsManager mConsumedCardsManager;

    @Inject
    FeedModelCache mFeedModelCache;

    /**
     * Persists the app version code, which initCore compares to the installed one to decide
     * whether to clear the model cache.
     */
    @Inject
    @Named("FeedKeyValueStorage")
    KeyValueStore mFeedStorage;

    /**
     * Holds the current FeedDefinition, which every setter below replaces through a with-method
     * rather than changing fields here.
     */
    @Inject
    FeedConfigProvider mFeedConfigProvider;

    /**
     * Rebuilt by restartFeedLoader whenever trackers change; the previous instance is unregistered
     * before the new one replaces it.
     */
    FeedEventDispatcher eventDispatcher;
    //endregion

    FeedConfig config;

    //region Singleton
    private Feed() {
    }

    /**
     * The first null check skips locking once the instance exists, and the second, inside the
     * lock, stops two threads that both saw null from creating two instances.
     */
    public static Feed getInstance() {
        if (instance == null) {
            synchronized (Feed.class) {
                if (instance == null) {
                    instance = new Feed();
                }
            }
        }
        return instance;
    }
    //endregion

    //region Initialization

    public void init(FeedConfig config, FeedDefinition definition) throws IllegalStateException {
        if (initialized) {
            throw new IllegalStateException("Feed is already initialized!");
        }

        // Stored before the component is built because ConfigModule and the later setup steps read
        // it.
        this.config = config;

        // When a component already exists it is reused as is, so the config and definition passed
        // here do not reach ConfigModule on that path.
        if (ComponentHolder.getInstance() == null) {
            ComponentHolder.setInstance(DaggerFeedComponent.builder()
                    .setApplicationModule(new ApplicationModule(config.getApplication()))
                    .setModelModule(new ModelModule())
                    .setLoaderModule(new LoaderModule())
                    .setFeedApiModule(new FeedApiModule())
                    .setConfigModule(new ConfigModule(config, definition))
                    .build());
        }

        // Must run before Picasso and the loader setup, because it injects mContext, mBus and
        // mFeedConfigProvider, which those steps use.
        initCore();

        // Guarded because Picasso.setSingletonInstance throws if a singleton has already been
        // installed.
        if (!picassoInitialized) {
            initPicasso();
            picassoInitialized = true;
        }

        if (this.config.isConnectivityChangeEnabled()) {
            registerConnectivityReceiver();
        }

        restartFeedLoader();

        // Reads the definition from the provider rather than the argument, so the definition
        // actually held by the component decides whether ads start.
        initAdSdks(mFeedConfigProvider.getDefinition());
    }

    /**
     * Runs only when consent is granted and an ad configuration exists; otherwise it logs and
     * returns, leaving the flag false for a later call from a consent or config setter.
     */
    private void initAdSdks(FeedDefinition definition) {
        AdConfig adConfig = definition.getAdSdkConfig();

        if (adSdksInitialized) {
            feedLogger.info("Ad SDKs already initialized");
            return;
        }

        if (definition.isThirdPartyAdsConsentGranted() && adConfig != null) {
            // The flag is checked again under the lock, so concurrent callers that both passed the
            // first check start the SDKs only once.
            synchronized (this) {
                if (!adSdksInitialized) {
                    try {
                        initMobileAds(config.getApplication(), adConfig.getAdMobAppId());

                        initAudienceNetwork(config.getApplication());

                        initMoPub(config.getApplication(), adConfig.getMoPubAdUnitId());

                        initInMobi();

                        // Reached only if none of the four SDK setups threw; any exception is
                        // logged and leaves the flag false.
                        adSdksInitialized = true;
                        feedLogger.info("Ad SDKs initialization finished.");
                    }
                    catch (Exception e) {
                        feedLogger.error(e,
                                "Failed to init Ad SDKs, reason:" + e.getMessage());
                    }
                }
            }
        }
        else {
            feedLogger.info("Unable to init Ad SDKs at this moment.");
        }
    }

    /**
     * @return true if Feed is already initialized
     */
    public boolean isInitialized() {
        return initialized;
    }

    /**
     * @return true if Ad SDKs have been initialized
     */
    public boolean isAdSdksInitialized() {
        // Requires both flags, so the method reports false before init even if the ad flag were
        // set.
        return initialized && adSdksInitialized;
    }

    /**
     * Initialize the Google Mobile Ads SDK
     */
    private void initMobileAds(Context context, String appId) {
        MobileAds.initialize(context, appId);
        // Mutes ad audio across the whole Google Mobile Ads SDK right after it is initialized.
        MobileAds.setAppMuted(true);
    }

    private void initAudienceNetwork(Context context) {
        AudienceNetworkAds.initialize(context);
    }

    private void initMoPub(Context context, String adUnitId) {
        Networking.useHttps(true);
        NetworkInitializer.init(context);

        // Initialization finishes asynchronously; consent is granted in the callback because the
        // personal info manager may not be usable before the SDK reports it is initialized.
        MoPub.initializeSdk(context, new SdkConfiguration.Builder(adUnitId).build(), Feed::onMoPubInitialized);
    }

    private static void onMoPubInitialized() {
        feedLogger.info("MoPub initialized");

        final PersonalInfoManager personalInformationManager = MoPub.getPersonalInformationManager();
        if (MoPub.isSdkInitialized() && personalInformationManager != null) {
            personalInformationManager.grantConsent();
        }
    }

    private void initInMobi() {
        // A failure to build the JSON is only logged, and the object, possibly without the key, is
        // still passed to InMobi below.
        JSONObject consentObject = new JSONObject();
        try {
            consentObject.put("gdpr_consent_available", true);
        } catch (Exception e) {
            feedLogger.error(e, "Failed to prepare consent object");
        }

        InMobiConsent.updateGDPRConsent(consentObject);

        InMobiSettings.setGdprEnabled(true);

        // A log level of 1 or higher switches InMobi to DEBUG logging; lower levels keep its
        // default.
        if (config.getLogLevel() >= 1) {
            InMobiSettings.setLogLevel(InMobiSettings.LogLevel.DEBUG);
        }

        feedLogger.info("InMobi initialized");
    }

    /**
     * Only the MoPub consent state is updated here; the call does nothing until MoPub reports it
     * is initialized.
     */
    private void updateGdprConsent(boolean isConsentGranted) {
        final PersonalInfoManager personalInformationManager = MoPub.getPersonalInformationManager();
        if (MoPub.isSdkInitialized() && personalInformationManager != null) {
            if (isConsentGranted) {
                personalInformationManager.grantConsent();
            } else {
                personalInformationManager.revokeConsent();
            }
        }
    }

    private void initPicasso() {
        // The value returned by heapSizeBytes becomes the byte limit of Picasso's LRU memory
        // cache.
        int memoryCacheSizeBytes = MemoryUtils.heapSizeBytes(mContext);

        feedLogger.debug("Picasso reserves: " + memoryCacheSizeBytes);

        Picasso.Builder picassoBuilder = new Picasso.Builder(mContext)
                .memoryCache(new LruCache(memoryCacheSizeBytes))
                .indicatorsEnabled(false)
                .loggingEnabled(config.getLogLevel() == 2)
                .downloader(new OkHttp3Downloader(config.getOkHttpClient()));

        Picasso.setSingletonInstance(picassoBuilder.build());
    }

    private void initCore() {
        // Injection must come first, since registering on mBus and the version check below
        // dereference injected fields.
        ComponentHolder.getInstance().inject(this);

        // Registration lets the @Subscribe methods below receive feed and ad events from this bus.
        mBus.register(this);

        if (config != null) {

            Application context = config.getApplication();
            if (context != null) {
                // The interceptor is registered here once; setPreloadFeed unregisters before
                // registering again, so it is not added twice.
                context.registerActivityLifecycleCallbacks(mApplicationActivityInterceptor);
            }
        }

        // flush cache when app version changes
        long lastAppVersion = mFeedStorage.getLong("STORAGE_KEY_LAST_APP_VERSION_CODE", 0L);
        // With no stored value the default 0 differs from any nonzero version code, so the first
        // run also clears the cache; for example, stored 41 and installed 42 clear it and store
        // 42.
        long currentAppVersion = SystemUtils.getVersionCode(mContext);

        if (lastAppVersion != currentAppVersion) {
            // app was upgraded/downgraded, flush the cache

            feedLogger.warn("Detected app version change, flushing model cache.");

            mFeedModelCache.clear();

            mFeedStorage.putLong2("STORAGE_KEY_LAST_APP_VERSION_CODE", currentAppVersion);
        }

        initialized = true;
    }

    private void registerConnectivityReceiver() {
        final IntentFilter filters = new IntentFilter();
        filters.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        // A new receiver replaces the field each time, so callers that may already have one
        // registered unregister first, or the old reference would be lost.
        networkStateReceiver = new NetworkStateReceiver();
        mContext.registerReceiver(networkStateReceiver, filters);
    }

    private void unregisterConnectivityReceiver() {
        // Context.unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered. This guard covers the case where none is currently registered.
        if (networkStateReceiver != null) {
            mContext.unregisterReceiver(networkStateReceiver);
            networkStateReceiver = null;
        }
    }

    /**
     * Despite its name, it only rebuilds the event dispatcher: the config's tracker first, then
     * any trackers in the current definition, with a null list adding none.
     */
    private void restartFeedLoader() {
        FeedEventDispatcher.Builder eventDispatcherBuilder = FeedEventDispatcher.builder()
                .setEventBus(mBus)
                .addTracker(config.getBurgerTracker());

        if (mFeedConfigProvider.getDefinition().getTrackers() != null) {
            for (FeedEventTracker tracker : mFeedConfigProvider.getDefinition().getTrackers()) {
                eventDispatcherBuilder.addTracker(tracker);
            }
        }

        // unregister previously registered trackers
        if (eventDispatcher != null) {
            // The old dispatcher is unregistered and dropped before the replacement is built, so
            // at most one dispatcher built here stays registered.
            eventDispatcher.unregister();
            eventDispatcher = null;
        }

        // setup tracking system again
        eventDispatcher = eventDispatcherBuilder.build();
    }
    //endregion

    //region Methods

    /**
     * Preload native ads using the given policy.
     */
    public void preloadNativeAds(PreloadPolicy preloadPolicy) {
        mNativeAdCache.startPreload(preloadPolicy);
    }

    /**
     * Load model data asynchronously
     */
    public void load(String name, String... args) {
        // Throws when called before init, or when the name is null or empty as TextUtils.isEmpty
        // defines it.
        if (!initialized) {
            throw new RuntimeException("You forgot to call init()");
        }

        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException("Feed name can't be empty");
        }

        // The preload feed id is refused here because that feed is loaded only through
        // setPreloadFeed; for example, with preload id "ads", load("ads") throws.
        if (name.equals(mFeedConfigProvider.getDefinition().getPreloadFeedId())) {
            throw new IllegalArgumentException("Trying to load ad preload feed");
        }

        // Stores null as the custom parameters for this name before starting the service; the
        // overload below stores the given parameters instead.
        mCustomParametersHolder.putParameters(name, null);

        FeedModelLoadingService.startLoading(mContext, name, args);
    }

    /**
     * Load model data asynchronously
     */
    public void load(String name, CustomParameters customParameters,
                     String... args) {
        if (!initialized) {
            throw new RuntimeException("You forgot to call init()");
        }

        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException("Feed name can't be empty");
        }

        if (name.equals(mFeedConfigProvider.getDefinition().getPreloadFeedId())) {
            throw new IllegalArgumentException("Trying to load ad preload feed");
        }

        mCustomParametersHolder.putParameters(name, customParameters);

        FeedModelLoadingService.startLoading(mContext, name, args);
    }


    /**
     * Get data to display a list of cards.
     */
    public FeedAdapterProvider getFeedData(String feedName, List<? extends AbstractCustomCard> customCards) throws IllegalArgumentException, IllegalStateException {
        return new FeedAdapterProvider(feedName, customCards);
    }

    /**
     * Get data to display a list of cards.
     */
    public FeedAdapterProvider getFeedData(String feedName, List<? extends AbstractCustomCard> customCards, com.avast.android.feed.FeedEventTracker eventTracker) throws IllegalArgumentException, IllegalStateException {
        return new FeedAdapterProvider(feedName, customCards, eventTracker);
    }

    /**
     * Get data to display a list of cards.
     */
    public FeedAdapterProvider getFeedData(String feedName, List<? extends AbstractCustomCard> customCards, com.avast.android.feed.FeedEventTracker eventTracker, BindListener bindListener) throws IllegalArgumentException, IllegalStateException {
        return new FeedAdapterProvider(feedName, customCards, eventTracker, bindListener);
    }

    /**
     * Check whether a given feed is present in the model cache.
     */
    public boolean isAvailable(String feedName) {
        // Looks only at the model cache, so a feed still loading or never loaded reports false.
        return mFeedModelCache.get(feedName) != null;
    }

    /**
     * Check whether a given feed has to be loaded again.
     *
     * @return true, if the model is missing or prepared
     */
    public boolean needsReload(String feedName, CustomParameters customParameters) {
        FeedModel model = mFeedModelCache.get(feedName);
        // Returns true when no model is cached or the cached model reports it is prepared; the
        // custom parameters are not consulted.
        return model == null || model.isPrepared();
    }

    /**
     * Get the consumed cards manager.
     */
    public ConsumedCardsManager getConsumedCardsManager() {
        return mConsumedCardsManager;
    }

    /**
     * Sets feed to be used by default for interstitial cards.
     */
    public void setInterstitialFeed(String feedName) {
        if (!initialized) {
            throw new IllegalArgumentException("Feed is not initialized");
        }

        mFeedConfigProvider.setDefinition(mFeedConfigProvider.getDefinition().withInterstitialFeedId(feedName));
    }

    /**
     * Sets feed to be used by default for banner cards.
     */
    public void setBannerFeed(String feedName) {
        if (!initialized) {
            throw new IllegalArgumentException("Feed is not initialized");
        }

        mFeedConfigProvider.setDefinition(mFeedConfigProvider.getDefinition().withBannerFeedId(feedName));
    }

    /**
     * Sets feed to be preloaded and starts loading it. An empty id disables the preload feed.
     */
    public void setPreloadFeed(String feedId) {
        if (!initialized) {
            throw new IllegalArgumentException("Feed is not initialized");
        }

        // A null or empty id is treated as a request to disable the preload feed.
        if (TextUtils.isEmpty(feedId)) {
            disablePreloadFeed();
            return;
        }

        // already set
        if (feedId.equals(mFeedConfigProvider.getDefinition().getPreloadFeedId())) {
            return;
        }

        // no feedId configured, so register connectivity listener and life cycle callbacks
        if (TextUtils.isEmpty(mFeedConfigProvider.getDefinition().getPreloadFeedId())) {
            config.getApplication().unregisterActivityLifecycleCallbacks(mApplicationActivityInterceptor);
            config.getApplication().registerActivityLifecycleCallbacks(mApplicationActivityInterceptor);

            if (this.config.isConnectivityChangeEnabled()) {
                unregisterConnectivityReceiver();
                registerConnectivityReceiver();
            }
        }

        // The definition is updated before loading starts, so the check in load already refuses
        // this id for ordinary loads.
        mFeedConfigProvider.setDefinition(mFeedConfigProvider.getDefinition().withPreloadFeedId(feedId));

        // Starts loading the preload feed with the option flag set to true and passes the
        // PRELOAD_FULL_SET policy name as its only argument.
        FeedModelLoadingService.startLoadingWithOptions(mContext, feedId, true, new String[]{PreloadPolicy.PRELOAD_FULL_SET.name()});
    }

    /**
     * Disables default interstitial feed.
     */
    public void disableInterstitialFeed() {
        if (!initialized) {
            throw new IllegalArgumentException("Feed is not initialized");
        }

        // Returns early when no interstitial feed is set, leaving the definition untouched.
        if (TextUtils.isEmpty(mFeedConfigProvider.getDefinition().getInterstitialFeedId())) {
            return;
        }

        mFeedConfigProvider.setDefinition(mFeedConfigProvider.getDefinition().withInterstitialFeedId(null));
    }

    /**
     * Disable registered preload feed.
     */
    public void disablePreloadFeed() {
        if (!initialized) {
            throw new IllegalArgumentException("Feed is not initialized");
        }

        // no feed id specified
        if (TextUtils.isEmpty(mFeedConfigProvider.getDefinition().getPreloadFeedId())) {
            return;
        }

        // disable life cycle callbacks
        if (mApplicationActivityInterceptor != null) {
            config.getApplication().unregisterActivityLifecycleCallbacks(mApplicationActivityInterceptor);
        }

        // disable connectivity receiver
        if (this.config.isConnectivityChangeEnabled()) {
            // Only unregistered when connectivity changes are enabled, matching the condition
            // under which init and setPreloadFeed register it.
            unregisterConnectivityReceiver();
        }

        mFeedConfigProvider.setDefinition(mFeedConfigProvider.getDefinition().withPreloadFeedId(null));
    }

    /**
     * Sets event trackers and sets up the event dispatcher again.
     */
    public void setTrackers(List<FeedEventTracker> trackers) {
        if (!initialized) {
            throw new IllegalArgumentException("Feed is not initialized");
        }

        mFeedConfigProvider.setDefinition(mFeedConfigProvider.getDefinition().withTrackers(trackers));

        // The dispatcher is rebuilt so the new tracker list takes effect; trackers kept only in
        // the definition would otherwise not receive events.
        restartFeedLoader();
    }

    /**
     * Sets the flow id custom params lookup key.
     */
    public void setFlowIdCustomParamsLookupKey(String flowIdCustomParamsLookupKey) {
        if (!initialized) {
            throw new IllegalArgumentException("Feed is not initialized");
        }

        mFeedConfigProvider.setDefinition(mFeedConfigProvider.getDefinition().withFlowIdKey(flowIdCustomParamsLookupKey));
    }

    /**
     * Sets whether In-Product marketing consent is granted.
     */
    public void setInProductMarketingConsentGranted(boolean inProductMarketingConsentGranted) {
        if (!initialized) {
            throw new IllegalArgumentException("Feed is not initialized");
        }

        mFeedConfigProvider.setDefinition(mFeedConfigProvider.getDefinition().withInProductMarketingConsentGranted(inProductMarketingConsentGranted));
    }

    /**
     * Sets whether Third Party Ads consent is granted; initializes Ad SDKs or updates their consent.
     */
    public void setThirdPartyAdsConsentGranted(boolean thirdPartyAdsConsentGranted) {
        if (!initialized) {
            throw new IllegalArgumentException("Feed is not initialized");
        }

        FeedDefinition currDefinition = mFeedConfigProvider.getDefinition();
        FeedDefinition modifiedDefinition = currDefinition.withThirdPartyAdsConsentGranted(thirdPartyAdsConsentGranted);
        mFeedConfigProvider.setDefinition(modifiedDefinition);

        // Granting consent before the SDKs are up starts them, which still needs an ad
        // configuration; once they are up, either value only updates MoPub consent; withdrawing it
        // before they are up just stores the flag.
        if (thirdPartyAdsConsentGranted && !adSdksInitialized) {
            initAdSdks(modifiedDefinition);
        }
        else if (adSdksInitialized) {
            updateGdprConsent(thirdPartyAdsConsentGranted);
        }
    }

    /**
     * Set configuration of Ad SDKs.
     */
    public void setAdSdkConfig(AdConfig adConfig) {
        if (!initialized) {
            throw new IllegalArgumentException("Feed is not initialized");
        }

        FeedDefinition currDefinition = mFeedConfigProvider.getDefinition();
        FeedDefinition modifiedDefinition = currDefinition.withAdSdkConfig(adConfig);
        mFeedConfigProvider.setDefinition(modifiedDefinition);

        // The config only affects SDK startup: before startup it is tried at once, which still
        // needs consent, and afterwards it is stored but ignored.
        if (!adSdksInitialized) {
            initAdSdks(modifiedDefinition);
        }
        else {
            feedLogger.info("Ad SDKs already initialized, config change is ignored.");
        }
    }
    //endregion

    //region Event Bus

    public EventBus getEventBus() {
        return mBus;
    }

    /**
     * ThreadMode.MAIN delivers this and the other handlers on the Android main thread, so
     * listeners can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedParsingFinished(FeedParsingFinishedEvent event) {
        Analytics2 analytics = event.getAnalytics();
        CacheInfo feedDetails = analytics.getFeedDetails();
        // Events for expired feed details are dropped without notifying listeners; a missing feed
        // details object counts as not expired.
        boolean isExpired = feedDetails != null && feedDetails.isExpired();
        if (!isExpired) {
            FeedInfo sessionDetails = analytics.getSessionDetails();
            // A missing session details object is reported with an empty feed id rather than null.
            mFeedListenerObserver.notifyParseFinished(sessionDetails != null ? sessionDetails.getFeedId() : "");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedLoadingFinished(FeedLoadingFinishedEvent event) {
        Analytics2 analytics = event.getAnalytics();
        CacheInfo feedDetails = analytics.getFeedDetails();
        boolean isExpired = feedDetails != null && feedDetails.isExpired();
        if (!isExpired) {
            FeedInfo sessionDetails = analytics.getSessionDetails();
            // The from-cache flag is false when feed details are missing.
            mFeedListenerObserver.notifyLoadFinished(sessionDetails != null ? sessionDetails.getFeedId() : "", feedDetails != null && feedDetails.isFromCache());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedLoadingError(FeedLoadingErrorEvent event) {
        Analytics2 analytics = event.getAnalytics();
        CacheInfo feedDetails = analytics.getFeedDetails();
        boolean isExpired = feedDetails != null && feedDetails.isExpired();
        if (!isExpired) {
            FeedInfo sessionDetails = analytics.getSessionDetails();
            mFeedListenerObserver.notifyLoadFailed(sessionDetails != null ? sessionDetails.getFeedId() : "");
        }
    }

    /**
     * Notify listeners that Preload Native Ads cache has been refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNativeAdsCacheRefreshFinished(NativeAdsCacheRefreshFinishedEvent event) {
        mFeedListenerObserver.notifyNativeAdsCacheRefreshed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedAdLoadingFinished(AdsLoadingFinishedEvent event) {
        mFeedListenerObserver.notifyNativeAdsLoaded(event.getFeedId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQueryMediatorFailed(QueryMediatorFailedEvent event) {
        Analytics2 analytics = event.getAnalytics();
        AnalyticsIdInfo cardDetails = analytics.getCardDetails();
        FeedInfo sessionDetails = analytics.getSessionDetails();

        String feedId = sessionDetails != null ? sessionDetails.getFeedId() : "";
        // Both ids fall back to an empty string, so listeners never receive null here.
        String analyticsId = cardDetails != null ? cardDetails.getAnalyticsId() : null;
        if (analyticsId == null) {
            analyticsId = "";
        }
        mFeedListenerObserver.notifyQueryMediatorFailed(feedId, analyticsId);
    }

    public void addOnFeedStatusChangeListener(OnFeedStatusChangedListener listener) {
        mFeedListenerObserver.addListener(listener);
    }

    public void removeOnFeedStatusChangeListener(OnFeedStatusChangedListener listener) {
        mFeedListenerObserver.removeListener(listener);
    }

    public void addOnAdActionListener(FeedListener listener) {
        mAdListenerObserver.addListener(listener);
    }

    public void removeOnAdActionListener(FeedListener listener) {
        mAdListenerObserver.removeListener(listener);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNativeAdOpened(NativeAdOpenedEvent event) {
        // Each native ad event forwards only the feed id, empty when session details are missing,
        // to the ad listener registry.
        FeedInfo sessionDetails = event.getAnalytics().getSessionDetails();
        String feedId = sessionDetails != null ? sessionDetails.getFeedId() : "";
        mAdListenerObserver.notifyFeedLoaded(feedId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNativeAdClosed(NativeAdClosedEvent event) {
        FeedInfo sessionDetails = event.getAnalytics().getSessionDetails();
        String feedId = sessionDetails != null ? sessionDetails.getFeedId() : "";
        mAdListenerObserver.notifyFeedChanged(feedId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNativeAdLeftApplication(NativeAdLeftApplicationEvent event) {
        FeedInfo sessionDetails = event.getAnalytics().getSessionDetails();
        String feedId = sessionDetails != null ? sessionDetails.getFeedId() : "";
        mAdListenerObserver.notifyFeedRemoved(feedId);
    }
    //endregion
}
