package com.avast.android.mobilesecurity;

import com.avast.android.burger.Burger;
import com.avast.android.charging.Charging;
import com.avast.android.dagger.android.modules.CommonModule;
import com.avast.android.feed.Feed;
import com.avast.android.mobilesecurity.abtest.AbTestManager;
import com.avast.android.mobilesecurity.activitylog.ActivityLogHelperFactory;
import com.avast.android.mobilesecurity.app.browsercleaning.BrowserHistoryCleaner;
import com.avast.android.mobilesecurity.app.main.MainHelperFactory;
import com.avast.android.mobilesecurity.app.networksecurity.openwifi.OpenWifiDao;
import com.avast.android.mobilesecurity.app.powersave.PowerSaveDependencies;
import com.avast.android.mobilesecurity.app.subscription.AppSubscriptionHelper;
import com.avast.android.mobilesecurity.app.taskkiller.TaskKillerHelper;
import com.avast.android.mobilesecurity.applocking.AppLocking;
import com.avast.android.mobilesecurity.applocking.AppLockingFactory;
import com.avast.android.mobilesecurity.applocking.AppLockingSuggester;
import com.avast.android.mobilesecurity.applocking.db.dao.LockedAppDao;
import com.avast.android.mobilesecurity.billing.BillingService;
import com.avast.android.mobilesecurity.chargingscreen.ChargingCardProvider;
import com.avast.android.mobilesecurity.chargingscreen.ChargingCardProviderFactory;
import com.avast.android.mobilesecurity.chargingscreen.ChargingProviderFactory;
import com.avast.android.mobilesecurity.chargingscreen.ChargingScreenController;
import com.avast.android.mobilesecurity.chargingscreen.ChargingScreenProvider;
import com.avast.android.mobilesecurity.chargingscreen.ChargingTrackerFactory;
import com.avast.android.mobilesecurity.cleanup.rx.CleanupObservables_Factory;
import com.avast.android.mobilesecurity.cleanup.rx.CleanupObservablesModule_ObservablesFactory;
import com.avast.android.mobilesecurity.cleanup.rx.CleanupState;
import com.avast.android.mobilesecurity.feed.ActivityLogCardFactory;
import com.avast.android.mobilesecurity.feed.AppLockImagesCardFactory;
import com.avast.android.mobilesecurity.feed.AppLockingCardFactory;
import com.avast.android.mobilesecurity.feed.AppLockingStateCardFactory;
import com.avast.android.mobilesecurity.feed.AvFactory;
import com.avast.android.mobilesecurity.feed.CompositeCardVariablesProviderFactory;
import com.avast.android.mobilesecurity.feed.FeedCardBinder;
import com.avast.android.mobilesecurity.feed.FeedCardTrackerFactory;
import com.avast.android.mobilesecurity.feed.FeedDataCache;
import com.avast.android.mobilesecurity.feed.FeedDataCacheFactory;
import com.avast.android.mobilesecurity.feed.FeedDataSource;
import com.avast.android.mobilesecurity.feed.FeedIdProvider;
import com.avast.android.mobilesecurity.feed.FeedInitializer;
import com.avast.android.mobilesecurity.feed.FeedInitializerFactory;
import com.avast.android.mobilesecurity.feed.FeedItemMapper;
import com.avast.android.mobilesecurity.feed.FeedListenerFactory;
import com.avast.android.mobilesecurity.feed.FeedListenerImpl;
import com.avast.android.mobilesecurity.feed.FeedProviderFactory;
import com.avast.android.mobilesecurity.feed.FeedScheduler;
import com.avast.android.mobilesecurity.feed.FeedVariablesFactory;
import com.avast.android.mobilesecurity.feed.GatewayMacAddressProvider;
import com.avast.android.mobilesecurity.feed.GatewayMacAddressProviderFactory;
import com.avast.android.mobilesecurity.feed.NetworksCountCardFactory;
import com.avast.android.mobilesecurity.feed.SmartScanCardFactory;
import com.avast.android.mobilesecurity.feed.SpecifiedLowStorageDescriptionCardFactory;
import com.avast.android.mobilesecurity.feed.SpecifiedLowStorageTitleCardFactory;
import com.avast.android.mobilesecurity.feed.StorageScanCardFactory;
import com.avast.android.mobilesecurity.feed.TaskKillerCardFactory;
import com.avast.android.mobilesecurity.feed.TaskKillerHomepageCardBuilder;
import com.avast.android.mobilesecurity.feed.TaskKillerStateCardFactory;
import com.avast.android.mobilesecurity.feed.TrialCountdown01Factory;
import com.avast.android.mobilesecurity.feed.TrialCountdown02Factory;
import com.avast.android.mobilesecurity.feed.TrialCountdown03Factory;
import com.avast.android.mobilesecurity.feed.TrialCountdown04Factory;
import com.avast.android.mobilesecurity.feed.TrialCountdown05Factory;
import com.avast.android.mobilesecurity.feed.TrialCountdown06Factory;
import com.avast.android.mobilesecurity.feed.UnspecifiedLowStorageDescriptionCardFactory;
import com.avast.android.mobilesecurity.feed.VaarFeedClientFactory;
import com.avast.android.mobilesecurity.feed.WifiSecurityNeverScannedFactory;
import com.avast.android.mobilesecurity.feed.WifiSecurityNotScannedRecentlyFactory;
import com.avast.android.mobilesecurity.feed.WifiSpeedNeverCheckedFactory;
import com.avast.android.mobilesecurity.feed.WifiSpeedNotCheckedRecentlyFactory;
import com.avast.android.mobilesecurity.feed.XpromoPopupDescriptionCardFactory;
import com.avast.android.mobilesecurity.feed.XpromoPopupTitleCardFactory;
import com.avast.android.mobilesecurity.flavored.FlavoredFactory;
import com.avast.android.mobilesecurity.lock.LockSettingsHelper;
import com.avast.android.mobilesecurity.networksecurity.db.dao.ScanInfoDao;
import com.avast.android.mobilesecurity.networksecurity.db.dao.WifiSpeedCheckDao;
import com.avast.android.mobilesecurity.networksecurity.engine.di.EngineHolder;
import com.avast.android.mobilesecurity.networksecurity.rx.NetworkSecurityRxModel;
import com.avast.android.mobilesecurity.networksecurity.rx.ScanResult2;
import com.avast.android.mobilesecurity.networksecurity.rx.ScanResultObservableFactory;
import com.avast.android.mobilesecurity.pin.notification.PinNotificationHelper;
import com.avast.android.mobilesecurity.powersave.BatterySaverFactory;
import com.avast.android.mobilesecurity.powersave.PowerSaveController;
import com.avast.android.mobilesecurity.powersave.PowerSaveControllerFactory;
import com.avast.android.mobilesecurity.powersave.PowerSaveProviderFactory;
import com.avast.android.mobilesecurity.receiver.ReceiverHelper;
import com.avast.android.mobilesecurity.removefreeapk.RemoveFreeApkHelper;
import com.avast.android.mobilesecurity.removefreeapk.RemoveFreeApkModule;
import com.avast.android.mobilesecurity.scanner.StoragePermissionManagerFactory;
import com.avast.android.mobilesecurity.scanner.db.IgnoredResultDaoFactory;
import com.avast.android.mobilesecurity.scanner.db.ScannerDatabaseHelper;
import com.avast.android.mobilesecurity.scanner.db.ScannerDatabaseHelperFactory;
import com.avast.android.mobilesecurity.scanner.db.VirusScannerResultDaoFactory;
import com.avast.android.mobilesecurity.scanner.db.VulnerabilityScannerResultDaoFactory;
import com.avast.android.mobilesecurity.scanner.db.dao.IgnoredResultDao;
import com.avast.android.mobilesecurity.scanner.db.dao.VirusScannerResultDao;
import com.avast.android.mobilesecurity.scanner.db.dao.VulnerabilityScannerResultDao;
import com.avast.android.mobilesecurity.scanner.engine.shields.AppExecShieldController;
import com.avast.android.mobilesecurity.scanner.engine.shields.AppExecShieldControllerFactory;
import com.avast.android.mobilesecurity.scanner.engine.shields.AppInstallShieldController;
import com.avast.android.mobilesecurity.scanner.engine.shields.FileShieldController;
import com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldController;
import com.avast.android.mobilesecurity.scanner.rx.ResultsSummaryObservableFactory;
import com.avast.android.mobilesecurity.scanner.rx.ScannerResultsSummary;
import com.avast.android.mobilesecurity.scanner.rx.ScannerRxBuilder;
import com.avast.android.mobilesecurity.scanner.rx.ScannerRxHelper;
import com.avast.android.mobilesecurity.scanner.rx.ScannerState;
import com.avast.android.mobilesecurity.scanner.rx.ScannerStateObservableFactory;
import com.avast.android.mobilesecurity.settings.PartnerPrefsFactory;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.avast.android.mobilesecurity.taskkiller.rx.RunningTasksReport;
import com.avast.android.mobilesecurity.taskkiller.rx.TaskKillerMonitorFactory;
import com.avast.android.mobilesecurity.taskkiller.rx.TaskKillerObservablesFactory;
import com.avast.android.mobilesecurity.vpn.VpnFeatureFlag;
import com.avast.android.mobilesecurity.vpn.VpnManager;
import com.avast.android.mobilesecurity.wifi.rx.WifiCheckResult;
import com.avast.android.notification.NotificationBuilder2;
import com.avast.android.notification.NotificationCenter;
import com.avast.android.notification.internal.push.PushConfig;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.SetFactory;

import javax.inject.Provider;

import retrofit.client.Client;
import ua.ixrorex.ams.pro.messages.ActivityLogTitleProviderFactory;
import ua.ixrorex.ams.pro.messages.AnalyticsHelper;
import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.AppLockImagesProviderFactory;
import ua.ixrorex.ams.pro.messages.AppLockingVariableProviderFactory;
import ua.ixrorex.ams.pro.messages.BrowserCleaningTracker;
import ua.ixrorex.ams.pro.messages.BrowserHistoryTitleProviderFactory;
import ua.ixrorex.ams.pro.messages.CtaCardModelFactory;
import ua.ixrorex.ams.pro.messages.FeedAdLoader;
import ua.ixrorex.ams.pro.messages.FeedAdLoaderFactory;
import ua.ixrorex.ams.pro.messages.IgnoredIssuesProviderFactory;
import ua.ixrorex.ams.pro.messages.LockRecoveryAccountHelperFactory;
import ua.ixrorex.ams.pro.messages.MainScreenConfigFactory;
import ua.ixrorex.ams.pro.messages.MatrixCardFactoryProvider;
import ua.ixrorex.ams.pro.messages.NetworksCountDescriptionProviderFactory;
import ua.ixrorex.ams.pro.messages.PackageExclusions;
import ua.ixrorex.ams.pro.messages.RealtimeShieldsStarterFactory;
import ua.ixrorex.ams.pro.messages.RunningAppsCache;
import ua.ixrorex.ams.pro.messages.RunningAppsCacheFactory;
import ua.ixrorex.ams.pro.messages.RunningAppsProvider;
import ua.ixrorex.ams.pro.messages.RunningAppsProviderFactory;
import ua.ixrorex.ams.pro.messages.RxObservable;
import ua.ixrorex.ams.pro.messages.SafeguardConfigBundler;
import ua.ixrorex.ams.pro.messages.SmartScanDescriptionProviderFactory;
import ua.ixrorex.ams.pro.messages.SpecifiedLowStorageDescriptionProviderFactory;
import ua.ixrorex.ams.pro.messages.SpecifiedLowStorageTitleProviderFactory;
import ua.ixrorex.ams.pro.messages.StorageScanDescriptionProviderFactory;
import ua.ixrorex.ams.pro.messages.SystemPackageExclusions;
import ua.ixrorex.ams.pro.messages.TaskKillerFactory;
import ua.ixrorex.ams.pro.messages.TaskKillerFactoryFactory;
import ua.ixrorex.ams.pro.messages.TaskKillerHomepageCardFactory;
import ua.ixrorex.ams.pro.messages.TrialCountdownVariableProviderFactoryProvider;
import ua.ixrorex.ams.pro.messages.UnspecifiedLowStorageDescriptionProviderFactory;
import ua.ixrorex.ams.pro.messages.WifiSecurityVariableProviderFactoryProvider;
import ua.ixrorex.ams.pro.messages.WifiSpeedCheckVariableProviderFactoryProvider;
import ua.ixrorex.ams.pro.messages.XpromoPopupDescriptionProviderFactory;
import ua.ixrorex.ams.pro.messages.XpromoPopupTitleProviderFactory;

/**
 * Dagger component implementing AppComponent. Its fields hold the providers and factories that
 * initProviders wires together. Fields holding a DelegateFactory are temporary placeholders that
 * break dependency cycles and are later pointed at the real provider.
 */
public final class MobileSecurityComponent implements AppComponent {
    private Provider<AnalyticsHelper> analyticsHelperProvider;
    private Provider<NotificationCenter> notificationManagerProvider;
    private Provider<PushConfig> pushNotificationProvider;
    private Provider<SafeguardConfigBundler> safeguardConfigBundlerProvider;
    private AbTestManager abTestManager;
    private Provider<VpnFeatureFlag> vpnConnectionProvider;
    private VpnManager vpnManager;
    private Provider<Burger> burgerProvider;
    private Provider<AnalyticsTracker2> analyticsTrackerProvider;
    private ServiceHelper fragmentHelper;
    private Provider<BillingService> billingProvider;
    private Provider<LicenseCheckHelper> subscriptionProvider;
    private Provider<LockedAppDao> appLockDao;
    private Provider<AppLockingSuggester> appLockingManagerProvider;
    private Provider<BrowserHistoryCleaner> browserCleanerProvider;
    private Provider<BrowserCleaningTracker> browserCleaningTrackerProvider;
    private Provider<OpenWifiDao> openWifiCheckerProvider;
    private AvFactory feedConfig;
    private Provider<ScanInfoDao> networkSecurityDaoProvider;
    private Provider<com.avast.android.mobilesecurity.networksecurity.db.dao.IgnoredResultDao> networkAlertDao;
    private Provider<EngineHolder> networkEngineProvider;
    private NetworkSecurityRxModel networkSecurityRx;
    private Provider<WifiSpeedCheckDao> networkSecurityDaoProvider2;
    private Provider<NotificationBuilder2> notificationProvider;
    private ActivityLogHelperFactory activityLogManager;
    private Provider<WebShieldController> shieldsProvider;
    private Provider<Charging> chargingProvider;
    private Provider<ChargingScreenController> chargingScreenProvider;
    private Provider<FeedIdProvider> feedProvider;
    private Provider<AppInstallShieldController> shieldsEngine;
    private Provider<FileShieldController> scanShieldsProvider;
    private Provider<AppLocking> appLockingProvider;
    private TaskKillerHelper taskKillerHelper;
    private AppLockImagesProviderFactory feedLoader;
    private AppLockImagesCardFactory feedProvider2;
    private BrowserHistoryTitleProviderFactory powerSaveLoader;
    private FeedItemMapper powerSaveNotifier;
    private IgnoredIssuesProviderFactory scannerLoader;
    private FeedScheduler scannerNotifier;
    private NetworksCountDescriptionProviderFactory openWifiLoader;
    private NetworksCountCardFactory openWifiNotifier;
    private TaskKillerFactoryFactory shieldsLoader;
    private TaskKillerCardFactory shieldsNotifier;
    private TaskKillerStateCardFactory shieldsStateNotifier;
    private TaskKillerHomepageCardFactory taskKillerLoader;
    private TaskKillerHomepageCardBuilder taskKillerNotifier;
    private TaskKillerFactory cleanupLoader;
    private FeedCardBinder cleanupNotifier;
    private ActivityLogTitleProviderFactory statisticsLoader;
    private ActivityLogCardFactory statisticsNotifier;
    private Provider<GatewayMacAddressProvider> feedAdapterProvider;
    private WifiSpeedCheckVariableProviderFactoryProvider feedRepository;
    private WifiSpeedNeverCheckedFactory feedUpdateNotifier;
    private WifiSpeedNotCheckedRecentlyFactory feedRefreshNotifier;
    private SmartScanDescriptionProviderFactory wifiLoader;
    private SmartScanCardFactory wifiNotifier;
    private StorageScanDescriptionProviderFactory networkLoader;
    private StorageScanCardFactory networkNotifier;
    private Provider<RxObservable<WifiCheckResult>> wifiRxProvider;
    private Provider<PackageExclusions> packageExclusionsProvider;
    private Provider<SystemPackageExclusions> systemPackageExclusionsProvider;
    private Provider<RunningAppsProvider> runningAppsProvider;
    private Provider<RunningAppsCache> runningAppsCacheProvider;
    private TaskKillerMonitorFactory taskKillerRxHelper;
    private Provider<RxObservable<RunningTasksReport>> taskKillerRxProvider;
    private CleanupObservables_Factory cleanupRxHelper;
    private Provider<RxObservable<CleanupState>> cleanupRxProvider;
    private Provider<RxObservable<ScanResult2>> networkSecurityRxProvider;
    private Provider<ScannerDatabaseHelper> scannerDbProvider;
    private Provider<VirusScannerResultDao> scannerDaoProvider;
    private Provider<IgnoredResultDao> ignoredResultDaoProvider;
    private Provider<VulnerabilityScannerResultDao> vulnerabilityResultDaoProvider;
    private ScannerRxHelper scannerRxHelper;
    private ScannerRxBuilder scannerRxBuilder;
    private Provider<RxObservable<ScannerState>> scannerStateProvider;
    private Provider<RxObservable<ScannerResultsSummary>> resultsSummaryProvider;
    private CtaCardModelFactory scannerRepository;
    private Provider<ChargingCardProvider> chargingCardProvider;
    private Provider<ChargingScreenProvider> chargingScreenContentProvider;
    private Provider<AppExecShieldController> appExecShieldProvider;
    private ReceiverHelper receiverHelper;
    private CommonModule commonModule;
    private Provider<Client> retrofitClientProvider;
    private ServiceFactory appModuleHelper;
    private Provider<FeedDataCache> feedDataCacheProvider;
    private Provider<FeedListenerImpl> feedListenerProvider;
    private FeedCardTrackerFactory feedCardTracker;
    private FeedDataSource feedDataSource;
    private Provider<FeedInitializer> feedInitializerProvider;
    private Provider<Feed> feedProvider3;
    private Provider<FeedAdLoader> feedAdLoaderProvider;

    /**
     * Builds this part of the object graph in dependency order. Each create() captures the current
     * value of the fields passed to it, not the field itself. A field must therefore be assigned
     * above its first use, or the factory keeps whatever the field held then, possibly null.
     * appContext, settingsHelper, busHelper3 and the placeholders in chargingProvider and
     * appLockingProvider must already be set when this runs. Providers wrapped in
     * DoubleCheck.provider are created lazily, once, and then shared.
     */
    private void initProviders(final AppComponentBuilder builder) {
        runningAppsProvider = DoubleCheck.provider(RunningAppsProviderFactory.create(appContext, packageExclusionsProvider, systemPackageExclusionsProvider, settingsHelper));
        // One shared running-apps cache over one shared running-apps provider. The task killer
        // monitor, the task killer loaders, cleanupLoader and the composite card variables
        // provider all take this same cache provider.
        runningAppsCacheProvider = DoubleCheck.provider(RunningAppsCacheFactory.create(runningAppsProvider));
        taskKillerRxHelper = TaskKillerMonitorFactory.create(appContext, settingsHelper, busHelper3, runningAppsCacheProvider);
        // The observable is a singleton even though taskKillerRxHelper is not wrapped. The same
        // holds for the cleanup observable built from cleanupRxHelper.
        taskKillerRxProvider = DoubleCheck.provider(TaskKillerObservablesFactory.create(builder.taskKillerObservablesModule, taskKillerRxHelper));
        cleanupRxHelper = CleanupObservables_Factory.create(appContext, busHelper3, settingsHelper);
        cleanupRxProvider = DoubleCheck.provider(CleanupObservablesModule_ObservablesFactory.create(builder.cleanupObservablesModule, cleanupRxHelper));
        networkSecurityRxProvider = DoubleCheck.provider(ScanResultObservableFactory.create(builder.networkSecurityObservablesModule, networkSecurityRx));
        scannerDbProvider = DoubleCheck.provider(ScannerDatabaseHelperFactory.create(appContext));
        // The three scanner DAOs share one DoubleCheck database helper, so they all go through the
        // same ScannerDatabaseHelper instance. Each DAO is itself a singleton.
        scannerDaoProvider = DoubleCheck.provider(VirusScannerResultDaoFactory.create(builder.scannerDatabaseModule, scannerDbProvider));
        ignoredResultDaoProvider = DoubleCheck.provider(IgnoredResultDaoFactory.create(builder.scannerDatabaseModule, scannerDbProvider));
        vulnerabilityResultDaoProvider = DoubleCheck.provider(VulnerabilityScannerResultDaoFactory.create(builder.scannerDatabaseModule, scannerDbProvider));
        // scannerRxHelper and scannerRxBuilder are not wrapped in DoubleCheck, so nothing here
        // makes them single shared instances. The state and summary observables built from
        // scannerRxBuilder are each DoubleCheck singletons.
        scannerRxHelper = ScannerRxHelper.create(scannerDaoProvider, ignoredResultDaoProvider, vulnerabilityResultDaoProvider);
        scannerRxBuilder = ScannerRxBuilder.create(scannerRxHelper, busHelper3, settingsHelper);
        scannerStateProvider = DoubleCheck.provider(ScannerStateObservableFactory.create(builder.scannerObservablesModule, scannerRxBuilder));
        resultsSummaryProvider = DoubleCheck.provider(ResultsSummaryObservableFactory.create(builder.scannerObservablesModule, scannerRxBuilder));
        // wifiRxProvider, subscriptionProvider, analyticsTrackerProvider and vpnManager are read
        // here as already set. appLockingProvider is still the placeholder at this point, so
        // reaching AppLocking through this repository before the delegate is set throws.
        scannerRepository = CtaCardModelFactory.create(appContext, wifiRxProvider, taskKillerRxProvider, cleanupRxProvider, networkSecurityRxProvider, scannerStateProvider, resultsSummaryProvider, settingsHelper, subscriptionProvider, appLockingProvider, analyticsTrackerProvider, vpnManager);
        // MatrixCardFactoryProvider.getInstance() passes one shared factory instance rather than a
        // per-call one. feedConfig and feedProvider must be set before this method runs.
        chargingCardProvider = DoubleCheck.provider(ChargingCardProviderFactory.create(feedProvider, feedConfig, MatrixCardFactoryProvider.getInstance(), scannerRepository, busHelper3));
        chargingScreenContentProvider = DoubleCheck.provider(ChargingTrackerFactory.create(appContext, notificationProvider, chargingScreenProvider, chargingCardProvider, analyticsTrackerProvider, fragmentHelper, burgerProvider));
        // The charging provider was handed out as a delegate before; point the delegate at the real provider.
        DelegateFactory<Charging> chargingDelegate = (DelegateFactory) chargingProvider;
        // chargingProvider still holds the DelegateFactory placeholder here, and the cast just
        // above must run before this reassignment. After it the field holds a DoubleCheck, and the
        // cast would throw ClassCastException. Anything given chargingProvider before this method
        // ran kept the placeholder object, not this field.
        chargingProvider = DoubleCheck.provider(ChargingProviderFactory.create(builder.chargingScreenModule, chargingScreenContentProvider));
        // This closes the cycle: anything holding the placeholder now reaches the single Charging
        // instance. A Dagger DelegateFactory throws if get() is called before a delegate is set,
        // and it accepts a delegate only once. So this must run exactly once, before any holder of
        // the placeholder asks for Charging.
        chargingDelegate.setDelegatedProvider(chargingProvider);
        appExecShieldProvider = DoubleCheck.provider(AppExecShieldControllerFactory.create(appContext, settingsHelper));
        receiverHelper = ReceiverHelper.create(appContext, busHelper3);
        commonModule = CommonModule.create(builder.securityAndroidServicesModule, appContext);
        retrofitClientProvider = DoubleCheck.provider(VaarFeedClientFactory.create(builder.feedModule, analyticsHelperProvider));
        appModuleHelper = ServiceFactory.create(builder.appModule);
        taskKillerHelper = TaskKillerHelper.create(appContext);
        feedLoader = AppLockImagesProviderFactory.create(appContext, appLockingProvider, taskKillerHelper);
        feedProvider2 = AppLockImagesCardFactory.create(builder.feedModule, feedLoader);
        powerSaveLoader = BrowserHistoryTitleProviderFactory.create(appContext, browserCleanerProvider);
        powerSaveNotifier = FeedItemMapper.create(builder.feedModule, powerSaveLoader);
        scannerLoader = IgnoredIssuesProviderFactory.create(appContext, ignoredResultDaoProvider, scannerDaoProvider, vulnerabilityResultDaoProvider, networkAlertDao, (Provider) networkEngineProvider);
        scannerNotifier = FeedScheduler.create(builder.feedModule, scannerLoader);
        openWifiLoader = NetworksCountDescriptionProviderFactory.create(appContext, openWifiCheckerProvider);
        openWifiNotifier = NetworksCountCardFactory.create(builder.feedModule, openWifiLoader);
        shieldsLoader = TaskKillerFactoryFactory.create(appContext, browserCleaningTrackerProvider, runningAppsCacheProvider);
        shieldsNotifier = TaskKillerCardFactory.create(builder.feedModule, shieldsLoader);
        // shieldsNotifier and shieldsStateNotifier share shieldsLoader. Likewise the Wi-Fi speed,
        // Wi-Fi security and app locking card pairs each share one loader, and all six trial
        // countdown cards share trialCountdownLoader.
        shieldsStateNotifier = TaskKillerStateCardFactory.create(builder.feedModule, shieldsLoader);
        taskKillerLoader = TaskKillerHomepageCardFactory.create(appContext, runningAppsCacheProvider, taskKillerHelper);
        taskKillerNotifier = TaskKillerHomepageCardBuilder.create(builder.feedModule, taskKillerLoader);
        cleanupLoader = TaskKillerFactory.create(appContext, runningAppsCacheProvider, taskKillerHelper);
        cleanupNotifier = FeedCardBinder.create(builder.feedModule, cleanupLoader);
        statisticsLoader = ActivityLogTitleProviderFactory.create(appContext, activityLogManager);
        statisticsNotifier = ActivityLogCardFactory.create(builder.feedModule, statisticsLoader);
        feedAdapterProvider = DoubleCheck.provider(GatewayMacAddressProviderFactory.create(appContext, (Provider) networkEngineProvider));
        feedRepository = WifiSpeedCheckVariableProviderFactoryProvider.create(appContext, feedAdapterProvider);
        // Both Wi-Fi speed cards read networkSecurityDaoProvider2. The Wi-Fi security cards below
        // read networkSecurityDaoProvider instead.
        feedUpdateNotifier = WifiSpeedNeverCheckedFactory.create(builder.feedModule, feedRepository, networkSecurityDaoProvider2);
        feedRefreshNotifier = WifiSpeedNotCheckedRecentlyFactory.create(builder.feedModule, feedRepository, networkSecurityDaoProvider2);
        wifiLoader = SmartScanDescriptionProviderFactory.create(appContext, settingsHelper);
        wifiNotifier = SmartScanCardFactory.create(builder.feedModule, wifiLoader);
        networkLoader = StorageScanDescriptionProviderFactory.create(appContext, settingsHelper);
        networkNotifier = StorageScanCardFactory.create(builder.feedModule, networkLoader);
        wifiSecurityLoader = WifiSecurityVariableProviderFactoryProvider.create(appContext, feedAdapterProvider);
        wifiSecurityNeverScannedCard = WifiSecurityNeverScannedFactory.create(builder.feedModule, wifiSecurityLoader, networkSecurityDaoProvider);
        wifiSecurityNotScannedCard = WifiSecurityNotScannedRecentlyFactory.create(builder.feedModule, wifiSecurityLoader, networkSecurityDaoProvider);
        appLockingLoader = AppLockingVariableProviderFactory.create(appContext, appLockingManagerProvider);
        appLockingCard = AppLockingCardFactory.create(builder.feedModule, appLockingLoader);
        appLockingStateCard = AppLockingStateCardFactory.create(builder.feedModule, appLockingLoader);
        xpromoPopupTitleLoader = XpromoPopupTitleProviderFactory.create(appContext, settingsHelper);
        xpromoPopupTitleCard = XpromoPopupTitleCardFactory.create(builder.feedModule, xpromoPopupTitleLoader);
        specifiedLowStorageTitleLoader = SpecifiedLowStorageTitleProviderFactory.create(appContext);
        specifiedLowStorageTitleCard = SpecifiedLowStorageTitleCardFactory.create(builder.feedModule, specifiedLowStorageTitleLoader);
        unspecifiedLowStorageDescriptionLoader = UnspecifiedLowStorageDescriptionProviderFactory.create(appContext);
        unspecifiedLowStorageDescriptionCard = UnspecifiedLowStorageDescriptionCardFactory.create(builder.feedModule, unspecifiedLowStorageDescriptionLoader);
        specifiedLowStorageDescriptionLoader = SpecifiedLowStorageDescriptionProviderFactory.create(appContext);
        specifiedLowStorageDescriptionCard = SpecifiedLowStorageDescriptionCardFactory.create(builder.feedModule, specifiedLowStorageDescriptionLoader);
        xpromoPopupDescriptionLoader = XpromoPopupDescriptionProviderFactory.create(appContext);
        xpromoPopupDescriptionCard = XpromoPopupDescriptionCardFactory.create(builder.feedModule, xpromoPopupDescriptionLoader);
        trialCountdownLoader = TrialCountdownVariableProviderFactoryProvider.create(appContext, subscriptionProvider);
        trialCountdown01Card = TrialCountdown01Factory.create(builder.feedModule, trialCountdownLoader);
        trialCountdown02Card = TrialCountdown02Factory.create(builder.feedModule, trialCountdownLoader);
        trialCountdown03Card = TrialCountdown03Factory.create(builder.feedModule, trialCountdownLoader);
        trialCountdown04Card = TrialCountdown04Factory.create(builder.feedModule, trialCountdownLoader);
        trialCountdown05Card = TrialCountdown05Factory.create(builder.feedModule, trialCountdownLoader);
        trialCountdown06Card = TrialCountdown06Factory.create(builder.feedModule, trialCountdownLoader);
        // The 28 is the number of addProvider calls in this chain and 0 the number of collection
        // providers. Keep them in step when a card is added or removed. None of these card
        // factories is wrapped in DoubleCheck, so nothing here makes their cards shared instances.
        // Every card factory takes builder.feedModule plus one loader built just above it.
        feedVariableProviders = SetFactory.builder(28, 0).addProvider(feedProvider2).addProvider(powerSaveNotifier).addProvider(scannerNotifier).addProvider(openWifiNotifier).addProvider(shieldsNotifier)
                .addProvider(shieldsStateNotifier).addProvider(taskKillerNotifier).addProvider(cleanupNotifier).addProvider(statisticsNotifier).addProvider(feedUpdateNotifier).addProvider(feedRefreshNotifier)
                .addProvider(wifiNotifier).addProvider(networkNotifier).addProvider(wifiSecurityNeverScannedCard).addProvider(wifiSecurityNotScannedCard).addProvider(appLockingCard).addProvider(appLockingStateCard)
                .addProvider(xpromoPopupTitleCard).addProvider(specifiedLowStorageTitleCard).addProvider(unspecifiedLowStorageDescriptionCard).addProvider(specifiedLowStorageDescriptionCard).addProvider(xpromoPopupDescriptionCard).addProvider(trialCountdown01Card)
                .addProvider(trialCountdown02Card).addProvider(trialCountdown03Card).addProvider(trialCountdown04Card).addProvider(trialCountdown05Card).addProvider(trialCountdown06Card).build();
        // Takes the whole card set plus the running-apps cache and the gateway MAC address
        // provider. It must come after the set is built.
        compositeCardVariablesProvider = CompositeCardVariablesProviderFactory.create(feedVariableProviders, runningAppsCacheProvider, feedAdapterProvider);
        feedVariablesFactory = FeedVariablesFactory.create(builder.feedModule, compositeCardVariablesProvider);
        feedDataCacheProvider = DoubleCheck.provider(FeedDataCacheFactory.create(settingsHelper));
        feedListenerProvider = DoubleCheck.provider(FeedListenerFactory.create(feedConfig));
        feedCardTracker = FeedCardTrackerFactory.create(builder.feedModule, feedListenerProvider);
        feedDataSource = FeedDataSource.create(builder.feedModule, appContext);
        // Needs feedVariablesFactory, feedDataCacheProvider, feedCardTracker and feedDataSource
        // from the lines above, plus gdprProvider and appModuleHelper, which must already be set.
        feedInitializerProvider = DoubleCheck.provider(FeedInitializerFactory.create(appContext, burgerProvider, retrofitClientProvider, analyticsHelperProvider, settingsHelper, analyticsTrackerProvider, appModuleHelper, feedVariablesFactory, feedDataCacheProvider, subscriptionProvider, feedCardTracker,
                feedProvider, gdprProvider, feedDataSource));
        // The Feed singleton is created from the initializer provider, so the Feed is built only
        // once its initializer exists.
        feedProvider3 = DoubleCheck.provider(FeedProviderFactory.create(builder.feedModule, feedInitializerProvider));
        // Must precede the real AppLocking provider, which takes feedAdLoaderProvider.
        feedAdLoaderProvider = DoubleCheck.provider(FeedAdLoaderFactory.create(subscriptionProvider, feedProvider3, feedProvider));
        lockSettingsHelper = LockSettingsHelper.create(settingsHelper);
        pinNotificationHelper = PinNotificationHelper.create(appContext, notificationProvider, settingsHelper);
        // Needs both lockSettingsHelper and pinNotificationHelper from the two lines above. It is
        // passed on to AppLocking.
        lockRecoveryAccountHelper = LockRecoveryAccountHelperFactory.create(lockSettingsHelper, settingsHelper, pinNotificationHelper);
        appSubscriptionProvider = DoubleCheck.provider(FlavoredFactory.create(builder.flavoredModule, SubscriptionDefaultsFactory.getInstance()));
        // appSubscriptionHelper is passed to AppLocking below, so it must be assigned before that
        // provider is built.
        appSubscriptionHelper = AppSubscriptionHelper.create(appSubscriptionProvider);
        // appLockingProvider is still the placeholder. scannerRepository and feedLoader above were
        // built with it, so they reach AppLocking only through this delegate. Take the cast before
        // the field is overwritten on the next line, or it fails.
        DelegateFactory<AppLocking> appLockingDelegate = (DelegateFactory) appLockingProvider;
        // The real AppLocking needs chargingProvider and feedAdLoaderProvider, so it must be built
        // after both. The chargingProvider passed here is already the DoubleCheck one, not the
        // placeholder.
        appLockingProvider = DoubleCheck.provider(AppLockingFactory.create(appContext, chargingProvider, appLockDao, settingsHelper, appExecShieldProvider, busHelper3, receiverHelper,
                notificationProvider, activityLogManager, commonModule, feedAdLoaderProvider, subscriptionProvider, lockRecoveryAccountHelper, appSubscriptionHelper, analyticsTrackerProvider));
        // Until this line runs, a get() through the placeholder held by scannerRepository or
        // feedLoader throws. The delegate can be set only once.
        appLockingDelegate.setDelegatedProvider(appLockingProvider);
        scannerProvider = DoubleCheck.provider(StoragePermissionManagerFactory.create(appContext, settingsHelper, notificationProvider));
        // Combines the shield controllers with the StoragePermissionManager held in
        // scannerProvider. scannerProvider must therefore be assigned first.
        realtimeShieldsStarterProvider = DoubleCheck.provider(RealtimeShieldsStarterFactory.create(settingsHelper, shieldsEngine, scanShieldsProvider, shieldsProvider, scannerProvider));
        // Power saving has a cycle inside this method. The battery saver initializer needs the
        // controller, and the controller needs batterySaverModule, which is built from that
        // initializer. A fresh DelegateFactory stands in for the controller so the initializer can
        // be created first.
        this.powerSaveProvider = new DelegateFactory<>();
        batterySaverInitializerProvider = DoubleCheck.provider(PowerSaveProviderFactory.create(appContext, this.powerSaveProvider));
        batterySaverModule = BatterySaverFactory.create(builder.batterySaverModule, batterySaverInitializerProvider);
        // Capture the placeholder while the field still holds it. After the next assignment the
        // field is a DoubleCheck and the cast would fail.
        DelegateFactory<PowerSaveController> powerSaveDelegate = (DelegateFactory) this.powerSaveProvider;
        this.powerSaveProvider = DoubleCheck.provider(PowerSaveControllerFactory.create(appContext, eulaHelper2, settingsHelper, batterySaverModule,
                PowerSaveDependencies.getInstance(), busHelper3, notificationProvider));
        // From here the initializer's placeholder forwards to the singleton controller. A get() on
        // it before this point throws.
        powerSaveDelegate.setDelegatedProvider(this.powerSaveProvider);
        removeFreeApkModule = RemoveFreeApkModule.create(appContext);
        partnerPrefsProvider = DoubleCheck.provider(PartnerPrefsFactory.create(appContext));
        removeFreeApkHelper = RemoveFreeApkHelper.create(appContext, removeFreeApkModule, partnerPrefsProvider);
        mainScreenConfigProvider = DoubleCheck.provider(MainScreenConfigFactory.create(appContext));
        // Last step. It needs removeFreeApkHelper and mainScreenConfigProvider from just above,
        // along with billingProvider and subscriptionProvider.
        mainHelper = MainHelperFactory.create(appContext, billingProvider, subscriptionProvider, removeFreeApkHelper, mainScreenConfigProvider);
    }
}
