/*
 * Dagger-style members injector that fills the fields of an existing CampaignsCore instance. It
 * holds fifteen providers. injectAll pulls one value from each provider and assigns it through a
 * matching static inject method. Each of those methods writes a single m-prefixed field of the
 * instance directly. Because the setters are static and public, a single dependency can be set
 * without going through the providers.
 */
package com.avast.android.campaigns.internal;

import android.content.Context;

import com.avast.android.campaigns.EventTracker;
import com.avast.android.campaigns.data.parser.CampaignDefinitionsParser;
import com.avast.android.campaigns.db.CampaignEventStore;
import com.avast.android.campaigns.internal.http.metadata.HttpMetadataProvider;
import com.avast.android.campaigns.tracking.TrackingEventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import ua.ixrorex.ams.pro.messages.CampaignManager;
import ua.ixrorex.ams.pro.messages.CampaignPreferences;
import ua.ixrorex.ams.pro.messages.CampaignTracker;
import ua.ixrorex.ams.pro.messages.CampaignsConfig;
import ua.ixrorex.ams.pro.messages.FailedIpmStorage;
import ua.ixrorex.ams.pro.messages.MessagingManager;

/**
 * The provider fields are not final but are assigned only in the constructor and only read
 * afterwards.
 */
public final class CampaignsCoreMembersInjector implements MembersInjector {
    private Provider<Context> contextProvider;
    private Provider<CampaignsConfig> campaignsConfigProvider;
    private Provider<CampaignManager> campaignsManagerProvider;
    private Provider<MessagingManager> messagingManagerProvider;
    private Provider<TrackingEventDispatcher> trackingProxyProvider;
    private Provider<CampaignPreferences> settingsProvider;
    private Provider<EventBus> eventBusProvider;
    private Provider<CampaignFileCache> fileCacheProvider;
    private Provider<HttpMetadataProvider> metadataStorageProvider;
    private Provider<FailedIpmStorage> failureStorageProvider;
    private Provider<CampaignDefinitionsParser> parserProvider;
    private Provider<CampaignEventStore> databaseManagerProvider;
    private Provider<CampaignTracker> burgerTrackerProvider;
    private Provider<EventTracker> purchaseFlowTrackingHelperProvider;
    private Provider<MessagingChangeDetector> abTestManagerProvider;

    /**
     * The parameter order matters only for callers of this constructor; each parameter is stored
     * in the field of the same name.
     */
    public CampaignsCoreMembersInjector(
            Provider<Context> contextProvider,
            Provider<CampaignsConfig> campaignsConfigProvider,
            Provider<CampaignManager> campaignsManagerProvider,
            Provider<MessagingManager> messagingManagerProvider,
            Provider<TrackingEventDispatcher> trackingProxyProvider,
            Provider<CampaignPreferences> settingsProvider,
            Provider<EventBus> eventBusProvider,
            Provider<CampaignFileCache> fileCacheProvider,
            Provider<HttpMetadataProvider> metadataStorageProvider,
            Provider<FailedIpmStorage> failureStorageProvider,
            Provider<CampaignDefinitionsParser> parserProvider,
            Provider<CampaignEventStore> databaseManagerProvider,
            Provider<CampaignTracker> burgerTrackerProvider,
            Provider<EventTracker> purchaseFlowTrackingHelperProvider,
            Provider<MessagingChangeDetector> abTestManagerProvider) {
        this.contextProvider = contextProvider;
        this.campaignsConfigProvider = campaignsConfigProvider;
        this.campaignsManagerProvider = campaignsManagerProvider;
        this.messagingManagerProvider = messagingManagerProvider;
        this.trackingProxyProvider = trackingProxyProvider;
        this.settingsProvider = settingsProvider;
        this.eventBusProvider = eventBusProvider;
        this.fileCacheProvider = fileCacheProvider;
        this.metadataStorageProvider = metadataStorageProvider;
        this.failureStorageProvider = failureStorageProvider;
        this.parserProvider = parserProvider;
        this.databaseManagerProvider = databaseManagerProvider;
        this.burgerTrackerProvider = burgerTrackerProvider;
        this.purchaseFlowTrackingHelperProvider = purchaseFlowTrackingHelperProvider;
        this.abTestManagerProvider = abTestManagerProvider;
    }

    /**
     * The raw MembersInjector interface passes an Object, which is cast here, so passing anything
     * other than a CampaignsCore throws ClassCastException.
     */
    @Override
    public void injectMembers(Object instance) {
        injectAll((CampaignsCore) instance);
    }

    /**
     * Calls each provider exactly once per call and assigns the values in the order listed. There
     * is no null check, so a provider returning null leaves that field null. Calling this again
     * pulls fresh values and overwrites every field.
     */
    public void injectAll(CampaignsCore instance) {
        injectContext(instance, contextProvider.get());
        injectCampaignsConfig(instance, campaignsConfigProvider.get());
        injectCampaignsManager(instance, campaignsManagerProvider.get());
        injectMessagingManager(instance, messagingManagerProvider.get());
        injectTrackingProxy(instance, trackingProxyProvider.get());
        injectSettings(instance, settingsProvider.get());
        injectEventBus(instance, eventBusProvider.get());
        injectFileCache(instance, fileCacheProvider.get());
        injectMetadataStorage(instance, metadataStorageProvider.get());
        injectFailureStorage(instance, failureStorageProvider.get());
        injectParser(instance, parserProvider.get());
        injectDatabaseManager(instance, databaseManagerProvider.get());
        injectBurgerTracker(instance, burgerTrackerProvider.get());
        injectPurchaseFlowTrackingHelper(instance, purchaseFlowTrackingHelperProvider.get());
        injectABTestManager(instance, abTestManagerProvider.get());
    }

    /**
     * The static setters assign CampaignsCore fields directly, so those fields must be visible
     * from this package.
     */
    public static void injectContext(CampaignsCore instance, Context context) {
        instance.mContext = context;
    }

    /**
     * Stores the configuration object in mCampaignsConfig.
     */
    public static void injectCampaignsConfig(CampaignsCore instance, CampaignsConfig campaignsConfig) {
        instance.mCampaignsConfig = campaignsConfig;
    }

    /**
     * Stores the CampaignManager in mCampaignsManager.
     */
    public static void injectCampaignsManager(CampaignsCore instance, CampaignManager campaignsManager) {
        instance.mCampaignsManager = campaignsManager;
    }

    public static void injectMessagingManager(CampaignsCore instance, MessagingManager messagingManager) {
        instance.mMessagingManager = messagingManager;
    }

    /**
     * Stores the TrackingEventDispatcher in mTrackingProxy.
     */
    public static void injectTrackingProxy(CampaignsCore instance, TrackingEventDispatcher trackingProxy) {
        instance.mTrackingProxy = trackingProxy;
    }

    public static void injectSettings(CampaignsCore instance, CampaignPreferences settings) {
        instance.mSettings = settings;
    }

    public static void injectEventBus(CampaignsCore instance, EventBus eventBus) {
        instance.mEventBus = eventBus;
    }

    /**
     * Stores the CampaignFileCache in mFileCache.
     */
    public static void injectFileCache(CampaignsCore instance, CampaignFileCache fileCache) {
        instance.mFileCache = fileCache;
    }

    public static void injectMetadataStorage(CampaignsCore instance, HttpMetadataProvider metadataStorage) {
        instance.mMetadataStorage = metadataStorage;
    }

    /**
     * Stores the FailedIpmStorage in mFailureStorage.
     */
    public static void injectFailureStorage(CampaignsCore instance, FailedIpmStorage failureStorage) {
        instance.mFailureStorage = failureStorage;
    }

    /**
     * Stores the CampaignDefinitionsParser in mParser.
     */
    public static void injectParser(CampaignsCore instance, CampaignDefinitionsParser parser) {
        instance.mParser = parser;
    }

    /**
     * Stores the CampaignEventStore in mDatabaseManager.
     */
    public static void injectDatabaseManager(CampaignsCore instance, CampaignEventStore databaseManager) {
        instance.mDatabaseManager = databaseManager;
    }

    /**
     * Stores the CampaignTracker in mBurgerTracker.
     */
    public static void injectBurgerTracker(CampaignsCore instance, CampaignTracker burgerTracker) {
        instance.mBurgerTracker = burgerTracker;
    }

    /**
     * Stores the EventTracker in mPurchaseFlowTrackingHelper.
     */
    public static void injectPurchaseFlowTrackingHelper(CampaignsCore instance, EventTracker purchaseFlowTrackingHelper) {
        instance.mPurchaseFlowTrackingHelper = purchaseFlowTrackingHelper;
    }

    /**
     * Stores the MessagingChangeDetector in mABTestManager.
     */
    public static void injectABTestManager(CampaignsCore instance, MessagingChangeDetector aBTestManager) {
        instance.mABTestManager = aBTestManager;
    }

}
