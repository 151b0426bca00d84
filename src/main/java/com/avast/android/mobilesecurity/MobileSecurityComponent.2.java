package com.avast.android.mobilesecurity;

import com.avast.android.burger.Burger;
import com.avast.android.charging.Charging;
import com.avast.android.feed.Feed;
import com.avast.android.mobilesecurity.feed.AvFactory;
import com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldController;
import com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldServiceHelper;
import com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldHelperFactory;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.ProviderOfLazy;
import java.util.Set;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.Ffl2Manager;
import ua.ixrorex.ams.pro.messages.VaultManager;
import ua.ixrorex.ams.pro.messages.VaultManagerFactory;
import ua.ixrorex.ams.pro.messages.DeleteExportDialogFactory;
import ua.ixrorex.ams.pro.messages.VaultAccessHelper;
import ua.ixrorex.ams.pro.messages.SpeedCheckViewModelFactory;
import ua.ixrorex.ams.pro.messages.SpeedCheckPresenterFactory;
import ua.ixrorex.ams.pro.messages.AppLockingDbHelper;
import ua.ixrorex.ams.pro.messages.AppLockingDbHelperFactory;
import ua.ixrorex.ams.pro.messages.PopupVisibility;
import ua.ixrorex.ams.pro.messages.SecureLineMonitor;
import ua.ixrorex.ams.pro.messages.SecureLineMonitorFactory;
import ua.ixrorex.ams.pro.messages.SensitiveContentNotifier;
import ua.ixrorex.ams.pro.messages.SensitiveContentNotifierFactory;
import ua.ixrorex.ams.pro.messages.AppSettingsProvider;
import ua.ixrorex.ams.pro.messages.AppSettingsProviderFactory;
import ua.ixrorex.ams.pro.messages.BrowserCleaningTracker;
import ua.ixrorex.ams.pro.messages.BrowserCleaningTrackerFactory;
import ua.ixrorex.ams.pro.messages.SafeguardConfigBundler;
import ua.ixrorex.ams.pro.messages.TrackingConfigBundler;
import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.HttpClient;

/**
 * Dagger component for AppComponent that holds one provider per binding. Bindings wrapped in
 * DoubleCheck.provider create their object on the first get() and return that same instance
 * afterwards. The remaining bindings are handed to consumers as they are.
 */
public final class MobileSecurityComponent implements AppComponent {
    private Provider<HttpClient> httpClientProvider;
    private Provider<com.avast.android.notification.c> notificationManagerProvider;
    private Provider<com.avast.android.notification.internal.push.d> pushNotificationProvider;
    private Provider<SafeguardConfigBundler> safeguardConfigBundlerProvider;
    private com.avast.android.mobilesecurity.abtest.AbTestSettings abTestManager;
    private Provider<com.avast.android.mobilesecurity.vpn.VpnHelper> vpnConnectionProvider;
    private Provider<com.avast.android.mobilesecurity.vpn.VpnProvider> vpnServiceProvider;
    private com.avast.android.mobilesecurity.vpn.VpnManager vpnManager;
    private Provider<com.avast.android.mobilesecurity.shepherd2.Shepherd2Config> shepherdProvider;
    private Provider<com.avast.android.mobilesecurity.burger.BurgerConfig> burgerConfigProvider;
    private Provider<com.avast.android.mobilesecurity.burger.BurgerManager> burgerConfigProvider2;
    private Provider<Burger> burgerProvider;
    private com.avast.android.mobilesecurity.burger.BurgerHelper burgerHelper;
    private Provider<com.avast.android.burger.c> burgerClientProvider;
    private Provider<AnalyticsTracker2> analyticsTrackerProvider;
    private ServiceHelper fragmentHelper;
    private com.avast.android.mobilesecurity.billing.BillingManager2 billingHelper;
    private Provider<com.avast.android.mobilesecurity.billing.BillingManager> billingProviderSourceProvider;
    private Provider<com.avast.android.mobilesecurity.billing.BillingService> billingProvider;
    private com.avast.android.mobilesecurity.subscription.SubscriptionStateFactory subscriptionHelper;
    private Provider<com.avast.android.mobilesecurity.settings.DevSettings> settingsProvider;
    private com.avast.android.mobilesecurity.settings.SettingsStore settingsManager;
    private com.avast.android.mobilesecurity.subscription.SettingsSubscriptionStateFactory licenseChecker;
    private com.avast.android.mobilesecurity.subscription.PaidSubscriptionStateFactory subscriptionManager;
    private Provider<com.avast.android.mobilesecurity.subscription.LicenseCheckHelper> subscriptionProvider;
    private com.avast.android.mobilesecurity.abtest.AbTestManager abTestHelper;
    private Provider<AppLockingDbHelper> appLockingDbHelperProvider;
    private Provider<com.avast.android.mobilesecurity.applocking.db.dao.LockedAppDao> appLockDao;
    private Provider<com.avast.android.mobilesecurity.applocking.AppLockingSuggester> appLockingManagerProvider;
    private Provider<com.avast.android.mobilesecurity.callblock.CallBlockingReceiver> callBlockReceiverProvider;
    private Provider<com.avast.android.mobilesecurity.callblock.CallBlockingController> callBlockProvider;
    private Provider<com.avast.android.mobilesecurity.app.browsercleaning.BrowserHistoryCleaner> browserCleanerProvider;
    private Provider<BrowserCleaningTracker> browserCleaningTrackerProvider;
    private Provider<com.avast.android.mobilesecurity.clipboardcleaner.ClipboardCleaner> clipboardCleanerProvider;
    private Provider<VaultManager> vaultManagerProvider;
    private Provider<com.avast.android.mobilesecurity.app.networksecurity.openwifi.OpenWifiDbHelper> openWifiDbHelperProvider;
    private Provider<com.avast.android.mobilesecurity.app.networksecurity.openwifi.OpenWifiDao> openWifiCheckerProvider;
    private AvFactory feedConfig;
    private Provider<com.avast.android.mobilesecurity.networksecurity.db.NetworkSecurityDatabaseHelper> networkSecurityDatabaseProvider;
    private Provider<com.avast.android.mobilesecurity.networksecurity.db.dao.ScanInfoDao> networkSecurityDaoProvider;
    private Provider<com.avast.android.mobilesecurity.networksecurity.db.dao.NetworkSecurityResultDao> networkDaoProvider2;
    private Provider<com.avast.android.mobilesecurity.networksecurity.db.dao.IgnoredResultDao> networkAlertDao;
    private Provider<com.avast.android.mobilesecurity.networksecurity.db.dao.PromoResultDao> networkDaoProvider4;
    private com.avast.android.mobilesecurity.networksecurity.rx.NetworkSecurityDaoHolder networkSecurityDaos;
    private Provider<SecureLineMonitor> secureLineMonitorProvider;
    private Provider<AppComponent> appComponentProvider;
    private Provider<com.avast.android.mobilesecurity.networksecurity.engine.di.EngineHolder> networkEngineProvider;
    private com.avast.android.mobilesecurity.networksecurity.rx.NetworkSecurityRxModel networkSecurityRx;
    private Provider<com.avast.android.mobilesecurity.networksecurity.db.dao.WifiSpeedCheckDao> wifiSpeedCheckDaoProvider;
    private com.avast.android.mobilesecurity.wifispeedcheck.rx.WifiSpeedCheckDataSource wifiSpeedCheckDataSource;
    private com.avast.android.mobilesecurity.wifispeedcheck.rx.WifiSpeedCheckRx wifiSpeedCheckRx;
    private com.avast.android.mobilesecurity.wifi.rx.WifiCheckObservables wifiCheckObservables;
    private Provider<com.avast.android.mobilesecurity.abtest.ABTestProvider> abTestConfig;
    private Provider<Set<com.avast.android.mobilesecurity.abtest.AbTestRule>> abTestGroups;
    private Provider<TrackingConfigBundler> shepherdSettings;
    private Provider<com.avast.android.mobilesecurity.ffl2.Ffl2AccountManager> ffl2AccountManagerProvider;
    private Provider<Ffl2Manager> ffl2ManagerProvider;
    private Provider<com.avast.android.mobilesecurity.notification.NotificationCenterHolder> notificationDispatcher;
    private Provider<com.avast.android.notification.j> notificationProvider;
    private Provider<SensitiveContentNotifier> feedUpdater;
    private Provider<com.avast.android.mobilesecurity.activitylog.db.ActivityLogDatabase> activityLogDatabase;
    private Provider<com.avast.android.mobilesecurity.activitylog.db.dao.ActivityLogDao> activityLogDaoProvider;
    private com.avast.android.mobilesecurity.activitylog.ActivityLogHelperFactory activityLogManager;
    private Provider<WebShieldController> shieldsProvider;
    private Provider<com.avast.android.mobilesecurity.scanner.engine.shields.UrlInfoCache> scanShieldProvider;
    private Provider<com.avast.android.mobilesecurity.urlhistory.db.UrlHistoryDbHelper> urlHistoryDatabase;
    private Provider<com.avast.android.mobilesecurity.urlhistory.db.UrlEntryDao> urlHistoryDao;
    private Provider<WebShieldServiceHelper> shieldProviderB;
    private com.avast.android.mobilesecurity.base.FlavorHelper flavorHelper;
    private Provider<PopupVisibility> popupVisibilityProvider;
    private Provider<Charging> chargingProvider;
    private Provider<com.avast.android.mobilesecurity.feed.FeedIdProvider> feedProvider;
    private Provider<Feed> feedProvider3;
    private ContextFactory appContext;
    private com.avast.android.mobilesecurity.settings.SettingsFactory2 settingsHelper;

    /**
     * Builds a new VaultAccessHelper on every call. Only the VaultManager inside is shared,
     * because vaultManagerProvider is a DoubleCheck provider.
     */
    private VaultAccessHelper createAccountSync() {
        return new VaultAccessHelper(getSettingsHelper(), vaultManagerProvider.get());
    }

    /**
     * Each call returns a new VaultServiceStarter; nothing here caches it.
     */
    private com.avast.android.mobilesecurity.app.vault.core.VaultServiceStarter createVaultManager() {
        return new com.avast.android.mobilesecurity.app.vault.core.VaultServiceStarter(getContext());
    }

    /**
     * The settings factory is passed in as a provider, not resolved, so settings are read only
     * when the dialog factory asks for them.
     */
    private DeleteExportDialogFactory createSettingsObserver() {
        return new DeleteExportDialogFactory(settingsHelper);
    }

    private com.avast.android.mobilesecurity.feed.LazyFeedCardFactory createFeedRepository() {
        // Both arguments are Provider<Lazy<T>>, so the Feed and the feed-id provider are not
        // resolved until a card needs them. feedProvider is scoped, so every Lazy from it yields
        // the same FeedIdProvider instance.
        return new com.avast.android.mobilesecurity.feed.LazyFeedCardFactory(ProviderOfLazy.create(feedProvider3), ProviderOfLazy.create(feedProvider));
    }

    private AppSettingsProvider createSessionManager() {
        return new AppSettingsProvider(getContext());
    }

    private com.avast.android.mobilesecurity.subscription.SubscriptionRepository createSubscriptionRepository() {
        // The billing service is resolved now, at construction. Settings are deferred:
        // DoubleCheck.lazy caches the first settings value for this repository only, and each call
        // to this method gets its own Lazy.
        return new com.avast.android.mobilesecurity.subscription.SubscriptionRepository(billingProvider.get(), getBus(), DoubleCheck.lazy(settingsHelper));
    }

    // Wires the providers; DelegateFactory placeholders break the dependency cycles.
    private void initialize(Builder builder) {
        // Assigned first because almost every later factory captures appContext. A field read
        // before its assignment is null, and that null would be captured instead.
        this.appContext = ContextFactory.create(builder.appModule);
        this.appSettingsProviderFactory = AppSettingsProviderFactory.create(appContext);
        this.settingsHelper = com.avast.android.mobilesecurity.settings.SettingsFactory2.create(builder.settingsModule, appSettingsProviderFactory);
        this.busHelper3 = com.avast.android.mobilesecurity.bus.BusFactory.create(builder.busModule);
        this.eulaProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.eula.EulaManagerFactory.create(busHelper3, settingsHelper));
        this.eulaHelper2 = com.avast.android.mobilesecurity.eula.EulaSettings.create(builder.eulaModule, eulaProvider);
        this.engineUpdateProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.scanner.engine.update.VirusDatabaseUpdateListenerFactory.create(settingsHelper));
        this.handlerProvider = DoubleCheck.provider(HandlerFactory.create(builder.appModule));
        this.speedCheckViewModelProvider = DoubleCheck.provider(SpeedCheckViewModelFactory.create());
        // Placeholder for the GdprConsentManager provider. The speed-check presenter and the
        // consent manager depend on each other. Any get() on this placeholder before
        // setDelegatedProvider runs fails with IllegalStateException.
        this.gdprProvider3 = new DelegateFactory<>();
        this.speedCheckPresenterProvider = DoubleCheck.provider(SpeedCheckPresenterFactory.create(appContext, speedCheckViewModelProvider, gdprProvider3, settingsHelper));
        // Keep a typed handle on the placeholder before the field is overwritten.
        // speedCheckPresenterProvider keeps pointing at the placeholder, while consumers wired
        // after this point get the scoped provider directly.
        DelegateFactory<com.avast.android.mobilesecurity.gdpr.GdprConsentManager> delegate = (DelegateFactory<com.avast.android.mobilesecurity.gdpr.GdprConsentManager>) gdprProvider3;
        this.gdprProvider3 = DoubleCheck.provider(com.avast.android.mobilesecurity.gdpr.GdprConsentManagerFactory.create(speedCheckPresenterProvider, settingsHelper));
        // Closes the cycle. A DelegateFactory accepts its delegate only once, and a second
        // setDelegatedProvider call throws IllegalStateException.
        delegate.setDelegatedProvider(gdprProvider3);
        this.antiVirusEngineInitializerProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngineInitializerFactory.create(appContext, settingsHelper, busHelper3, eulaHelper2, engineUpdateProvider, handlerProvider, gdprProvider3));
        this.trackerConfigProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.tracking.TrackerConfigFactory.create(builder.trackingModule));
        this.gaTrackerProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.tracking.GaTrackerFactory.create(builder.trackingModule, appContext, settingsHelper));
        this.stethoHelper = com.avast.android.mobilesecurity.stetho.StethoHelper.create(builder.stethoModule, com.avast.android.mobilesecurity.stetho.StethoConfigFactory.create());
        this.httpClientProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.network.NetworkModuleDefaultClientFactory.create(builder.networkModule, appContext, stethoHelper));
        // Placeholder for the notification center. The push config needs it, and the center is
        // built much later from notificationDispatcher, which reaches the push config again
        // through analytics and Shepherd.
        this.notificationManagerProvider = new DelegateFactory<>();
        this.pushNotificationProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.notification.PushConfigFactory.create(builder.notificationCenterModule, notificationManagerProvider));
        this.safeguardConfigBundlerProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.notification.SafeguardConfigBundlerFactory.create(builder.notificationCenterModule));
        this.abTestManager = com.avast.android.mobilesecurity.abtest.AbTestSettings.create(settingsHelper);
        this.vpnConnectionProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.vpn.VpnHelperFactory.create(appContext));
        this.vpnServiceProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.vpn.VpnProviderFactory.create(builder.vpnModule, vpnConnectionProvider));
        this.vpnManager = com.avast.android.mobilesecurity.vpn.VpnManager.create(builder.vpnModule, vpnServiceProvider);
        // Placeholder for Shepherd2Config. The Burger config needs it now, but the real config
        // needs abTestGroups. Those lead through the A/B test manager, the subscription checks and
        // billing back to burgerConfigProvider.
        this.shepherdProvider = new DelegateFactory<>();
        this.burgerConfigProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.shepherd2.BurgerFactory.create(builder.shepherd2Module, shepherdProvider, busHelper3, settingsHelper));
        this.burgerConfigProvider2 = DoubleCheck.provider(com.avast.android.mobilesecurity.burger.BurgerManagerFactory.create(appContext, settingsHelper, burgerConfigProvider, eulaHelper2, httpClientProvider));
        this.burgerProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.burger.BurgerProviderFactory.create(builder.burgerModule, burgerConfigProvider2));
        this.burgerHelper = com.avast.android.mobilesecurity.burger.BurgerHelper.create(burgerProvider);
        this.burgerClientProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.burger.EventLoggerFactory.create(builder.burgerModule, burgerHelper));
        this.analyticsTrackerProvider = new DelegateFactory<>();
        this.fragmentHelper = ServiceHelper.create(builder.appModule);
        this.billingHelper = com.avast.android.mobilesecurity.billing.BillingManager2.create(builder.billingModule);
        this.billingProviderSourceProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.billing.BillingManagerFactory.create(builder.billingModule, appContext, busHelper3, burgerClientProvider, settingsHelper, analyticsTrackerProvider, fragmentHelper, burgerConfigProvider, billingHelper));
        this.billingProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.billing.BillingServiceFactory.create(builder.billingModule, billingProviderSourceProvider));
        this.subscriptionHelper = com.avast.android.mobilesecurity.subscription.SubscriptionStateFactory.create(billingProvider, busHelper3, settingsHelper);
        this.settingsProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.settings.DevSettingsFactory.create(appContext));
        this.settingsManager = com.avast.android.mobilesecurity.settings.SettingsStore.create(builder.settingsModule, settingsProvider);
        this.licenseChecker = com.avast.android.mobilesecurity.subscription.SettingsSubscriptionStateFactory.create(settingsManager, billingProvider, busHelper3, settingsHelper);
        this.subscriptionManager = com.avast.android.mobilesecurity.subscription.PaidSubscriptionStateFactory.create(billingProvider, busHelper3, settingsHelper);
        this.subscriptionProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.subscription.LicenseCheckHelperFactory.create(builder.licenseCheckHelperModule, subscriptionHelper, licenseChecker, subscriptionManager));
        this.abTestHelper = com.avast.android.mobilesecurity.abtest.AbTestManager.create(abTestManager, vpnManager, subscriptionProvider);
        this.abTestConfig = DoubleCheck.provider(com.avast.android.mobilesecurity.abtest.ABTestProviderFactory.create(builder.abTestModule, abTestHelper));
        this.abTestGroups = DoubleCheck.provider(com.avast.android.mobilesecurity.abtest.AbTestRuleFactory.create(builder.abTestModule, abTestConfig));
        // Same pattern as the GDPR cycle: keep the placeholder that burgerConfigProvider captured,
        // then replace the field with the scoped provider.
        DelegateFactory<com.avast.android.mobilesecurity.shepherd2.Shepherd2Config> delegate_1 = (DelegateFactory<com.avast.android.mobilesecurity.shepherd2.Shepherd2Config>) shepherdProvider;
        this.shepherdProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.shepherd2.Shepherd2ConfigFactory.create(appContext, busHelper3, httpClientProvider, settingsHelper, MapFactory.emptyMapProvider(), pushNotificationProvider, safeguardConfigBundlerProvider, gdprProvider3, abTestGroups));
        // From here on, Burger config lookups through the placeholder reach this single scoped
        // Shepherd2Config.
        delegate_1.setDelegatedProvider(shepherdProvider);
        this.shepherdSettings = DoubleCheck.provider(com.avast.android.mobilesecurity.shepherd2.Shepherd2ModuleFactory.create(builder.shepherd2Module, shepherdProvider));
        // Hold the analytics placeholder that the billing manager captured before the field is
        // replaced.
        DelegateFactory<AnalyticsTracker2> delegate_2 = (DelegateFactory<AnalyticsTracker2>) analyticsTrackerProvider;
        this.analyticsTrackerProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.tracking.TrackerManagerFactory.create(builder.trackingModule, appContext, trackerConfigProvider, gaTrackerProvider, shepherdSettings));
        delegate_2.setDelegatedProvider(analyticsTrackerProvider);
        this.ffl2AccountManagerProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.ffl2.Ffl2AccountManagerFactory.create(appContext, settingsHelper, busHelper3));
        this.ffl2ManagerProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.ffl2.Ffl2ModuleFactory.create(builder.ffl2Module, ffl2AccountManagerProvider));
        this.notificationDispatcher = DoubleCheck.provider(com.avast.android.mobilesecurity.notification.NotificationCenterHolderFactory.create(appContext, analyticsTrackerProvider, burgerProvider, ffl2ManagerProvider, gdprProvider3));
        DelegateFactory<com.avast.android.notification.c> delegate_3 = (DelegateFactory<com.avast.android.notification.c>) notificationManagerProvider;
        this.notificationManagerProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.notification.NotificationCenterFactory.create(builder.notificationCenterModule, notificationDispatcher));
        delegate_3.setDelegatedProvider(notificationManagerProvider);
        // Takes the notification center as a provider, so the center is created only when a
        // notification is first built.
        this.notificationProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.notification.NotificationBuilder2Factory.create(builder.notificationCenterModule, appContext, notificationManagerProvider));
        this.feedUpdater = DoubleCheck.provider(SensitiveContentNotifierFactory.create(appContext, settingsHelper, busHelper3, notificationProvider, vpnManager));
        // One scoped database instance. The DAO provider below wraps it, so all activity-log
        // access shares the same database object.
        this.activityLogDatabase = DoubleCheck.provider(com.avast.android.mobilesecurity.activitylog.db.ActivityLogDatabaseFactory.create(appContext));
        this.activityLogDaoProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.activitylog.db.ActivityLogDaoFactory.create(builder.activityLogDatabaseModule, activityLogDatabase));
        this.activityLogManager = com.avast.android.mobilesecurity.activitylog.ActivityLogHelperFactory.create(appContext, activityLogDaoProvider);
        // Several shields and features receive the same activityLogManager and
        // notificationProvider, so they write to one activity log and one notification builder.
        this.shieldsProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldControllerFactory.create(appContext, settingsHelper, notificationProvider, busHelper3, activityLogManager, analyticsTrackerProvider));
        this.scanShieldProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.scanner.engine.shields.UrlInfoCacheFactory.create());
        this.urlHistoryDatabase = DoubleCheck.provider(com.avast.android.mobilesecurity.urlhistory.db.UrlHistoryDbHelperFactory.create(appContext));
        this.urlHistoryDao = DoubleCheck.provider(com.avast.android.mobilesecurity.urlhistory.db.UrlEntryDaoFactory.create(builder.urlHistoryDatabaseModule, urlHistoryDatabase));
        // urlHistoryDao and scanShieldProvider are scoped, so every web shield helper shares the
        // same URL cache and history DAO.
        this.shieldProviderB = DoubleCheck.provider(WebShieldHelperFactory.create(appContext, activityLogManager, scanShieldProvider, burgerProvider, urlHistoryDao));
        this.flavorHelper = com.avast.android.mobilesecurity.base.FlavorHelper.create(eulaHelper2, settingsHelper, subscriptionProvider);
        this.popupVisibilityProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.flavored.FlavoredBaseFactory.create(builder.flavoredModule, flavorHelper));
        this.burgerHandlerProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.burger.BurgerHandlerFactory.create(builder.burgerModule, burgerHelper));
        this.chargingProvider = new DelegateFactory<>();
        this.chargingScreenProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.chargingscreen.ChargingScreenControllerFactory.create(appContext, chargingProvider, settingsHelper, notificationProvider, analyticsTrackerProvider));
        this.feedProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.feed.FeedIdProviderFactory.create(appContext, subscriptionProvider));
        // The engine holder only receives the initializer provider. The scoped antivirus engine
        // initializer is created on the first get(), not here.
        this.shieldEngineHolder = com.avast.android.mobilesecurity.scanner.engine.shields.ShieldEngineHolder.create(appContext, antiVirusEngineInitializerProvider);
        this.shieldsEngine = DoubleCheck.provider(com.avast.android.mobilesecurity.scanner.engine.shields.AppInstallShieldControllerFactory.create(settingsHelper, busHelper3, activityLogManager, shieldEngineHolder));
        this.scanShieldsProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.scanner.engine.shields.FileShieldControllerFactory.create(appContext, settingsHelper, notificationProvider, busHelper3, activityLogManager));
        this.appLockingProvider = new DelegateFactory<>();
        // The database helper is scoped, so the locked-app DAO and everything built on it share
        // one helper instance.
        this.appLockingDbHelperProvider = DoubleCheck.provider(AppLockingDbHelperFactory.create(appContext));
        this.appLockDao = DoubleCheck.provider(com.avast.android.mobilesecurity.applocking.LockedAppDaoFactory.create(builder.appLockingModule, appLockingDbHelperProvider));
        this.appLockingManagerProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.applocking.AppLockingSuggesterFactory.create(builder.appLockingModule, appContext, appLockingProvider, appLockDao));
        this.callBlockReceiverProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.callblock.CallBlockingReceiverFactory.create(appContext));
        this.callBlockProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.callblock.CallBlockingControllerFactory.create(appContext, activityLogManager, busHelper3, callBlockReceiverProvider, eulaHelper2, settingsHelper, notificationProvider));
        this.browserCleanerProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.app.browsercleaning.BrowserHistoryCleanerFactory.create(appContext));
        this.browserCleaningTrackerProvider = DoubleCheck.provider(BrowserCleaningTrackerFactory.create(appContext, browserCleanerProvider));
        this.clipboardCleanerProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.clipboardcleaner.ClipboardCleanerFactory.create(appContext, settingsHelper, notificationProvider, busHelper3, browserCleaningTrackerProvider));
        this.vaultManagerProvider = DoubleCheck.provider(VaultManagerFactory.create(appContext, subscriptionProvider));
        this.openWifiDbHelperProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.app.networksecurity.openwifi.OpenWifiDbHelperFactory.create(appContext));
        this.openWifiCheckerProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.app.networksecurity.OpenWifiDaoFactory.create(builder.networkSecurityModule, openWifiDbHelperProvider));
        // Receives providers, not instances, for every feature it reports on. It must be created
        // after all of them are assigned, or it would capture null fields.
        this.feedConfig = AvFactory.create(appContext, shieldsEngine, scanShieldsProvider, shieldsProvider, appLockingProvider, appLockingManagerProvider, callBlockProvider, clipboardCleanerProvider, settingsHelper, chargingProvider, browserCleaningTrackerProvider, subscriptionProvider, vaultManagerProvider, openWifiCheckerProvider);
        this.networkSecurityDatabaseProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.networksecurity.db.NetworkSecurityDatabaseHelperFactory.create(appContext));
        this.networkSecurityDaoProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.networksecurity.db.ScanInfoDaoFactory.create(builder.networkSecurityDatabaseModule, networkSecurityDatabaseProvider));
        this.networkDaoProvider2 = DoubleCheck.provider(com.avast.android.mobilesecurity.networksecurity.db.NetworkSecurityResultDaoFactory.create(builder.networkSecurityDatabaseModule, networkSecurityDatabaseProvider));
        this.networkAlertDao = DoubleCheck.provider(com.avast.android.mobilesecurity.networksecurity.db.IgnoredResultDaoFactory.create(builder.networkSecurityDatabaseModule, networkSecurityDatabaseProvider));
        this.networkDaoProvider4 = DoubleCheck.provider(com.avast.android.mobilesecurity.networksecurity.db.PromoResultDaoFactory.create(builder.networkSecurityDatabaseModule, networkSecurityDatabaseProvider));
        this.networkSecurityDaos = com.avast.android.mobilesecurity.networksecurity.rx.NetworkSecurityDaoHolder.create(networkSecurityDaoProvider, networkDaoProvider2, networkAlertDao, networkDaoProvider4);
        this.secureLineMonitorProvider = DoubleCheck.provider(SecureLineMonitorFactory.create(appContext, busHelper3));
        this.appComponentProvider = InstanceFactory.create(this);
        this.networkEngineProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.networksecurity.engine.di.EngineHolderFactory.create(appComponentProvider));
        // Raw Provider cast drops the generic check. A type mismatch would only surface as a
        // ClassCastException when the engine holder is used.
        this.networkSecurityRx = com.avast.android.mobilesecurity.networksecurity.rx.NetworkSecurityRxModel.create(appContext, networkSecurityDaos, secureLineMonitorProvider, busHelper3, (Provider) networkEngineProvider);
        this.wifiSpeedCheckDaoProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.networksecurity.db.WifiSpeedCheckDaoFactory.create(builder.networkSecurityDatabaseModule, networkSecurityDatabaseProvider));
        this.wifiSpeedCheckDataSource = com.avast.android.mobilesecurity.wifispeedcheck.rx.WifiSpeedCheckDataSource.create(wifiSpeedCheckDaoProvider);
        // Speed-check and the network-security model share the same networkSecurityRx holder and
        // the same scoped DAOs underneath.
        this.wifiSpeedCheckRx = com.avast.android.mobilesecurity.wifispeedcheck.rx.WifiSpeedCheckRx.create(appContext, networkSecurityRx, wifiSpeedCheckDataSource);
        this.wifiCheckObservables = com.avast.android.mobilesecurity.wifi.rx.WifiCheckObservables.create(networkSecurityRx, wifiSpeedCheckRx);
        // Scoped wrapper around the combined observables, so every consumer of the Wi-Fi check
        // stream gets one shared instance.
        this.wifiRxProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.wifi.rx.WifiCheckObservablesFactory.create(builder.wifiCheckObservablesModule, wifiCheckObservables));
        this.taskKillerRxProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.taskkiller.TaskKillerRxFactory.create(builder.taskKillerModule));
        this.taskKillerObservablesProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.taskkiller.TaskKillerObservablesFactory.create(builder.taskKillerModule));
    }
}
