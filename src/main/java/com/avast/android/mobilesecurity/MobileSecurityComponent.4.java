package com.avast.android.mobilesecurity;

import com.avast.android.billing.api.model.menu.IMenuExtensionConfig;
import com.avast.android.billing.ui.ExitOverlayScreenTheme;
import com.avast.android.burger.Burger;
import com.avast.android.feed.Feed;
import com.avast.android.mobilesecurity.abtest.ABTestProvider;
import com.avast.android.mobilesecurity.abtest.AbTestModuleFactory;
import com.avast.android.mobilesecurity.adc.AdcHelper;
import com.avast.android.mobilesecurity.adc.AdcNotificationHelper;
import com.avast.android.mobilesecurity.androidjob.AndroidJobHelperFactory;
import com.avast.android.mobilesecurity.androidjob.JobManagerFactory;
import com.avast.android.mobilesecurity.antitheft.AntiTheftController;
import com.avast.android.mobilesecurity.antitheft.AntiTheftControllerFactory;
import com.avast.android.mobilesecurity.antitheft.AntiTheftDatabaseFactory;
import com.avast.android.mobilesecurity.antitheft.AntiTheftDatabaseHelperFactory;
import com.avast.android.mobilesecurity.antitheft.AntiTheftFactory;
import com.avast.android.mobilesecurity.antitheft.notification.AntiTheftNotificationHelper;
import com.avast.android.mobilesecurity.antitheft.notification.AntiTheftNotificationHelperFactory;
import com.avast.android.mobilesecurity.antitheft.notification.LastKnownLocationControllerFactory;
import com.avast.android.mobilesecurity.antitheft.notification.LastKnownLocationNotificationFactoryProvider;
import com.avast.android.mobilesecurity.antitheft.permissions.PermissionsManager;
import com.avast.android.mobilesecurity.app.appinsights.AppInsightsFactory;
import com.avast.android.mobilesecurity.app.eula.PreActivationNotificationFactoryProvider;
import com.avast.android.mobilesecurity.app.main.MainHelper;
import com.avast.android.mobilesecurity.app.main.routing.RoutingFactory;
import com.avast.android.mobilesecurity.app.main.routing.RoutingHelper;
import com.avast.android.mobilesecurity.app.main.routing.RoutingHelper2;
import com.avast.android.mobilesecurity.app.networksecurity.WifiVpnPresenterFactory;
import com.avast.android.mobilesecurity.app.networksecurity.newwifi.NewWifiFactory;
import com.avast.android.mobilesecurity.app.shields.ShieldInteractor;
import com.avast.android.mobilesecurity.app.shields.ShieldInteractorFactory;
import com.avast.android.mobilesecurity.app.shields.ShieldStatusHelperFactory;
import com.avast.android.mobilesecurity.app.subscription.AppSubscriptionHelper;
import com.avast.android.mobilesecurity.applocking.AppLocking;
import com.avast.android.mobilesecurity.applocking.AppLockingDaoFactory;
import com.avast.android.mobilesecurity.applocking.fingerprint.FingerprintHelperFactory;
import com.avast.android.mobilesecurity.applocking.fingerprint.FingerprintManagerFactory;
import com.avast.android.mobilesecurity.billing.BillingManager2;
import com.avast.android.mobilesecurity.billing.BillingProviderSource;
import com.avast.android.mobilesecurity.billing.BillingService;
import com.avast.android.mobilesecurity.billing.ExitOverlayScreenThemeFactory;
import com.avast.android.mobilesecurity.billing.MenuExtensionConfigFactory;
import com.avast.android.mobilesecurity.burger.BurgerAttributes;
import com.avast.android.mobilesecurity.burger.BurgerHelper;
import com.avast.android.mobilesecurity.burger.BurgerManager;
import com.avast.android.mobilesecurity.bus.BusHelper;
import com.avast.android.mobilesecurity.bus.BusHelper2;
import com.avast.android.mobilesecurity.bus.BusLogWriter;
import com.avast.android.mobilesecurity.bus.BusLogWriterFactory;
import com.avast.android.mobilesecurity.callblock.CallBlockingController;
import com.avast.android.mobilesecurity.callblock.database.BlockHistoryDaoFactory;
import com.avast.android.mobilesecurity.callblock.database.CallBlockDaoFactory;
import com.avast.android.mobilesecurity.callblock.database.CallBlockingDatabaseFactory;
import com.avast.android.mobilesecurity.callblock.feedback.CallerCheckReceiver;
import com.avast.android.mobilesecurity.callblock.feedback.CallerCheckReceiverFactory;
import com.avast.android.mobilesecurity.campaign.CampaignBindingFactory;
import com.avast.android.mobilesecurity.campaign.CampaignDataFactory;
import com.avast.android.mobilesecurity.campaign.CampaignProviderFactory;
import com.avast.android.mobilesecurity.campaign.CampaignServiceFactory;
import com.avast.android.mobilesecurity.campaign.PartnerIdStore;
import com.avast.android.mobilesecurity.campaign.PartnerIdStoreFactory;
import com.avast.android.mobilesecurity.campaign.PromoCampaignFactory;
import com.avast.android.mobilesecurity.chargingscreen.ChargingScreenController;
import com.avast.android.mobilesecurity.feed.FeedDataCache;
import com.avast.android.mobilesecurity.feed.FeedIdProvider;
import com.avast.android.mobilesecurity.feed.FeedInitializer;
import com.avast.android.mobilesecurity.feed.FeedManagerFactory;
import com.avast.android.mobilesecurity.feed.InterstitialAdLoaderFactory;
import com.avast.android.mobilesecurity.feed.interstitial.InterstitialAdFactory;
import com.avast.android.mobilesecurity.firewall.FirewallDaoFactory;
import com.avast.android.mobilesecurity.firewall.db.dao.FirewallRuleDao;
import com.avast.android.mobilesecurity.flavored.FlavoredAppLockingRouterFactory;
import com.avast.android.mobilesecurity.flavored.FlavoredCallbackFactory;
import com.avast.android.mobilesecurity.gdpr.GdprConsentFactory;
import com.avast.android.mobilesecurity.gdpr.GdprManagerFactory;
import com.avast.android.mobilesecurity.gdpr.GdprServiceFactory;
import com.avast.android.mobilesecurity.gdpr.notification.AdConsentControllerFactory;
import com.avast.android.mobilesecurity.killswitch.KillSwitchChecker;
import com.avast.android.mobilesecurity.killswitch.KillSwitchHelper;
import com.avast.android.mobilesecurity.network.AnalyticsHelperFactory;
import com.avast.android.mobilesecurity.networksecurity.NetworkSecurityJobFactory;
import com.avast.android.mobilesecurity.networksecurity.db.dao.PromoResultDao;
import com.avast.android.mobilesecurity.networksecurity.db.dao.ScanInfoDao;
import com.avast.android.mobilesecurity.notification.NotificationChannelCreatorFactory;
import com.avast.android.mobilesecurity.notification.NotificationHelper;
import com.avast.android.mobilesecurity.powersave.BatterySaverFactory;
import com.avast.android.mobilesecurity.powersave.PowerSaveController;
import com.avast.android.mobilesecurity.prevcar.PrevCarFactory;
import com.avast.android.mobilesecurity.prevcar.PrevCarHelperFactory;
import com.avast.android.mobilesecurity.receiver.AppInstallMonitorReceiver;
import com.avast.android.mobilesecurity.receiver.AppInstallMonitorReceiverFactory;
import com.avast.android.mobilesecurity.receiver.NetworkStateReceiverFactory;
import com.avast.android.mobilesecurity.receiver.UsageReceiverFactory;
import com.avast.android.mobilesecurity.scanner.ScanResultCleanerFactory;
import com.avast.android.mobilesecurity.scanner.db.ScannerDatabaseFactory;
import com.avast.android.mobilesecurity.scanner.db.ScannerDatabaseHelper;
import com.avast.android.mobilesecurity.scanner.db.dao.IgnoredResultDao;
import com.avast.android.mobilesecurity.scanner.db.dao.VirusScannerResultDao;
import com.avast.android.mobilesecurity.scanner.engine.di.AntiVirusEngineComponentFactory;
import com.avast.android.mobilesecurity.scanner.engine.di.AntiVirusEngineComponentImpl;
import com.avast.android.mobilesecurity.scanner.engine.results.ScanResultTracker;
import com.avast.android.mobilesecurity.scanner.engine.results.ScanResultTrackerFactory;
import com.avast.android.mobilesecurity.scanner.engine.shields.AppExecShieldController;
import com.avast.android.mobilesecurity.scanner.engine.shields.AppInstallShieldController;
import com.avast.android.mobilesecurity.scanner.engine.shields.FileShieldController;
import com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldController;
import com.avast.android.mobilesecurity.settings.SettingsCacheFactory;
import com.avast.android.mobilesecurity.settings.SettingsManager;
import com.avast.android.mobilesecurity.settings.SettingsModule;
import com.avast.android.mobilesecurity.settings.SettingsStore;
import com.avast.android.mobilesecurity.settings.migration.CommonMigrationFactory;
import com.avast.android.mobilesecurity.shepherd2.CampaignBundleConverter;
import com.avast.android.mobilesecurity.shepherd2.CampaignBundleConverterFactory;
import com.avast.android.mobilesecurity.shepherd2.Shepherd2Config;
import com.avast.android.mobilesecurity.shepherd2.Shepherd2StringFactory;
import com.avast.android.mobilesecurity.stats.StatsFactory;
import com.avast.android.mobilesecurity.stetho.StethoModule;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.avast.android.mobilesecurity.subscription.SubscriptionHelper;
import com.avast.android.mobilesecurity.util.UtilHelperFactory;
import com.avast.android.mobilesecurity.vpn.BurgerVpnTrackerFactory;
import com.avast.android.mobilesecurity.vpn.VpnControllerFactory;
import com.avast.android.mobilesecurity.vpn.VpnCoreFactory;
import com.avast.android.mobilesecurity.vpn.VpnFactory;
import com.avast.android.mobilesecurity.vpn.VpnHelperFactory;
import com.avast.android.mobilesecurity.vpn.VpnInitializerFactory;
import com.avast.android.mobilesecurity.vpn.VpnManager;
import com.avast.android.mobilesecurity.vpn.VpnPolicyFactory;
import com.avast.android.mobilesecurity.vpn.VpnProvider;
import com.avast.android.mobilesecurity.vpn.VpnStateFactory;
import com.avast.android.mobilesecurity.wifispeedcheck.rx.WifiSpeedCheckRx;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.SetFactory;
import java.util.Set;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsHelper;
import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.AppInfoInitializer;
import ua.ixrorex.ams.pro.messages.AppLockingDbHelper;
import ua.ixrorex.ams.pro.messages.AppLockingRoutingFactory;
import ua.ixrorex.ams.pro.messages.CallFilterBlacklistManagerFactory;
import ua.ixrorex.ams.pro.messages.CallFilterConfigReporterFactory;
import ua.ixrorex.ams.pro.messages.Callback;
import ua.ixrorex.ams.pro.messages.CampaignReporter;
import ua.ixrorex.ams.pro.messages.CampaignReporterFactory;
import ua.ixrorex.ams.pro.messages.CrashReporterFactory;
import ua.ixrorex.ams.pro.messages.DashboardPopupManager;
import ua.ixrorex.ams.pro.messages.DashboardPopupManagerFactory;
import ua.ixrorex.ams.pro.messages.FeatureController;
import ua.ixrorex.ams.pro.messages.FirewallDatabaseHelper;
import ua.ixrorex.ams.pro.messages.FirewallDatabaseHelperFactory;
import ua.ixrorex.ams.pro.messages.NativeBillingUiProvider;
import ua.ixrorex.ams.pro.messages.NetworkSecurityHelper;
import ua.ixrorex.ams.pro.messages.PartnerIdInitializerFactory;
import ua.ixrorex.ams.pro.messages.PartnerIdTrackerFactory;
import ua.ixrorex.ams.pro.messages.ReportingTaskFactory;
import ua.ixrorex.ams.pro.messages.RetryPolicyFactory;
import ua.ixrorex.ams.pro.messages.SpeedCheckController;
import ua.ixrorex.ams.pro.messages.SpeedCheckControllerFactory;
import ua.ixrorex.ams.pro.messages.SubscriptionStateFactory;
import ua.ixrorex.ams.pro.messages.VpnController;
import ua.ixrorex.ams.pro.messages.VpnSessionManagerFactory;

/**
 * Dagger component that wires the app's object graph. Most dependencies are held as Provider
 * fields. Each one wrapped by DoubleCheck.provider is created lazily on its first get() and then
 * reused, so it behaves as a component-wide singleton. Unwrapped factories hand out whatever their
 * factory produces on each call.
 */
public final class MobileSecurityComponent implements AppComponent {
    private Provider<AnalyticsHelper> analyticsHelperProvider;
    private Provider<com.avast.android.notification.c> notificationManagerProvider;
    private Provider<VpnProvider> vpnProvider;
    private VpnManager vpnManager;
    private Provider<Shepherd2Config> shepherdProvider;
    private Provider<BurgerAttributes> burgerConfigProvider;
    private Provider<BurgerManager> burgerConfigProvider2;
    private Provider<Burger> burgerProvider;
    private BurgerHelper burgerHelper;
    private Provider<com.avast.android.burger.c> burgerClientProvider;
    private Provider<AnalyticsTracker2> analyticsTrackerProvider;
    private ServiceHelper serviceHelper;
    private BillingManager2 billingHelper;
    private Provider<BillingProviderSource> billingProviderSourceProvider;
    private Provider<BillingService> billingProvider;
    private SubscriptionHelper subscriptionHelper;
    private Provider<SettingsStore> settingsStoreProvider;
    private SettingsManager settingsManager;
    private Provider<LicenseCheckHelper> subscriptionProvider;
    private SettingsModule settingsModule;
    private Provider<AppLockingDbHelper> appLockingDbHelperProvider;
    private Provider<CallBlockingController> callBlockProvider;
    private Provider<ScanInfoDao> scanInfoDaoProvider;
    private Provider<PromoResultDao> promoResultDaoProvider;
    private Provider<NetworkSecurityHelper> networkSecurityHelperProvider;
    private Provider<AppComponent> appComponentProvider;
    private WifiSpeedCheckRx wifiSpeedCheckRx;
    private Provider<ABTestProvider> abTestProvider;
    private Provider<AppInfoInitializer> appInfoInitializerProvider;
    private Provider<com.avast.android.notification.j> notificationProvider;
    private Provider<WebShieldController> webShieldControllerProvider;
    private Provider<ChargingScreenController> chargingScreenProvider;
    private Provider<FeedIdProvider> feedIdProvider;
    private Provider<AppInstallShieldController> appInstallShieldProvider;
    private Provider<FileShieldController> fileShieldProvider;
    private Provider<AppLocking> appLockingProvider;
    private StethoModule stethoModule;
    private Provider<ScannerDatabaseHelper> scannerDbProvider;
    private Provider<VirusScannerResultDao> virusScannerResultDaoProvider;
    private Provider<IgnoredResultDao> ignoredResultDaoProvider;
    private Provider<AppExecShieldController> appExecShieldProvider;
    private AppModule appModule;
    private Provider<FeedDataCache> feedDataCacheProvider;
    private Provider<FeedInitializer> feedInitializerProvider;
    private Provider<Feed> feedProvider;
    private AppSubscriptionHelper appSubscriptionHelper;
    private Provider<FeatureController> featureControllerProvider;
    private Provider<PowerSaveController> powerSaveProvider;
    private BatterySaverFactory batterySaverFactory;
    private MainHelper mainHelper;
    private Provider<Callback> callbackProvider;
    private KillSwitchHelper killSwitchHelper;
    private Provider<KillSwitchChecker> killSwitchProvider;
    private Provider<DashboardPopupManager> dashboardPopupManagerProvider;
    private Provider<CampaignReporter> campaignReporterProvider;
    private Provider<AntiTheftController> antiTheftControllerProvider;
    private Provider<AntiVirusEngineComponentImpl> scannerEngineProvider;
    private AppInsightsFactory appInsightsFactory;
    private Provider<FirewallDatabaseHelper> firewallDatabaseHelperProvider;
    private Provider<FirewallRuleDao> firewallDaoProvider;
    private Provider<AppInstallMonitorReceiver> appInstallMonitorReceiverProvider;
    private Provider<SpeedCheckController> speedCheckControllerProvider;
    private Provider<ScanResultTracker> scanResultTrackerProvider;
    private Provider<ShieldInteractor> shieldInteractorProvider;
    private Provider<ActivityForegroundTracker> activityForegroundTrackerProvider;
    private AdcHelper adcHelper;
    private NotificationHelper notificationHelper;
    private Provider<Set<com.avast.android.push.c>> pushHandlersProvider;
    private CommonMigrationFactory settingsMigration;
    private Provider<ExitOverlayScreenTheme> exitOverlayThemeProvider;
    private Provider<IMenuExtensionConfig> menuExtensionConfigProvider;
    private SubscriptionStateFactory subscriptionStateFactory;
    private Provider<NativeBillingUiProvider> nativeBillingUiProvider;
    private BusHelper busHelper;
    private BusHelper2 busHelper2;
    private Provider<BusLogWriter> busLogWriterProvider;
    private Provider<CallerCheckReceiver> callerCheckReceiverProvider;
    private Provider<PartnerIdStore> partnerIdStoreProvider;
    private Provider<String> stringProvider;
    private Provider<CampaignBundleConverter> campaignBundleConverterProvider;

    /**
     * Builds the providers in dependency order. Java passes the current field reference, not the
     * field itself, so each factory keeps the provider it was given. A field assigned later in
     * this method is never seen by an earlier call, and an unassigned field would be captured as
     * null. Any reordering must keep every provider assigned before the first line that passes it.
     * Because of the DoubleCheck wrapping, most graph objects are only created on the first get(),
     * which lets the VPN cycle below be wired before anything resolves it.
     */
    private void initDependencies(AppComponentBuilder builder) {
        // Must come before killSwitchHelper, which takes callbackProvider as its second-to-last
        // argument.
        callbackProvider = DoubleCheck.provider(FlavoredCallbackFactory.create(builder.flavoredModule, mainHelper));
        // Left unscoped here. It is wrapped on the next line so that the kill-switch checker is
        // one shared instance. antiTheftProvider (290) depends on that shared checker.
        killSwitchHelper = KillSwitchHelper.create(appContext, bus, settingsHelper, billingProvider, appLockingProvider,
                callBlockProvider, appExecShieldProvider, appInstallShieldProvider, fileShieldProvider,
                webShieldControllerProvider, featureControllerProvider, chargingScreenProvider, powerSaveProvider,
                callbackProvider, analyticsTrackerProvider);
        killSwitchProvider = DoubleCheck.provider(killSwitchHelper);
        dashboardPopupManagerProvider = DoubleCheck.provider(DashboardPopupManagerFactory.create(appContext, settingsHelper));
        antiTheftNotificationHelper = AntiTheftNotificationHelper.create(appContext, notificationProvider);
        routingHelper = RoutingHelper.create(chargingScreenProvider);
        routingHelper2 = RoutingHelper2.create(chargingScreenProvider);
        // Combines both routing helpers, each built on chargingScreenProvider. It must be built
        // before the app-locking routing factory at 377 captures it.
        routingProvider = DoubleCheck.provider(RoutingFactory.create(builder.routingModule, appContext, routingHelper, routingHelper2));
        // Scoped so that the interstitial ad loader factory at 384 and any other user share one
        // instance. It is built from feedInitializerProvider, so that field has to be set before
        // this line.
        interstitialProvider = DoubleCheck.provider(InterstitialAdFactory.create(builder.interstitialAdModule, appContext, feedInitializerProvider));
        // The campaign binding is shared by promoCampaignFactory, which feeds campaignsProvider.
        // campaignsProvider is in turn captured by the campaign reporter (296) and the campaign
        // service (329). All three lines must therefore stay in this order and ahead of those
        // users.
        intProvider = DoubleCheck.provider(CampaignBindingFactory.create(builder.amsCampaignsModule, appContext));
        promoCampaignFactory = PromoCampaignFactory.create(feedDataCacheProvider, subscriptionProvider, bus, settingsHelper, intProvider);
        campaignsProvider = DoubleCheck.provider(CampaignProviderFactory.create(builder.amsCampaignsModule, promoCampaignFactory));
        // Placeholder only. It is replaced at 278 and filled in at 279. Until then it must not be
        // resolved.
        vpnControllerProvider = new DelegateFactory<>();
        vpnTrackerProvider = DoubleCheck.provider(BurgerVpnTrackerFactory.create(burgerConfigProvider2));
        // Receives the placeholder, not the real controller. This is safe only because the state
        // helper is built lazily, after 279 has run.
        vpnStateHelperProvider = DoubleCheck.provider(VpnStateFactory.create(vpnControllerProvider, vpnTrackerProvider));
        vpnHelperProvider = DoubleCheck.provider(VpnHelperFactory.create(builder.vpnModule, vpnStateHelperProvider));
        // The retry policy is scoped, so the VPN policy at 273 and anything else resolving it see
        // the same instance.
        retryPolicyProvider = DoubleCheck.provider(RetryPolicyFactory.getInstance());
        vpnPolicyProvider = DoubleCheck.provider(VpnPolicyFactory.create(builder.vpnModule, retryPolicyProvider));
        vpnSessionManagerProvider = DoubleCheck.provider(VpnSessionManagerFactory.create(appContext, bus, settingsHelper,
                vpnHelperProvider, vpnPolicyProvider, subscriptionProvider, analyticsTrackerProvider));
        // The VPN controller and its state helper depend on each other; the delegate closes that cycle.
        DelegateFactory<VpnController> vpnControllerDelegate = (DelegateFactory) vpnControllerProvider;
        vpnControllerProvider = DoubleCheck.provider(VpnControllerFactory.create(builder.vpnModule, vpnSessionManagerProvider));
        // Must run before anything calls get() on the delegate, or that call fails because no
        // provider is set yet. It must run exactly once. The delegate then forwards to the
        // DoubleCheck from 278, so the state helper and the direct users at 280 and 370 all get
        // the same controller instance.
        vpnControllerDelegate.setDelegatedProvider(vpnControllerProvider);
        wifiVpnPresenterFactory = WifiVpnPresenterFactory.create(appContext, networkSecurityHelperProvider,
                vpnControllerProvider, vpnHelperProvider, promoResultDaoProvider, subscriptionProvider, vpnManager);
        // The database provider must exist before its helper on the next line captures it. Both
        // are scoped, so the helper always wraps the same database.
        antiTheftDatabaseProvider = DoubleCheck.provider(AntiTheftDatabaseFactory.create(builder.antiTheftDaggerModule, appContext));
        antiTheftDatabaseHelper = DoubleCheck.provider(AntiTheftDatabaseHelperFactory.create(builder.antiTheftDaggerModule, antiTheftDatabaseProvider));
        antiTheftNotificationHelper2 = AntiTheftNotificationHelperFactory.create(appContext);
        // Unscoped. It is passed into the location controller below, which is scoped and so keeps
        // the first notification factory it resolves.
        lastKnownLocationNotificationFactory = LastKnownLocationNotificationFactoryProvider.create(appContext, antiTheftNotificationHelper2);
        lastKnownLocationControllerProvider = DoubleCheck.provider(LastKnownLocationControllerFactory.create(appContext,
                subscriptionProvider, settingsHelper, batterySaverFactory, notificationProvider, appSubscriptionHelper,
                lastKnownLocationNotificationFactory));
        preActivationNotificationProvider = DoubleCheck.provider(PreActivationNotificationFactoryProvider.create(appContext, settingsHelper));
        // Depends on killSwitchProvider from 258, so it cannot move above that line.
        antiTheftProvider = DoubleCheck.provider(AntiTheftFactory.create(builder.antiTheftDaggerModule, settingsHelper,
                subscriptionProvider, killSwitchProvider));
        // These two notification helpers are unscoped. Each consumer that resolves them may get a
        // fresh object.
        adcNotificationHelper = AdcNotificationHelper.create(appContext, settingsHelper, subscriptionProvider);
        gdprNotificationHelper = AdConsentControllerFactory.create(appContext, subscriptionProvider, settingsHelper, notificationProvider);
        // The builder's module instance is stored so that other parts of the component use the
        // same module object the builder supplied. The same applies at 366 and 375.
        settingsModule = builder.settingsModule;
        settingsCacheProvider = DoubleCheck.provider(SettingsCacheFactory.create(appContext));
        // Must precede the anti-theft controller at 298, the only line here that takes it.
        campaignReporterProvider = DoubleCheck.provider(CampaignReporterFactory.create(appContext, settingsHelper,
                campaignsProvider, appInfoInitializerProvider));
        antiTheftControllerProvider = DoubleCheck.provider(AntiTheftControllerFactory.create(campaignReporterProvider));
        // Takes appComponentProvider rather than individual dependencies, so the engine reaches
        // the graph through the component itself when first resolved.
        scannerEngineProvider = DoubleCheck.provider(AntiVirusEngineComponentFactory.create(appComponentProvider));
        appInsightsFactory = AppInsightsFactory.create(appContext, notificationProvider, settingsHelper);
        firewallDatabaseHelperProvider = DoubleCheck.provider(FirewallDatabaseHelperFactory.create(appContext));
        // Chained on the scoped database helper from 301. The DAO and anything sharing the helper
        // use one database. The install monitor receiver at 303 captures this DAO, so the order is
        // fixed.
        firewallDaoProvider = DoubleCheck.provider(FirewallDaoFactory.create(builder.firewallModule, firewallDatabaseHelperProvider));
        appInstallMonitorReceiverProvider = DoubleCheck.provider(AppInstallMonitorReceiverFactory.create(appContext, bus,
                firewallDaoProvider, eulaHelper));
        speedCheckControllerProvider = DoubleCheck.provider(SpeedCheckControllerFactory.create(appContext,
                speedCheckDataProvider, trackingProvider, burgerProvider, appInfoInitializerProvider));
        // Scoped so that the shield interactor (308) and other users share one tracker instance.
        scanResultTrackerProvider = DoubleCheck.provider(ScanResultTrackerFactory.create(builder.inMemoryIgnoredPackagesModule));
        shieldInteractorProvider = DoubleCheck.provider(ShieldInteractorFactory.create(appContext, settingsHelper,
                ignoredResultDaoProvider, scanResultTrackerProvider, notificationProvider));
        activityForegroundTrackerProvider = DoubleCheck.provider(ActivityForegroundTrackerFactory.create());
        adcHelper = AdcHelper.create(builder.adcModule);
        notificationHelper = NotificationHelper.create(builder.notificationCenterModule, notificationManagerProvider);
        // The sizes 2 and 0 mean two single-element providers and no collection providers, which
        // matches the two addProvider calls. If a handler is added, the counts should be updated
        // with it. The set is not wrapped in DoubleCheck, so each get() builds it again from
        // adcHelper and notificationHelper.
        pushHandlersProvider = SetFactory.<com.avast.android.push.c>builder(2, 0).addProvider(adcHelper)
                .addProvider(notificationHelper).build();
        settingsMigration = CommonMigrationFactory.create(builder.commonMigrationModule, appContext, (Provider) settingsCacheProvider);
        exitOverlayThemeProvider = DoubleCheck.provider(ExitOverlayScreenThemeFactory.create(builder.billingModule, appContext));
        menuExtensionConfigProvider = DoubleCheck.provider(MenuExtensionConfigFactory.create(builder.billingModule));
        // Unscoped factory captured by the scoped billing UI provider on the next line. Only the
        // first resolution of nativeBillingUiProvider consumes it.
        subscriptionStateFactory = SubscriptionStateFactory.create(vpnManager, subscriptionProvider);
        nativeBillingUiProvider = DoubleCheck.provider(AbTestModuleFactory.create(builder.abTestModule, abTestProvider,
                subscriptionStateFactory));
        busHelper = BusHelper.create(builder.busModule, appContext);
        busHelper2 = BusHelper2.create(builder.busModule, settingsManager);
        // Both bus helpers come from the same busModule. They must be built first because the log
        // writer captures them here.
        busLogWriterProvider = DoubleCheck.provider(BusLogWriterFactory.create(busHelper, busHelper2));
        callerCheckReceiverProvider = DoubleCheck.provider(CallerCheckReceiverFactory.create(appContext, settingsHelper));
        partnerIdStoreProvider = DoubleCheck.provider(PartnerIdStoreFactory.create(appContext));
        stringProvider = DoubleCheck.provider(Shepherd2StringFactory.create(builder.shepherd2Module, appContext));
        // Needs stringProvider from 326 and shepherdProvider. The campaign service at 329 then
        // captures this converter, so the chain 325 to 329 must keep its order.
        campaignBundleConverterProvider = DoubleCheck.provider(CampaignBundleConverterFactory.create(builder.shepherd2Module,
                shepherdProvider, stringProvider));
        // CampaignDataFactory.create() is called inline. The service receives its own factory for
        // that data, not a field shared with other lines.
        campaignServiceProvider = DoubleCheck.provider(CampaignServiceFactory.create(appContext, burgerClientProvider,
                partnerIdStoreProvider, CampaignDataFactory.create(), campaignBundleConverterProvider,
                notificationManagerProvider, analyticsHelperProvider, settingsHelper, campaignsProvider,
                analyticsTrackerProvider));
        partnerIdTrackerProvider = DoubleCheck.provider(PartnerIdTrackerFactory.create(settingsHelper));
        primaryConnectivityServiceFactory = com.avast.android.dagger.android.modules.c.a(builder.connectivityAndroidServicesModule, appContext);
        secondaryConnectivityServiceFactory = com.avast.android.dagger.android.modules.d.a(builder.connectivityAndroidServicesModule, appContext);
        // Both connectivity service factories come from the same connectivity module and are built
        // on the two lines above. They must exist before this receiver captures them.
        networkStateReceiverProvider = DoubleCheck.provider(NetworkStateReceiverFactory.create(primaryConnectivityServiceFactory,
                secondaryConnectivityServiceFactory, bus));
        crashReporterProvider = DoubleCheck.provider(CrashReporterFactory.create(appContext, gdprStateProvider));
        shieldStatusHelperProvider = DoubleCheck.provider(ShieldStatusHelperFactory.create(appContext, ignoredResultDaoProvider, settingsHelper));
        networkAnalyticsHelperProvider = DoubleCheck.provider(AnalyticsHelperFactory.create(builder.networkModule, appContext, stethoHelper));
        // Unscoped and passed straight into the GDPR service. That service is scoped, so it keeps
        // the manager from its first resolution.
        gdprManager = GdprManagerFactory.create(builder.gdprModule);
        gdprServiceProvider = DoubleCheck.provider(GdprServiceFactory.create(builder.gdprModule, appContext, bus,
                settingsHelper, networkAnalyticsHelperProvider, subscriptionProvider, billingProvider, gdprManager,
                gdprStateProvider));
        callBlockDatabaseProvider = DoubleCheck.provider(CallBlockingDatabaseFactory.create(appContext));
        // The call-block database is scoped and shared with the block history DAO at 382. Both
        // DAOs therefore operate on the same database instance. Both lines must stay after 345.
        callBlockDaoProvider = DoubleCheck.provider(CallBlockDaoFactory.create(builder.callBlockDatabaseModule, callBlockDatabaseProvider));
        // The blacklist manager and the config reporter (349) must both exist before the reporting
        // task at 350. That task is in turn captured by the GDPR consent provider at 352.
        callFilterBlacklistManagerProvider = DoubleCheck.provider(CallFilterBlacklistManagerFactory.create(callBlockDaoProvider,
                callBlockProvider, settingsHelper, gdprStateProvider));
        callFilterConfigReporterProvider = DoubleCheck.provider(CallFilterConfigReporterFactory.create(callBlockProvider, gdprStateProvider));
        reportingTaskProvider = DoubleCheck.provider(ReportingTaskFactory.create(appContext, callFilterBlacklistManagerProvider,
                burgerProvider, bus, callFilterConfigReporterProvider));
        // This has the widest set of inputs in the method. The GDPR service (342), the reporting
        // task (350) and the crash reporter (338) must all be assigned before this line, along
        // with the feed initializer and shepherd providers.
        gdprConsentProvider = DoubleCheck.provider(GdprConsentFactory.create(builder.gdprModule, appContext,
                antiVirusEngineInitializerProvider, trackingProvider, burgerProvider, bus, gdprServiceProvider,
                reportingTaskProvider, settingsHelper, feedInitializerProvider, shepherdProvider, crashReporterProvider));
        androidJobProvider = DoubleCheck.provider(AndroidJobHelperFactory.create(appContext));
        // Wraps the scoped job helper from 355, so all job scheduling through this manager goes
        // through a single helper.
        jobManagerProvider = DoubleCheck.provider(JobManagerFactory.create(builder.androidJobModule, androidJobProvider));
        statsProvider = DoubleCheck.provider(StatsFactory.create());
        notificationChannelCreatorProvider = DoubleCheck.provider(NotificationChannelCreatorFactory.create(appContext,
                notificationProvider, bus));
        partnerIdInitializerProvider = DoubleCheck.provider(PartnerIdInitializerFactory.create(appContext));
        prevCarProvider = DoubleCheck.provider(PrevCarFactory.create(builder.prevCarModule, PrevCarHelperFactory.create()));
        // Built on scannerDbProvider. It must precede the result cleaner on the next line, which
        // takes this DAO together with the virus and ignored-result DAOs.
        addonScannerResultDaoProvider = DoubleCheck.provider(ScannerDatabaseFactory.create(builder.scannerDatabaseModule, scannerDbProvider));
        scanResultCleanerProvider = DoubleCheck.provider(ScanResultCleanerFactory.create(virusScannerResultDaoProvider,
                addonScannerResultDaoProvider, ignoredResultDaoProvider));
        usageReceiverProvider = DoubleCheck.provider(UsageReceiverFactory.create(appContext, bus));
        stethoModule = builder.stethoModule;
        utilProvider = DoubleCheck.provider(UtilHelperFactory.create(appContext));
        vpnBackendProvider = DoubleCheck.provider(VpnFactory.create());
        // Wraps the scoped backend from 368, so there is exactly one backend behind the VPN core.
        vpnCoreProvider = DoubleCheck.provider(VpnCoreFactory.create(builder.vpnModule, vpnBackendProvider));
        // Uses the real controller provider assigned at 278, not the delegate. It resolves to the
        // same single instance the state helper sees.
        vpnInitializerProvider = DoubleCheck.provider(VpnInitializerFactory.create(appContext, settingsHelper,
                vpnControllerProvider, vpnCoreProvider, vpnManager));
        newWifiProvider = DoubleCheck.provider(NewWifiFactory.create(appContext, bus));
        networkSecurityProvider = DoubleCheck.provider(NetworkSecurityJobFactory.create(appContext, scanInfoDaoProvider,
                settingsHelper, notificationProvider, wifiSpeedCheckRx));
        appModule = builder.appModule;
        antiTheftPermissionsManager = PermissionsManager.create(appContext);
        // Captures routingProvider from 263. It is then wrapped by the flavored router on the next
        // line, which makes the router a single instance.
        appLockingRoutingFactory = AppLockingRoutingFactory.create(appContext, appLockingProvider, routingProvider, appSubscriptionHelper);
        appLockingRouterProvider = DoubleCheck.provider(FlavoredAppLockingRouterFactory.create(builder.flavoredModule, appLockingRoutingFactory));
        fingerprintManagerProvider = DoubleCheck.provider(FingerprintManagerFactory.create(builder.fingerprintModule, appContext));
        // The fingerprint helper wraps the scoped manager from 379, so both share one underlying
        // manager.
        fingerprintHelperProvider = DoubleCheck.provider(FingerprintHelperFactory.create(fingerprintManagerProvider));
        appLockingDaoProvider = DoubleCheck.provider(AppLockingDaoFactory.create(builder.appLockingModule, appLockingDbHelperProvider));
        blockHistoryDaoProvider = DoubleCheck.provider(BlockHistoryDaoFactory.create(builder.callBlockDatabaseModule, callBlockDatabaseProvider));
        feedManagerFactory = FeedManagerFactory.create(feedProvider, feedIdProvider);
        // Captures the interstitial provider (264) and the dashboard popup manager (259). Both
        // must be assigned before this line.
        interstitialAdLoaderFactory = InterstitialAdLoaderFactory.create(interstitialProvider, dashboardPopupManagerProvider,
                subscriptionProvider);
    }
}
