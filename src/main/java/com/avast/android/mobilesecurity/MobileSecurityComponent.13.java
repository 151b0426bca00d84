package com.avast.android.mobilesecurity;

import com.avast.android.burger.Burger;
import com.avast.android.feed.Feed;
import com.avast.android.mobilesecurity.app.scanner.ScannerFragment;
import com.avast.android.mobilesecurity.app.scanner.ScannerFragment_MembersInjector;
import com.avast.android.mobilesecurity.app.settings.PerformanceNotificationInjector;
import com.avast.android.mobilesecurity.app.settings.PermanentNotificationInjector;
import com.avast.android.mobilesecurity.app.settings.ScheduledScanFragmentInjector;
import com.avast.android.mobilesecurity.app.settings.SettingsCommunityFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsCommunityInjector;
import com.avast.android.mobilesecurity.app.settings.SettingsDataUsageAlertsFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsDataUsageAlertsInjector;
import com.avast.android.mobilesecurity.app.settings.SettingsDataUsageSetupFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsDataUsageSetupFragmentInjector;
import com.avast.android.mobilesecurity.app.settings.SettingsDeveloperFeedsFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsDeveloperFeedsFragmentInjector;
import com.avast.android.mobilesecurity.app.settings.SettingsDeveloperNotificationsFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsDeveloperNotificationsFragmentInjector;
import com.avast.android.mobilesecurity.app.settings.SettingsDeveloperPopupsFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsDeveloperPopupsFragmentInjector;
import com.avast.android.mobilesecurity.app.settings.SettingsFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsInjector;
import com.avast.android.mobilesecurity.app.settings.SettingsNotificationsFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsNotificationsFragmentInjector;
import com.avast.android.mobilesecurity.app.settings.SettingsPerformanceNotificationFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsPermanentNotificationFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsRealtimeProtectionFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsRealtimeProtectionFragmentInjector;
import com.avast.android.mobilesecurity.app.settings.SettingsRealtimeProtectionNotificationFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsRealtimeProtectionNotificationFragmentInjector;
import com.avast.android.mobilesecurity.app.settings.SettingsScheduledScanFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsSubscriptionFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsWifiNetworkingNotificationFragment;
import com.avast.android.mobilesecurity.app.settings.SubscriptionInjector;
import com.avast.android.mobilesecurity.app.settings.WifiNetworkingNotificationFragmentInjector;
import com.avast.android.mobilesecurity.base.BaseFragment_MembersInjector;
import com.avast.android.mobilesecurity.feed.FeedBuilder;
import com.avast.android.mobilesecurity.feed.FeedInitializer;
import com.avast.android.mobilesecurity.migration.Ams4MigrationTask;
import com.avast.android.mobilesecurity.migration.Ams4MigrationTaskInjector;
import com.avast.android.mobilesecurity.scanner.ScheduledSmartScannerReceiver;
import com.avast.android.mobilesecurity.scanner.ScheduledSmartScannerReceiverInjector;
import com.avast.android.mobilesecurity.scanner.StoragePermissionManager;
import com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngineInitializer;
import com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldController;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.AppInfoController;
import ua.ixrorex.ams.pro.messages.CardClickListener;
import ua.ixrorex.ams.pro.messages.RunningAppsCache;
import ua.ixrorex.ams.pro.messages.RxObservable;
import ua.ixrorex.ams.pro.messages.SafeguardConfigBundler;
import ua.ixrorex.ams.pro.messages.SensitiveContentNotifier;

// Member injection for settings screens, the scanner screen, the scheduled scan receiver and the migration task.
public final class MobileSecurityComponent implements AppComponent {
    /**
     * Every provider field must be assigned before any inject method runs. The inject methods call
     * get() on these fields without null checks, so an unset field fails with a
     * NullPointerException during injection.
     */
    private Provider<com.avast.android.notification.internal.push.d> pushNotificationHandlerProvider;
    private Provider<SafeguardConfigBundler> safeguardConfigBundlerProvider;
    private Provider<com.avast.android.mobilesecurity.shepherd2.Shepherd2Initializer> shepherdProvider;
    private Provider<Burger> burgerProvider;
    private Provider<AnalyticsTracker2> trackerProvider;
    private FragmentHelperProvider fragmentHelper;
    private com.avast.android.mobilesecurity.billing.BillingModuleFactory billingModuleFactory;
    private Provider<com.avast.android.mobilesecurity.billing.BillingService> billingProvider;
    private Provider<com.avast.android.mobilesecurity.subscription.LicenseCheckHelper> subscriptionProvider;
    private Provider<com.avast.android.mobilesecurity.applocking.db.dao.AppLockingDao> appLockDao;
    private Provider<com.avast.android.mobilesecurity.clipboardcleaner.ClipboardCleaner> clipboardCleanerProvider;
    private Provider<com.avast.android.mobilesecurity.networksecurity.db.dao.NetworkSecurityResultDao> networkDaoProvider4;
    private Provider<com.avast.android.mobilesecurity.notification.NotificationCenterHolder> notificationDispatcher;
    private Provider<com.avast.android.notification.j> notificationProvider;
    private Provider<SensitiveContentNotifier> feedUpdater;
    private Provider<WebShieldController> shieldsProvider;
    private Provider<com.avast.android.mobilesecurity.chargingscreen.ChargingScreenController> chargingScreenProvider;
    private Provider<com.avast.android.mobilesecurity.feed.FeedIdResolver> feedProvider;
    private Provider<com.avast.android.mobilesecurity.scanner.engine.shields.AppInstallShieldController> shieldsEngine;
    private Provider<com.avast.android.mobilesecurity.scanner.engine.shields.FileShieldController> scanShieldsProvider;
    private Provider<com.avast.android.mobilesecurity.applocking.AppLocking> appLockingProvider;
    private Provider<RunningAppsCache> runningAppsCacheProvider;
    private Provider<RxObservable<com.avast.android.mobilesecurity.networksecurity.rx.NetworkSecurityScanResults>> networkSecurityRxProvider;
    private Provider<RxObservable<com.avast.android.mobilesecurity.scanner.rx.ScannerResultsSummary>> scannerResultsSummaryProvider;
    private Provider<FeedInitializer> feedInitializerProvider;
    private Provider<Feed> feedProvider3;
    private Provider<StoragePermissionManager> scannerProvider;
    private Provider<com.avast.android.mobilesecurity.powersave.PowerSaveController> powerSaveProvider;
    private Provider<com.avast.android.mobilesecurity.app.main.routing.ActivityRouter> routingProvider;
    private Provider<com.avast.android.mobilesecurity.antitheft.notification.LastKnownLocationController> antiTheftNotificationProvider;
    private Provider<com.avast.android.mobilesecurity.networksecurity.NetworkSecurityManager> networkSecurityProvider;
    private Provider<com.avast.android.mobilesecurity.feed.interstitial.InterstitialProvider> interstitialAdProvider;
    private Provider<com.avast.android.mobilesecurity.feed.interstitial.InterstitialProvider> crossPromoPopupProvider;
    private Provider<com.avast.android.mobilesecurity.gdpr.GdprLibraryHelper> gdprProvider;
    private Provider<com.avast.android.mobilesecurity.gdpr.ConsentController> gdprProvider2;
    private Provider<com.avast.android.mobilesecurity.migration.CallBlockingMigrationReceiver> migrationProvider;
    private Provider<CardClickListener> cardClickListenerProvider;
    private Provider<com.avast.android.mobilesecurity.gdpr.ConsentStateProvider> gdprProvider3;
    private Provider<AppInfoController> appInfoControllerProvider;
    private Provider<AntiVirusEngineInitializer> antiVirusEngineInitializerProvider;

    /**
     * The method fills an existing fragment and returns the same instance so it can be chained.
     * Members passed with get() are resolved now. Members wrapped in DoubleCheck.lazy are resolved
     * on their first get() and then cached for this fragment only.
     */
    private SettingsCommunityFragment injectSettingsCommunityFragment(SettingsCommunityFragment fragment) {
        BaseFragment_MembersInjector.injectContext(fragment, getContext());
        BaseFragment_MembersInjector.injectTracker(fragment, trackerProvider.get());
        // Every fragment method sets the same three base fragment members first and the screen's
        // own members after them. When adding a screen, keep these three lines ahead of the
        // screen-specific setters, which matches the supertype-first order of member injection.
        BaseFragment_MembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(fragmentHelper));
        // Burger is deferred behind Lazy and requested only on first use. The consent controller,
        // consent state provider and license helper are resolved while the fragment is injected.
        SettingsCommunityInjector.setBurger(fragment, DoubleCheck.lazy(burgerProvider));
        SettingsCommunityInjector.setConsentController(fragment, gdprProvider2.get());
        SettingsCommunityInjector.setConsentStateProvider(fragment, gdprProvider3.get());
        SettingsCommunityInjector.setLicenseCheckHelper(fragment, subscriptionProvider.get());
        SettingsCommunityInjector.setSettings(fragment, getSettingsHelper());
        // This is a second, separate call to trackerProvider.get(), apart from the base tracker
        // above. The two fields hold the same object only if that binding is scoped.
        SettingsCommunityInjector.setTracker(fragment, trackerProvider.get());
        return fragment;
    }

    private SettingsDataUsageAlertsFragment injectSettingsDataUsageAlertsFragment(SettingsDataUsageAlertsFragment fragment) {
        BaseFragment_MembersInjector.injectContext(fragment, getContext());
        BaseFragment_MembersInjector.injectTracker(fragment, trackerProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(fragmentHelper));
        SettingsDataUsageAlertsInjector.setActivityRouter(fragment, routingProvider.get());
        SettingsDataUsageAlertsInjector.setBus(fragment, getBus());
        SettingsDataUsageAlertsInjector.setDataUsageNotificationFactory(fragment, getDataUsageNotificationFactory());
        SettingsDataUsageAlertsInjector.setSettings(fragment, getSettingsHelper());
        return fragment;
    }

    private SettingsDataUsageSetupFragment injectSettingsDataUsageSetupFragment(SettingsDataUsageSetupFragment fragment) {
        BaseFragment_MembersInjector.injectContext(fragment, getContext());
        BaseFragment_MembersInjector.injectTracker(fragment, trackerProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(fragmentHelper));
        SettingsDataUsageSetupFragmentInjector.setActivityRouter(fragment, routingProvider.get());
        SettingsDataUsageSetupFragmentInjector.setDataUsageNotificationFactory(fragment, getDataUsageNotificationFactory());
        SettingsDataUsageSetupFragmentInjector.setSettings(fragment, getSettingsHelper());
        return fragment;
    }

    private SettingsDeveloperFeedsFragment injectSettingsDeveloperFeedsFragment(SettingsDeveloperFeedsFragment fragment) {
        BaseFragment_MembersInjector.injectContext(fragment, getContext());
        BaseFragment_MembersInjector.injectTracker(fragment, trackerProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(fragmentHelper));
        SettingsDeveloperFeedsFragmentInjector.setActivityRouter(fragment, routingProvider.get());
        // The developer feeds screen takes Feed lazily, like the scanner screen, so it is not
        // requested until the screen first calls get().
        SettingsDeveloperFeedsFragmentInjector.setFeed(fragment, DoubleCheck.lazy(feedProvider3));
        // Each injection wraps a fresh FeedBuilder.create() in its own DoubleCheck.lazy. Every
        // fragment instance therefore caches its own result after the first Lazy.get(), and that
        // cached value is not shared with other fragments or with the receiver through this Lazy.
        SettingsDeveloperFeedsFragmentInjector.setFeedResultsFlowFactory(fragment, DoubleCheck.lazy(FeedBuilder.create()));
        return fragment;
    }

    private SettingsDeveloperNotificationsFragment injectSettingsDeveloperNotificationsFragment(SettingsDeveloperNotificationsFragment fragment) {
        BaseFragment_MembersInjector.injectContext(fragment, getContext());
        BaseFragment_MembersInjector.injectTracker(fragment, trackerProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(fragmentHelper));
        SettingsDeveloperNotificationsFragmentInjector.setAntiTheftNotificationFactory(fragment, getAntiTheftNotificationFactory());
        // AppLocking is the only deferred member of this screen. The AppLockingDao on the next
        // line is resolved at injection and does not depend on AppLocking having been built.
        SettingsDeveloperNotificationsFragmentInjector.setAppLocking(fragment, DoubleCheck.lazy(appLockingProvider));
        SettingsDeveloperNotificationsFragmentInjector.setAppLockingDao(fragment, appLockDao.get());
        SettingsDeveloperNotificationsFragmentInjector.setDataUsageNotificationFactory(fragment, getDataUsageNotificationFactory());
        SettingsDeveloperNotificationsFragmentInjector.setLicenseCheckHelper(fragment, subscriptionProvider.get());
        SettingsDeveloperNotificationsFragmentInjector.setPinResetAccountNotificationFactory(fragment, getPinResetAccountNotificationFactory());
        SettingsDeveloperNotificationsFragmentInjector.setAppInsightsNotificationFactory(fragment, tracker());
        SettingsDeveloperNotificationsFragmentInjector.setRunningAppsCache(fragment, runningAppsCacheProvider.get());
        SettingsDeveloperNotificationsFragmentInjector.setSensitiveContentTrigger(fragment, feedUpdater.get());
        SettingsDeveloperNotificationsFragmentInjector.setLastKnownLocationNotificationFactory(fragment, getLastKnownLocationNotificationFactory());
        SettingsDeveloperNotificationsFragmentInjector.setSettings(fragment, getSettingsHelper());
        SettingsDeveloperNotificationsFragmentInjector.setNotificationManager(fragment, notificationProvider.get());
        SettingsDeveloperNotificationsFragmentInjector.setIabHandler(fragment, getIabHandler());
        return fragment;
    }

    private SettingsDeveloperPopupsFragment injectSettingsDeveloperPopupsFragment(SettingsDeveloperPopupsFragment fragment) {
        BaseFragment_MembersInjector.injectContext(fragment, getContext());
        BaseFragment_MembersInjector.injectTracker(fragment, trackerProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(fragmentHelper));
        SettingsDeveloperPopupsFragmentInjector.setActivityRouter(fragment, routingProvider.get());
        // The cross-promo popup provider and the interstitial ad provider have the same type,
        // InterstitialProvider. Swapping crossPromoPopupProvider and interstitialAdProvider here
        // would still compile, so only the field names keep the two bindings apart.
        SettingsDeveloperPopupsFragmentInjector.setMainCrossPromoPopupProvider(fragment, crossPromoPopupProvider.get());
        SettingsDeveloperPopupsFragmentInjector.setMainInterstitialAdProvider(fragment, interstitialAdProvider.get());
        SettingsDeveloperPopupsFragmentInjector.setExitWithoutScanDialogHelperFactory(fragment, mainRouting());
        return fragment;
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment fragment) {
        BaseFragment_MembersInjector.injectContext(fragment, getContext());
        BaseFragment_MembersInjector.injectTracker(fragment, trackerProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(fragmentHelper));
        SettingsInjector.setBus(fragment, getBus());
        SettingsInjector.setLicenseCheckHelper(fragment, subscriptionProvider.get());
        SettingsInjector.setSettings(fragment, getSettingsHelper());
        SettingsInjector.setActivityRouter(fragment, routingProvider.get());
        SettingsInjector.setSettingsHelper(fragment, cardClickListenerProvider.get());
        SettingsInjector.setIabHandler(fragment, getIabHandler());
        return fragment;
    }

    private SettingsNotificationsFragment injectSettingsNotificationsFragment(SettingsNotificationsFragment fragment) {
        BaseFragment_MembersInjector.injectContext(fragment, getContext());
        BaseFragment_MembersInjector.injectTracker(fragment, trackerProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(fragmentHelper));
        SettingsNotificationsFragmentInjector.setActivityRouter(fragment, routingProvider.get());
        // AppInfoController, Burger and FeedInitializer are deferred behind Lazy. The GDPR
        // helpers, the notification center holder and the Shepherd initializer are resolved during
        // injection.
        SettingsNotificationsFragmentInjector.setAppInfoController(fragment, DoubleCheck.lazy(appInfoControllerProvider));
        SettingsNotificationsFragmentInjector.setBurger(fragment, DoubleCheck.lazy(burgerProvider));
        SettingsNotificationsFragmentInjector.setGdprLibraryHelper(fragment, gdprProvider.get());
        SettingsNotificationsFragmentInjector.setConsentStateProvider(fragment, gdprProvider3.get());
        SettingsNotificationsFragmentInjector.setLicenseCheckHelper(fragment, subscriptionProvider.get());
        SettingsNotificationsFragmentInjector.setNotificationCenterHolder(fragment, notificationDispatcher.get());
        SettingsNotificationsFragmentInjector.setSettings(fragment, getSettingsHelper());
        SettingsNotificationsFragmentInjector.setSettingsHelper(fragment, cardClickListenerProvider.get());
        SettingsNotificationsFragmentInjector.setFeedInitializer(fragment, DoubleCheck.lazy(feedInitializerProvider));
        SettingsNotificationsFragmentInjector.setShepherd2Initializer(fragment, shepherdProvider.get());
        return fragment;
    }

    private SettingsPerformanceNotificationFragment injectSettingsPerformanceNotificationFragment(SettingsPerformanceNotificationFragment fragment) {
        BaseFragment_MembersInjector.injectContext(fragment, getContext());
        BaseFragment_MembersInjector.injectTracker(fragment, trackerProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(fragmentHelper));
        PerformanceNotificationInjector.setBus(fragment, getBus());
        PerformanceNotificationInjector.setChargingScreenController(fragment, chargingScreenProvider.get());
        PerformanceNotificationInjector.setLicenseCheckHelper(fragment, subscriptionProvider.get());
        PerformanceNotificationInjector.setPowerSaveController(fragment, powerSaveProvider.get());
        PerformanceNotificationInjector.setSettings(fragment, getSettingsHelper());
        // The base fragment already received a tracker eagerly. This one is a Lazy that calls
        // trackerProvider.get() on its first use and then returns that same value on every later
        // get().
        PerformanceNotificationInjector.setTracker(fragment, DoubleCheck.lazy(trackerProvider));
        PerformanceNotificationInjector.setIabHandler(fragment, getIabHandler());
        return fragment;
    }

    private SettingsPermanentNotificationFragment injectSettingsPermanentNotificationFragment(SettingsPermanentNotificationFragment fragment) {
        BaseFragment_MembersInjector.injectContext(fragment, getContext());
        BaseFragment_MembersInjector.injectTracker(fragment, trackerProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(fragmentHelper));
        // This screen receives only the bus and settings beyond the base members. Nothing else
        // needs to be ready before it is injected.
        PermanentNotificationInjector.setBus(fragment, getBus());
        PermanentNotificationInjector.setSettings(fragment, getSettingsHelper());
        return fragment;
    }

    private SettingsRealtimeProtectionFragment injectSettingsRealtimeProtectionFragment(SettingsRealtimeProtectionFragment fragment) {
        BaseFragment_MembersInjector.injectContext(fragment, getContext());
        BaseFragment_MembersInjector.injectTracker(fragment, trackerProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(fragmentHelper));
        SettingsRealtimeProtectionFragmentInjector.setActivityRouter(fragment, routingProvider.get());
        // The AntiVirusEngineInitializer and all four shield and scanner controllers are obtained
        // eagerly. Opening this screen requests each of them from its provider during injection,
        // not on first use.
        SettingsRealtimeProtectionFragmentInjector.setAntiVirusEngineInitializer(fragment, antiVirusEngineInitializerProvider.get());
        SettingsRealtimeProtectionFragmentInjector.setAppInstallShieldController(fragment, shieldsEngine.get());
        SettingsRealtimeProtectionFragmentInjector.setFileShieldController(fragment, scanShieldsProvider.get());
        SettingsRealtimeProtectionFragmentInjector.setStorageScannerController(fragment, scannerProvider.get());
        SettingsRealtimeProtectionFragmentInjector.setWebShieldController(fragment, shieldsProvider.get());
        SettingsRealtimeProtectionFragmentInjector.setSettings(fragment, getSettingsHelper());
        SettingsRealtimeProtectionFragmentInjector.setBus(fragment, getBus());
        SettingsRealtimeProtectionFragmentInjector.setScannerResultsSummaryObservable(fragment, scannerResultsSummaryProvider.get());
        SettingsRealtimeProtectionFragmentInjector.setNetworkSecurityScanResultsObservable(fragment, networkSecurityRxProvider.get());
        SettingsRealtimeProtectionFragmentInjector.setPromoResultDao(fragment, networkDaoProvider4.get());
        return fragment;
    }

    private SettingsRealtimeProtectionNotificationFragment injectSettingsRealtimeProtectionNotificationFragment(SettingsRealtimeProtectionNotificationFragment fragment) {
        BaseFragment_MembersInjector.injectContext(fragment, getContext());
        BaseFragment_MembersInjector.injectTracker(fragment, trackerProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(fragmentHelper));
        SettingsRealtimeProtectionNotificationFragmentInjector.setActivityRouter(fragment, routingProvider.get());
        SettingsRealtimeProtectionNotificationFragmentInjector.setBus(fragment, getBus());
        SettingsRealtimeProtectionNotificationFragmentInjector.setClipboardCleaner(fragment, clipboardCleanerProvider.get());
        SettingsRealtimeProtectionNotificationFragmentInjector.setLastKnownLocationController(fragment, antiTheftNotificationProvider.get());
        SettingsRealtimeProtectionNotificationFragmentInjector.setLicenseCheckHelper(fragment, subscriptionProvider.get());
        SettingsRealtimeProtectionNotificationFragmentInjector.setSettings(fragment, getSettingsHelper());
        // The VPN state is read once, when the fragment is injected, and passed as a boxed
        // Boolean. The fragment keeps that snapshot and does not see a later change unless it is
        // injected again.
        SettingsRealtimeProtectionNotificationFragmentInjector.setIsVpnEnabled(fragment, Boolean.valueOf(isVpnActive()));
        SettingsRealtimeProtectionNotificationFragmentInjector.setIabHandler(fragment, getIabHandler());
        return fragment;
    }

    private SettingsScheduledScanFragment injectSettingsScheduledScanFragment(SettingsScheduledScanFragment fragment) {
        BaseFragment_MembersInjector.injectContext(fragment, getContext());
        BaseFragment_MembersInjector.injectTracker(fragment, trackerProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(fragmentHelper));
        ScheduledScanFragmentInjector.setSettings(fragment, getSettingsHelper());
        ScheduledScanFragmentInjector.setTracker(fragment, trackerProvider.get());
        ScheduledScanFragmentInjector.setLicenseCheckHelper(fragment, subscriptionProvider.get());
        ScheduledScanFragmentInjector.setIabHandler(fragment, getIabHandler());
        return fragment;
    }

    private SettingsSubscriptionFragment injectSettingsSubscriptionFragment(SettingsSubscriptionFragment fragment) {
        BaseFragment_MembersInjector.injectContext(fragment, getContext());
        BaseFragment_MembersInjector.injectTracker(fragment, trackerProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(fragmentHelper));
        // LicenseCheckHelper and BillingService are handed over as Lazy values. Neither is
        // requested from its provider until the subscription screen first calls get(). Every other
        // screen in this class resolves LicenseCheckHelper eagerly at injection.
        SubscriptionInjector.setLicenseCheckHelper(fragment, DoubleCheck.lazy(subscriptionProvider));
        // Billing is requested only through this Lazy, so injecting the subscription screen never
        // itself builds a BillingService.
        SubscriptionInjector.setBillingService(fragment, DoubleCheck.lazy(billingProvider));
        SubscriptionInjector.setActivityRouter(fragment, routingProvider.get());
        SubscriptionInjector.setTracker(fragment, trackerProvider.get());
        SubscriptionInjector.setFeedCardActions(fragment, getFeedCardActions());
        return fragment;
    }

    private SettingsWifiNetworkingNotificationFragment injectSettingsWifiNetworkingNotificationFragment(SettingsWifiNetworkingNotificationFragment fragment) {
        BaseFragment_MembersInjector.injectContext(fragment, getContext());
        BaseFragment_MembersInjector.injectTracker(fragment, trackerProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(fragmentHelper));
        WifiNetworkingNotificationFragmentInjector.setBus(fragment, getBus());
        WifiNetworkingNotificationFragmentInjector.setLicenseCheckHelper(fragment, subscriptionProvider.get());
        WifiNetworkingNotificationFragmentInjector.setSettings(fragment, getSettingsHelper());
        WifiNetworkingNotificationFragmentInjector.setNetworkSecurityManager(fragment, networkSecurityProvider.get());
        WifiNetworkingNotificationFragmentInjector.setWifiAutoscanController(fragment, getWifiAutoscanController());
        WifiNetworkingNotificationFragmentInjector.setIabHandler(fragment, getIabHandler());
        return fragment;
    }

    /**
     * Feed and the screen's tracker are deferred behind Lazy, so the feed is requested only when
     * the scanner first needs it. The feed ID resolver, the results summary observable and the
     * license helper are resolved while the fragment is injected.
     */
    private ScannerFragment injectScannerFragment(ScannerFragment fragment) {
        BaseFragment_MembersInjector.injectContext(fragment, getContext());
        BaseFragment_MembersInjector.injectTracker(fragment, trackerProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(fragmentHelper));
        ScannerFragment_MembersInjector.setActivityRouter(fragment, routingProvider.get());
        ScannerFragment_MembersInjector.setFeedIdResolver(fragment, feedProvider.get());
        ScannerFragment_MembersInjector.setFeed(fragment, DoubleCheck.lazy(feedProvider3));
        ScannerFragment_MembersInjector.setFeedProgressAdHelperFactory(fragment, getFeedProgressAdHelperFactory());
        ScannerFragment_MembersInjector.setLicenseCheckHelper(fragment, subscriptionProvider.get());
        ScannerFragment_MembersInjector.setScannerResultsSummaryObservable(fragment, scannerResultsSummaryProvider.get());
        ScannerFragment_MembersInjector.setScannerRxProcessor(fragment, getScannerRxProcessor());
        ScannerFragment_MembersInjector.setSettings(fragment, getSettingsHelper());
        // As on the performance screen, the screen-level tracker is a Lazy that is resolved
        // separately from the eager base tracker.
        ScannerFragment_MembersInjector.setTracker(fragment, DoubleCheck.lazy(trackerProvider));
        return fragment;
    }

    /**
     * A receiver is not a fragment, so none of the BaseFragment members are set here. Only the
     * receiver's own five members are injected.
     */
    private ScheduledSmartScannerReceiver injectScheduledSmartScannerReceiver(ScheduledSmartScannerReceiver receiver) {
        ScheduledSmartScannerReceiverInjector.setActivityLogHelper(receiver, getActivityLogHelper());
        ScheduledSmartScannerReceiverInjector.setSettings(receiver, getSettingsHelper());
        // Fragments take Feed as a Lazy, but the receiver resolves it eagerly. The feed is
        // requested from feedProvider3 at injection time, whether or not this receiver later uses
        // it.
        ScheduledSmartScannerReceiverInjector.setFeed(receiver, feedProvider3.get());
        ScheduledSmartScannerReceiverInjector.setFeedIdResolver(receiver, feedProvider.get());
        // This Lazy is built anew for each injected receiver, so whatever it caches lasts only as
        // long as this receiver instance.
        ScheduledSmartScannerReceiverInjector.setFeedResultsFlowFactory(receiver, DoubleCheck.lazy(FeedBuilder.create()));
        return receiver;
    }

    /**
     * Every member of the migration task is resolved eagerly. A provider that cannot build its
     * object therefore fails here, at injection time, before the task instance is returned.
     */
    private Ams4MigrationTask injectAms4MigrationTask(Ams4MigrationTask task) {
        Ams4MigrationTaskInjector.setAppLockingMigrationHelper(task, getAppLockingMigrationHelper());
        Ams4MigrationTaskInjector.setCallBlockHelper(task, getCallBlockHelper());
        // The call blocking migration receiver is taken with get() at injection. Whether repeated
        // injections share one instance depends on how migrationProvider is scoped.
        Ams4MigrationTaskInjector.setCallBlockingMigrationReceiver(task, migrationProvider.get());
        Ams4MigrationTaskInjector.setSettings(task, getSettingsHelper());
        Ams4MigrationTaskInjector.setBus(task, getBus());
        Ams4MigrationTaskInjector.setEulaHelper(task, getEulaHelper());
        // The notification manager is resolved now through notificationProvider.get(). The
        // developer notifications screen obtains it the same way.
        Ams4MigrationTaskInjector.setNotificationManager(task, notificationProvider.get());
        return task;
    }
}
