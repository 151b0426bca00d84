/*
 * Caches native ads per cache key and asks NativeAdLoader to fetch more, keeping at most a newest
 * and a previous entry per key in two maps. EventBus events drive preloading: start, activity and
 * network events pass a time gate (isPreloadDue), then startPreload asks FeedModelLoadingService
 * to load the preload feed, tagged with a PreloadPolicy name. The resulting
 * FeedLoadingFinishedEvent makes preloadModel walk that feed's cards. counterMap records the cache
 * keys requested per feed, and when a feed's set empties the listener posts a finished event.
 * NativeAdsCacheRefreshFinishedEvent reopens the gate, and feed shown and scroll events load cards
 * of loading policy 1 and 2.
 */
package com.avast.android.feed;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.avast.android.feed.cards.AdCard;
import com.avast.android.feed.events.ActivityStartEvent;
import com.avast.android.feed.events.AdsLoadingFinishedEvent;
import com.avast.android.feed.events.ApplicationStartEvent;
import com.avast.android.feed.events.FeedAdapterScrollEvent;
import com.avast.android.feed.events.FeedLoadingFinishedEvent;
import com.avast.android.feed.events.FeedShownEvent;
import com.avast.android.feed.events.NativeAdLoadedEvent;
import com.avast.android.feed.events.NativeAdsCacheRefreshFinishedEvent;
import com.avast.android.feed.events.NetworkConnectedEvent;
import com.avast.android.feed.internal.CounterMap;
import com.avast.android.feed.nativead.CacheEntry;
import com.avast.android.feed.nativead.NativeAdLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ua.ixrorex.ams.pro.messages.AdInfo;
import ua.ixrorex.ams.pro.messages.Analytics2;
import ua.ixrorex.ams.pro.messages.FeedConfigProvider;
import ua.ixrorex.ams.pro.messages.FeedInfo;
import ua.ixrorex.ams.pro.messages.FeedLog;
import ua.ixrorex.ams.pro.messages.NetworkUtils2;
import ua.ixrorex.ams.pro.messages.OrderedMap;

/**
 * Singleton for caching native ads
 */
@Singleton
public class NativeAdCacheManager {

    private static final String FEED_MOBCON_PLACEMENT = "avast";
    private static final String FEED_MOBCON_ADMOB = "admob";
    private static final String FEED_MOBCON_FACEBOOK = "facebook";

    private long lastRefresh;

    //The deadline when the refresh event is supposed to be fired. Events won't get triggered before that.
    private final AtomicLong refreshDeadline = new AtomicLong(0);

    /**
     * Cache keys requested per feed id: the preload methods put keys in, onNativeAdLoaded removes
     * some, and the listener given in the constructor runs with the feed id once that feed's group
     * is emptied.
     */
    CounterMap<String, String> counterMap;

    /**
     * Here we keep the last two ads for every key/position.
     */
    private final Map<String, CacheEntry> latestAds = new OrderedMap<>();
    /**
     * Holds the entry latestAds had for a key before store replaced it, so a key maps to at most
     * two entries; a third store drops the oldest one.
     */
    private final Map<String, CacheEntry> olderAds = new OrderedMap<>();
    private final Context mContext;
    private final FeedConfigProvider configProvider;
    private final FeedModelCache feedModelCache;
    private final NativeAdLoader nativeAdLoader;
    /**
     * Age in milliseconds after which an entry counts as expired, used by both countValidAds and
     * checkAd.
     */
    private final long cacheTimeoutMillis;
    private EventBus eventBus;

    private final int preloadDelayMillis;
    /**
     * Cap on unexpired entries per key that the preload methods check before loading; since a key
     * holds at most two entries, a value above 2 never stops a load.
     */
    private int maxCachedAdsPerSlot;
    /**
     * Window in milliseconds by which isPreloadDue pushes the deadline forward on every call.
     */
    private final long reloadTimeoutMillis;

    @Inject
    public NativeAdCacheManager(Context context, EventBus eventBus,
                                @Named("NativeAdCacheTimeout") long cacheTimeoutMillis,
                                FeedConfigProvider configProvider,
                                FeedModelCache feedModelCache,
                                NativeAdLoader nativeAdLoader) {
        mContext = context;
        this.configProvider = configProvider;
        this.feedModelCache = feedModelCache;
        this.nativeAdLoader = nativeAdLoader;
        this.cacheTimeoutMillis = cacheTimeoutMillis;
        this.eventBus = eventBus;

        // The startup preload delay, the per-slot cap and the reload window come from integer
        // resources read once here.
        preloadDelayMillis = mContext.getResources().getInteger(R.integer.feed_nativead_preload_on_startup_delay_millis);
        maxCachedAdsPerSlot = mContext.getResources().getInteger(R.integer.feed_nativead_max_cached_ad_for_slot);
        reloadTimeoutMillis = mContext.getResources().getInteger(R.integer.feed_nativead_reload_timeout);

        // A deadline of 0 makes the first isPreloadDue call return true.
        resetDeadline();

        counterMap = new CounterMap<>(new CounterMap.OnEmptyListener<String>() {
            @Override
            public void onEmpty(String feedId) {
                // The preload feed reports through NativeAdsCacheRefreshFinishedEvent with true
                // and other feeds through AdsLoadingFinishedEvent; preloadModel posts the same
                // pair itself, with false, when it queued nothing.
                if (feedId.equals(NativeAdCacheManager.this.configProvider.getDefinition().getPreloadFeedId())) {
                    NativeAdCacheManager.this.eventBus.post(new NativeAdsCacheRefreshFinishedEvent(true));
                } else {
                    NativeAdCacheManager.this.eventBus.post(new AdsLoadingFinishedEvent(feedId));
                }
            }
        });

        // Registration comes last, so every field above is set before any handler can be invoked.
        this.eventBus.register(this);
    }

    /**
     * Adds or modifies given AdEntry to the cache.
     */
    public synchronized void store(CacheEntry entry) {
        FeedLog.feedLogger.debug("NativeAdCache store: " + entry);
        putAd(entry);
    }

    /**
     * Return a valid AdEntry for given key and removes it from internal collection.
     *
     * @param key Key under which a AdEntry is stored
     * @return AdEntry for given key or null if none
     */
    public synchronized CacheEntry getAd(String key) {
        // Takes the entry takeAd prefers and, when it is too old, returns it marked expired by
        // checkAd instead of returning null; null comes only when takeAd finds nothing.
        return checkAd(takeAd(key, true));
    }

    /**
     * Return a valid AdEntry for given key without removing it from collection.
     *
     * @param key Key under which a AdEntry is stored
     * @return AdEntry for given key or null if none
     */
    public synchronized CacheEntry peekAd(String key) {
        // Same choice as getAd, but the entry stays in the cache; checkAd may still replace its ad
        // details with an expired copy in place.
        return checkAd(takeAd(key, false));
    }

    public synchronized void removeAd(String key) {
        // Empty or null keys are ignored; otherwise the one entry getAd would have returned is
        // dropped and the other stays.
        if (!TextUtils.isEmpty(key)) {
            takeAd(key, true);
        }
    }

    /**
     * put, get and remove delegate to store, getAd and removeAd, so they share the same
     * synchronized access to both maps.
     */
    public void put(CacheEntry entry) {
        store(entry);
    }

    public CacheEntry get(String key) {
        return getAd(key);
    }

    public void remove(String key) {
        removeAd(key);
    }

    /**
     * Loads the ad of the given ad unit into the cache.
     */
    public void put(NativeAdConfig nativeAdConfig) {
        loadAd(nativeAdConfig);
    }

    /**
     * Preloads the model's ads that have none, or only an expired one, in the cache.
     */
    public void put(FeedModel model) {
        preloadModel(model, PreloadPolicy.PRELOAD_MISSING_OR_EXPIRED);
    }

    /**
     * Starts preloading of associated FeedModel with the cache if it is needed.
     */
    void preloadIfNeeded(final PreloadPolicy policy) {
        // isPreloadDue also moves the deadline, so this check has a side effect even when it
        // returns false.
        if (isPreloadDue()) {
            preloadNow(policy);
        }
    }

    @Subscribe
    public void onFeedLoadingFinished(FeedLoadingFinishedEvent event) {
        // Only a finished load of the configured preload feed starts ad preloading here; with no
        // preload feed configured, nothing happens.
        String currentFeedId = configProvider.getDefinition().getPreloadFeedId();
        if (TextUtils.isEmpty(currentFeedId)) {
            return;
        }

        FeedInfo feedInfo = event.getAnalytics().getSessionDetails();
        String eventFeedId = feedInfo != null ? feedInfo.getFeedId() : "";
        if (currentFeedId.equals(eventFeedId)) {
            // The policy comes back through the session tags that startPreload filled with
            // policy.name(); PreloadPolicy.valueOf needs the tags string to equal a constant name
            // exactly.
            PreloadPolicy policy = PreloadPolicy.valueOf(feedInfo != null ? feedInfo.getTags() : "");
            // currentFeedModel reads the model from feedModelCache; preloadModel returns at once
            // if it is null.
            preloadModel(currentFeedModel(), policy);
        }
    }

    @Subscribe
    public void onNativeAdsCacheRefreshFinished(NativeAdsCacheRefreshFinishedEvent event) {
        // A finished refresh sets the deadline back to 0, so the next start, activity or network
        // event may preload at once.
        resetDeadline();
    }

    @Subscribe
    public void onNetworkConnected(NetworkConnectedEvent event) {
        if (isPreloadDue()) {
            // PRELOAD_MISSING is the narrower policy: preloadUnitWithPolicy then skips keys
            // holding exactly one entry, expired or not.
            preloadNow(PreloadPolicy.PRELOAD_MISSING);
        }
    }

    @Subscribe
    public void onApplicationStart(ApplicationStartEvent event) {
        // Nothing is scheduled when no preload feed is configured.
        if (!configProvider.getDefinition().hasPreloadFeedId()) {
            return;
        }
        // Preload after the configured startup delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isPreloadDue()) {
                    FeedLog.feedCacheLogger.debug("onApplicationStart: " + PreloadPolicy.PRELOAD_MISSING_OR_EXPIRED);
                    preloadNow(PreloadPolicy.PRELOAD_MISSING_OR_EXPIRED);
                }
            }
        }, preloadDelayMillis);
    }

    @Subscribe
    public void onActivityStartEvent(ActivityStartEvent event) {
        if (isPreloadDue()) {
            FeedLog.feedCacheLogger.debug("onActivityStart: " + PreloadPolicy.PRELOAD_MISSING_OR_EXPIRED);
            preloadNow(PreloadPolicy.PRELOAD_MISSING_OR_EXPIRED);
        }
    }

    @Subscribe
    public void onNativeAdLoaded(NativeAdLoadedEvent event) {
        boolean hasCreatives = event.isWithCreatives();
        String mediator = event.getMediator();
        String network = event.getNetwork();
        // The key leaves counterMap only for these mediator and network combinations or when the
        // ad came without creatives; for any other loaded ad this event leaves the count, and so
        // the feed's finished notification, untouched.
        if (FEED_MOBCON_FACEBOOK.equals(mediator)
                || FEED_MOBCON_ADMOB.equals(mediator)
                || (FEED_MOBCON_PLACEMENT.equals(mediator) && (FEED_MOBCON_ADMOB.equals(network) || FEED_MOBCON_FACEBOOK.equals(network)))
                || !hasCreatives) {

            String key = event.getCacheKey();
            counterMap.removeValue(key);
        }
    }

    void preloadNow(PreloadPolicy policy) {
        startPreload(policy);
    }

    private void putAd(CacheEntry entry) {
        String key = entry.getCacheKey();

        // Storing under a key that already has a latest entry demotes it to olderAds, overwriting
        // any entry there. Example: storing A, B, then C for key k leaves latest C and older B,
        // and A is gone.
        if (latestAds.containsKey(key)) {
            olderAds.put(key, latestAds.get(key));
        }

        latestAds.put(key, entry);
    }

    private CacheEntry takeAd(String key, boolean removeAd) {
        CacheEntry latestAd = latestAds.get(key);
        CacheEntry olderAd = olderAds.get(key);
        final CacheEntry result;

        // The served entry depends on CacheEntry.compare of older against latest, where zero or
        // less picks the older one; with removeAd true only the chosen map loses its entry, so the
        // other one stays for the next call.
        if (CacheEntry.compare(olderAd, latestAd) <= 0) {
            result = olderAd;
            if (removeAd) {
                olderAds.remove(key);
            }
        } else {
            result = latestAd;
            if (removeAd) {
                latestAds.remove(key);
            }
        }

        return result;
    }

    public void preloadFullSet(FeedModel model) {
        preloadModel(model, PreloadPolicy.PRELOAD_FULL_SET);
    }

    public void preloadModel(FeedModel model, PreloadPolicy policy) {
        if (model == null) {
            return;
        }

        String feedId = model.getFeedId();

        // Feeds other than the preload feed go through preloadUnit, which ignores the policy
        // argument.
        final boolean shouldNotify = feedId.equals(configProvider.getDefinition().getPreloadFeedId());
        // The feed's counter is reset before this pass adds keys, so isEmpty2 below reflects only
        // the keys this pass queued.
        counterMap.reset(feedId);

        List<AdCard> cards = model.getNativeAdCards();
        if (cards != null) {
            for (AdCard card : cards) {
                int loadPolicy = card.getLoadingPolicy();
                // Only cards with loading policy 0 are preloaded here; policies 1 and 2 are loaded
                // by the feed shown and scroll handlers.
                if (loadPolicy != 0) {
                    continue;
                }
                for (NativeAdConfig adConfig : card.getAdUnits()) {
                    if (shouldNotify) {
                        preloadUnitWithPolicy(model, adConfig, policy);
                    } else {
                        preloadUnit(model, adConfig);
                    }
                }
            }
        }

        // When no unit was queued, no later removal can empty this feed's counter, so the finished
        // event is posted here, with false where the listener posts true.
        if (counterMap.isEmpty2(feedId)) {
            if (shouldNotify) {
                eventBus.post(new NativeAdsCacheRefreshFinishedEvent(false));
            } else {
                eventBus.post(new AdsLoadingFinishedEvent(feedId));
            }
        }
    }

    public boolean preloadUnitWithPolicy(FeedModel model, NativeAdConfig adConfig, PreloadPolicy policy) {
        // Returns true only when a load was requested. Example with cap 2: a valid latest and an
        // expired older entry give a count of 1 and pass the cap; PRELOAD_MISSING then sees
        // countAds 2 and loads, while PRELOAD_MISSING_OR_EXPIRED sees a valid ad and skips.
        if (countValidAds(adConfig.getCacheKey()) >= maxCachedAdsPerSlot) {
            return false;
        }

        if (PreloadPolicy.PRELOAD_MISSING.equals(policy)) {
            if (hasSingleAd(adConfig.getCacheKey())) {
                return false;
            }
        } else if (PreloadPolicy.PRELOAD_MISSING_OR_EXPIRED.equals(policy)) {
            if (hasValidAd(adConfig.getCacheKey())) {
                return false;
            }
        }

        // The key is counted before loadAd is called, so the matching removal in onNativeAdLoaded
        // has an entry to remove; the config then carries the model's session details.
        counterMap.put(model.getFeedId(), adConfig.getCacheKey());
        FeedInfo feedInfo = model.getAnalytics().getSessionDetails();
        adConfig.setAnalytics(adConfig.getAnalytics().withSessionDetails(feedInfo));
        nativeAdLoader.loadAd(adConfig);
        return true;
    }

    public boolean preloadUnit(FeedModel model, NativeAdConfig adConfig) {
        // if mediator is not "none" then just load it, we don't have to check anything
        if (!"none".equals(adConfig.getMediatorName())) {
            // Mediators other than none skip the cap and the preload feed lookup, and the key is
            // counted only under the model's own feed.
            counterMap.put(model.getFeedId(), adConfig.getCacheKey());
            nativeAdLoader.loadAd(adConfig);
            return true;
        }

        // make sure we don't ask loader to load the ad in case we have a valid one already
        int validAdsCount = countValidAds(adConfig.getCacheKey());
        if (validAdsCount >= maxCachedAdsPerSlot) {
            return false;
        }

        // make sure there is a model for the current feedId
        String currentFeedId = configProvider.getDefinition().getPreloadFeedId();
        if (TextUtils.isEmpty(currentFeedId)) {
            return false;
        }

        // For mediator none, the config that is loaded is the preload feed's own unit with the
        // same cache key, not the one passed in.
        FeedModel currentFeed = feedModelCache.get(currentFeedId);
        if (currentFeed == null) {
            return false;
        }

        boolean loaded = false;
        List<AdCard> cards = currentFeed.getNativeAdCards();
        if (cards != null) {
            for (int i = 0; i < cards.size(); i++) {
                AdCard card = cards.get(i);
                List<NativeAdConfig> adConfigs = card.getAdUnits();
                for (NativeAdConfig currentAdConfig : adConfigs) {
                    if (currentAdConfig.getCacheKey().equals(adConfig.getCacheKey())) {
                        // Every matching unit in the preload feed is loaded and counted under the
                        // preload feed; the model's feed counts it only when the key had no valid
                        // entry.
                        counterMap.put(currentFeedId, adConfig.getCacheKey());
                        if (validAdsCount == 0) {
                            counterMap.put(model.getFeedId(), adConfig.getCacheKey());
                        }
                        FeedInfo feedInfo = model.getAnalytics().getSessionDetails();
                        currentAdConfig.setAnalytics(currentAdConfig.getAnalytics().withSessionDetails(feedInfo));
                        nativeAdLoader.loadAd(currentAdConfig);
                        loaded = true;
                    }
                }
            }
        }

        // False when no unit in the preload feed shares the key.
        return loaded;
    }

    public void loadAd(final NativeAdConfig nativeAdConfig) {
        nativeAdLoader.loadAd(nativeAdConfig);
    }

    private boolean hasSingleAd(String key) {
        return countAds(key) == 1;
    }

    /**
     * Counts entries whether or not they are expired, so the result is 0, 1 or 2.
     */
    public synchronized int countAds(String key) {
        int result = 0;
        if (latestAds.containsKey(key)) {
            result++;
        }
        if (olderAds.containsKey(key)) {
            result++;
        }

        return result;
    }

    private boolean hasValidAd(String key) {
        return countValidAds(key) >= 1;
    }

    /**
     * Like countAds, but skips entries that CacheEntry.isExpired reports for the current time and
     * cacheTimeoutMillis.
     */
    public synchronized int countValidAds(String key) {
        int result = 0;
        long now = System.currentTimeMillis();

        CacheEntry ad = latestAds.get(key);
        if ((ad != null) && (!ad.isExpired(now, cacheTimeoutMillis))) {
            result++;
        }
        ad = olderAds.get(key);
        if ((ad != null) && (!ad.isExpired(now, cacheTimeoutMillis))) {
            result++;
        }

        return result;
    }

    /**
     * Never drops an entry for age: an ad loaded less than cacheTimeoutMillis ago is returned
     * unchanged, and an older one is returned with its details rebuilt with the expired flag set.
     * Example: a timeout of 3600000 and an ad loaded 7200000 ms ago give 7200000 >= 3600000, so
     * the flag is set.
     */
    public CacheEntry checkAd(CacheEntry entry) {
        if (entry == null) {
            return null;
        }

        long now = System.currentTimeMillis();
        AdInfo oldAdInfo = entry.getAd().getNativeAdDetails();
        if ((oldAdInfo != null) && (now - oldAdInfo.getLoadedTimestamp() < cacheTimeoutMillis)) {
            return entry;
        }

        Analytics2 oldRequest = entry.getAd();
        AdInfo newAdInfo = oldRequest.getNativeAdDetails();
        if (newAdInfo != null) {
            // The loaded timestamp is copied over unchanged, so only the expired flag differs.
            newAdInfo = newAdInfo.toBuilder().setExpired(true).setLoadedTimestamp(oldAdInfo != null ? oldAdInfo.getLoadedTimestamp() : 0).build();
            Analytics2 newRequest = oldRequest.withNativeAdDetails(newAdInfo);
            entry.setAd(newRequest);
        } else {
            entry.setAd(oldRequest);
        }

        return entry;
    }

    public boolean startPreload(PreloadPolicy policy) {
        // Returns false and starts nothing when offline or when no preload feed is configured;
        // otherwise the policy name travels as the loading tag and comes back in
        // onFeedLoadingFinished.
        if (!NetworkUtils2.isNetworkConnected(mContext)) {
            return false;
        }

        String feedId = configProvider.getDefinition().getPreloadFeedId();
        if (TextUtils.isEmpty(feedId)) {
            return false;
        }

        FeedModelLoadingService.startLoading(mContext, feedId, new String[]{policy.name()});
        return true;
    }

    private FeedModel currentFeedModel() {
        String feedId = configProvider.getDefinition().getPreloadFeedId();
        if (TextUtils.isEmpty(feedId)) {
            return null;
        }

        return feedModelCache.get(feedId);
    }

    public synchronized Collection<CacheEntry> allAds() {
        List<CacheEntry> result = new ArrayList<>(latestAds.size() + olderAds.size());
        // Older entries are added first, then latest ones, so each list built by adsByKey has the
        // older entry before the latest.
        result.addAll(olderAds.values());
        result.addAll(latestAds.values());

        return result;
    }

    public synchronized void clearAds() {
        latestAds.clear();
        olderAds.clear();
    }

    public synchronized void resetLastRefresh() {
        lastRefresh = 0;
    }

    public synchronized Map<String, List<CacheEntry>> adsByKey() {
        Map<String, List<CacheEntry>> result = new HashMap<>();

        // Each key's list holds one or two entries, older before latest, while the outer HashMap's
        // key order is unspecified.
        for (CacheEntry ad : allAds()) {
            String key = ad.getCacheKey();
            List<CacheEntry> adGroup = result.get(key);
            if (adGroup == null) {
                adGroup = new ArrayList<>();
            }
            adGroup.add(ad);
            result.put(key, adGroup);
        }

        return result;
    }

    /**
     * @return true if we should load ads from the internet, false if we should not because the deadline
     * wasn't met.
     */
    private boolean isPreloadDue() {
        // Due once the current time has reached the deadline, but the deadline moves to now plus
        // reloadTimeoutMillis on every call, due or not. Example with 60000: deadline 0 is due and
        // becomes now+60000; a call 30000 ms later is not due and moves it to that time plus
        // 60000.
        long millis = System.currentTimeMillis();
        boolean retval = (millis - refreshDeadline.get() < 0);
        refreshDeadline.set(millis + reloadTimeoutMillis);
        return !retval;
    }

    private void resetDeadline() {
        refreshDeadline.set(0L);
    }

    /**
     * BACKGROUND mode keeps this work off the main thread; loading policy 2 selects the cards
     * meant to load on scroll.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onLoadAdsOnFeedScroll(FeedAdapterScrollEvent event) {
        preloadForFeed(event.getFeedId(), 2);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onLoadAdsOnFeedShown(FeedShownEvent event) {
        FeedInfo feedInfo = event.getAnalytics().getSessionDetails();
        String currentFeedId = feedInfo != null ? feedInfo.getFeedId() : "";
        // Loading policy 1 selects the cards meant to load when the feed is shown.
        preloadForFeed(currentFeedId, 1);
    }

    private void preloadForFeed(String feedId, int loadingPolicy) {
        String currentFeedId = configProvider.getDefinition().getPreloadFeedId();
        boolean hasCurrentFeedId = !TextUtils.isEmpty(currentFeedId);
        FeedModel currentFeed = hasCurrentFeedId ? feedModelCache.get(currentFeedId) : null;
        // The preload feed's card list, which serves as the pool that mediator none cards draw
        // from and shrink below.
        List<AdCard> abTestedCards = currentFeed != null ? currentFeed.getNativeAdCards() : null;

        FeedModel feedModel = feedModelCache.get(feedId);
        if (feedModel == null) {
            return;
        }

        List<AdCard> cards = feedModel.getNativeAdCards();
        if (cards == null) {
            return;
        }

        for (AdCard card : cards) {
            int policy = card.getLoadingPolicy();
            if (policy != loadingPolicy) {
                continue;
            }

            // Only the first ad unit of each card is considered, so every card with this policy
            // needs at least one unit.
            NativeAdConfig adConfig = card.getAdUnits().get(0);
            String mediatorName = adConfig.getMediatorName();
            if (mediatorName.equals("none")) {
                /**
                 * Mediator "none" - find the card of the current feed whose first ad config has the
                 * same cache key, load that ad config and remove the card from the list.
                 */
                if (abTestedCards == null) {
                    continue;
                }

                // Because each match is removed, a later card here with the same key can only pick
                // a further matching card of the preload feed.
                Iterator<AdCard> iterator = abTestedCards.iterator();
                while (iterator.hasNext()) {
                    NativeAdConfig abConfig = iterator.next().getAdUnits().get(0);
                    if (abConfig.getCacheKey().equals(adConfig.getCacheKey())) {
                        applyAnalyticsAndLoad(feedModel, abConfig);
                        iterator.remove();
                        break;
                    }
                }
            } else {
                /**
                 * Other mediators - simply load it from the feed for feedId
                 */
                applyAnalyticsAndLoad(feedModel, adConfig);
            }
        }
    }

    private void applyAnalyticsAndLoad(FeedModel feedModel, NativeAdConfig adConfig) {
        FeedInfo feedInfo = feedModel.getAnalytics().getSessionDetails();
        // Without session details, the config's analytics are replaced by the result of copy()
        // before loading.
        if (feedInfo != null) {
            adConfig.setAnalytics(adConfig.getAnalytics().withSessionDetails(feedInfo));
        } else {
            adConfig.setAnalytics(adConfig.getAnalytics().copy());
        }
        nativeAdLoader.loadAd(adConfig);
    }
}
