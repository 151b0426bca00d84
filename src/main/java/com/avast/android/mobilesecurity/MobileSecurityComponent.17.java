package com.avast.android.mobilesecurity;
import com.avast.android.burger.Burger;
import com.avast.android.burger.EventLogger;
import com.avast.android.dagger.android.modules.CommonAndroidServicesModule;
import com.avast.android.dagger.android.modules.ConnectivityAndroidServicesModule;
import com.avast.android.dagger.android.modules.SecurityAndroidServicesModule;
import com.avast.android.mobilesecurity.abtest.ABTestModule;
import com.avast.android.mobilesecurity.activitylog.db.ActivityLogDatabaseModule;
import com.avast.android.mobilesecurity.adc.AdcModule;
import com.avast.android.mobilesecurity.androidjob.AndroidJobModule;
import com.avast.android.mobilesecurity.antitheft.AntiTheftDaggerModule;
import com.avast.android.mobilesecurity.app.main.DrawerModule;
import com.avast.android.mobilesecurity.app.main.routing.Navigator;
import com.avast.android.mobilesecurity.app.main.routing.RoutingModule;
import com.avast.android.mobilesecurity.app.networksecurity.NetworkSecurityModule;
import com.avast.android.mobilesecurity.app.shields.VirusScannerShieldDialogActivity;
import com.avast.android.mobilesecurity.app.shields.WebShieldDialogActivity;
import com.avast.android.mobilesecurity.app.shields.WebShieldTypoDialogActivity;
import com.avast.android.mobilesecurity.applocking.AppLockingModule;
import com.avast.android.mobilesecurity.applocking.fingerprint.FingerprintModule;
import com.avast.android.mobilesecurity.base.ActivityMembersInjector;
import com.avast.android.mobilesecurity.battery.BatteryUsageModule;
import com.avast.android.mobilesecurity.billing.BillingManager2;
import com.avast.android.mobilesecurity.billing.BillingModule;
import com.avast.android.mobilesecurity.billing.BillingProviderSource;
import com.avast.android.mobilesecurity.billing.BillingService;
import com.avast.android.mobilesecurity.burger.BurgerAttributes;
import com.avast.android.mobilesecurity.burger.BurgerEventSink;
import com.avast.android.mobilesecurity.burger.BurgerHelper;
import com.avast.android.mobilesecurity.burger.BurgerManager;
import com.avast.android.mobilesecurity.burger.BurgerModule;
import com.avast.android.mobilesecurity.bus.BusFactory;
import com.avast.android.mobilesecurity.bus.BusModule;
import com.avast.android.mobilesecurity.callblock.CallBlockingModule;
import com.avast.android.mobilesecurity.callblock.database.CallBlockingDatabaseModule;
import com.avast.android.mobilesecurity.campaign.AmsCampaignsModule;
import com.avast.android.mobilesecurity.campaign.CampaignCallback;
import com.avast.android.mobilesecurity.chargingscreen.ChargingScreenModule;
import com.avast.android.mobilesecurity.cleanup.rx.CleanupObservablesModule;
import com.avast.android.mobilesecurity.clipboardcleaner.rx.ClipboardCleanerObservablesModule;
import com.avast.android.mobilesecurity.datausage.DataUsageModule;
import com.avast.android.mobilesecurity.datausage.db.DataUsageDatabaseModule;
import com.avast.android.mobilesecurity.eula.EulaModule;
import com.avast.android.mobilesecurity.feed.FeedModule;
import com.avast.android.mobilesecurity.feed.interstitial.InterstitialAdModule;
import com.avast.android.mobilesecurity.ffl2.Ffl2Module;
import com.avast.android.mobilesecurity.firewall.FirewallModule;
import com.avast.android.mobilesecurity.flavored.FlavoredModule;
import com.avast.android.mobilesecurity.gdpr.GdprModule;
import com.avast.android.mobilesecurity.network.NetworkModule;
import com.avast.android.mobilesecurity.networksecurity.db.NetworkSecurityDatabaseModule;
import com.avast.android.mobilesecurity.networksecurity.rx.NetworkSecurityObservablesModule;
import com.avast.android.mobilesecurity.notification.NotificationCenterModule;
import com.avast.android.mobilesecurity.powersave.BatterySaverModule;
import com.avast.android.mobilesecurity.prevcar.PrevCarModule;
import com.avast.android.mobilesecurity.scanner.ScannerServiceMembersInjector;
import com.avast.android.mobilesecurity.scanner.UntrustedSourceInstallScannerService;
import com.avast.android.mobilesecurity.scanner.VpsOutdatedCheckJob;
import com.avast.android.mobilesecurity.scanner.VpsOutdatedCheckJobMembersInjector;
import com.avast.android.mobilesecurity.scanner.db.ScannerDatabaseModule;
import com.avast.android.mobilesecurity.scanner.db.dao.VulnerabilityScannerResultDao;
import com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngine;
import com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngineInitializer;
import com.avast.android.mobilesecurity.scanner.engine.EngineConfig;
import com.avast.android.mobilesecurity.scanner.engine.di.VanillaAntiVirusEngineSubcomponent;
import com.avast.android.mobilesecurity.scanner.engine.results.InMemoryIgnoredPackagesModule;
import com.avast.android.mobilesecurity.scanner.engine.results.ScanResultTracker;
import com.avast.android.mobilesecurity.scanner.engine.results.VirusScannerResultProcessor;
import com.avast.android.mobilesecurity.scanner.engine.results.VulnerabilityResultProcessor;
import com.avast.android.mobilesecurity.scanner.engine.shields.UrlInfoCache;
import com.avast.android.mobilesecurity.scanner.engine.update.VirusDatabaseUpdateListener;
import com.avast.android.mobilesecurity.scanner.engine.update.VirusDatabaseUpdateMembersInjector;
import com.avast.android.mobilesecurity.scanner.engine.update.VirusDatabaseUpdateService;
import com.avast.android.mobilesecurity.scanner.rx.ScannerObservablesModule;
import com.avast.android.mobilesecurity.service.IntentServiceInjector;
import com.avast.android.mobilesecurity.settings.DevSettingsImpl;
import com.avast.android.mobilesecurity.settings.SettingsModule;
import com.avast.android.mobilesecurity.settings.SettingsStore;
import com.avast.android.mobilesecurity.settings.migration.CommonMigrationModule;
import com.avast.android.mobilesecurity.shepherd2.Shepherd2Config;
import com.avast.android.mobilesecurity.shepherd2.Shepherd2Module;
import com.avast.android.mobilesecurity.stetho.StethoModule;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelperModule;
import com.avast.android.mobilesecurity.subscription.PaidSubscriptionStateFactory;
import com.avast.android.mobilesecurity.subscription.SettingsSubscriptionStateFactory;
import com.avast.android.mobilesecurity.subscription.SubscriptionStateFactory;
import com.avast.android.mobilesecurity.taskkiller.TaskKillerModule;
import com.avast.android.mobilesecurity.taskkiller.rx.TaskKillerObservablesModule;
import com.avast.android.mobilesecurity.tracking.TrackingModule;
import com.avast.android.mobilesecurity.urlhistory.db.UrlHistoryDatabaseModule;
import com.avast.android.mobilesecurity.vpn.VpnFeatureFlag;
import com.avast.android.mobilesecurity.vpn.VpnManager;
import com.avast.android.mobilesecurity.vpn.VpnModule;
import com.avast.android.mobilesecurity.vpn.VpnProvider;
import com.avast.android.mobilesecurity.widget.WidgetHelperModule;
import com.avast.android.mobilesecurity.wifi.rx.WifiCheckObservablesModule;
import com.avast.android.mobilesecurity.wifispeedcheck.rx.WifiSpeedCheckObservablesModule;
import com.avast.android.mobilesecurity.abtest.AbTestManager;
import com.avast.android.mobilesecurity.abtest.AbTestStore;
import com.avast.android.mobilesecurity.killswitch.KillSwitchChecker;
import com.avast.android.mobilesecurity.app.shields.VirusScannerShieldMembersInjector;
import com.avast.android.mobilesecurity.app.shields.WebShieldMembersInjector;
import com.avast.android.mobilesecurity.app.shields.WebShieldTypoMembersInjector;
import com.avast.android.notification.NotificationCenter;
import com.avast.android.notification.NotificationBuilder2;
import com.avast.android.notification.internal.push.PushConfig;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ua.ixrorex.ams.pro.messages.AnalyticsHelper;
import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.DashboardPopupManager;
import ua.ixrorex.ams.pro.messages.PopupVisibility;
import ua.ixrorex.ams.pro.messages.SafeguardConfigBundler;
import ua.ixrorex.ams.pro.messages.ScanEngineProvider;
import ua.ixrorex.ams.pro.messages.VpnController;

/**
 * Holds the application-wide providers and helpers. The scanner engine subcomponent below injects
 * from these same fields.
 */
public final class MobileSecurityComponent implements AppComponent {
  private CommonAndroidServicesModule commonServicesModule;

  private BusFactory busHelper3;

  private SubscriptionStateFactory subscriptionHelper;

  private Provider<SafeguardConfigBundler> safeguardConfigBundlerProvider;

  private Provider<AnalyticsHelper> analyticsHelperProvider;

  private Provider<com.evernote.android.job.i> jobManagerProvider;

  private PaidSubscriptionStateFactory subscriptionManager;

  private AbTestManager abTestHelper;

  private Provider<CampaignCallback> campaignProvider2;

  private AbTestStore abTestManager;

  private ServiceHelper fragmentHelper;

  private Provider<BurgerEventSink> burgerHandlerProvider;

  private Provider<AntiVirusEngineInitializer> antiVirusEngineInitializerProvider;

  private Provider<VirusDatabaseUpdateListener> engineUpdateProvider;

  private SettingsStore settingsManager;

  private Provider<DevSettingsImpl> settingsProvider;

  private Provider<BurgerAttributes> burgerConfigProvider;

  private Provider<BurgerManager> burgerConfigProvider2;

  private BurgerHelper burgerHelper;

  private Provider<EventLogger> burgerClientProvider;

  private Provider<AnalyticsTracker2> analyticsTrackerProvider;

  private Provider<DashboardPopupManager> dashboardPopupManagerProvider;

  private Provider<Shepherd2Config> shepherdProvider;

  private Provider<PopupVisibility> popupVisibilityProvider;

  private Provider<VulnerabilityScannerResultDao> resultDaoProvider;

  private Provider<NotificationBuilder2> notificationProvider;

  private Provider<Navigator> routingProvider;

  private Provider<LicenseCheckHelper> subscriptionProvider;

  private Provider<Burger> burgerProvider;

  private BillingManager2 billingManager;

  private Provider<BillingProviderSource> billingProviderSourceProvider;

  private Provider<NotificationCenter> notificationManagerProvider;

  private Provider<BillingService> billingProvider;

  private Provider<PushConfig> pushNotificationProvider;

  private SettingsSubscriptionStateFactory settingsSubscriptionStateFactory;

  private Provider<UrlInfoCache> scanShieldProvider;

  private Provider<KillSwitchChecker> killSwitchProvider;

  private Provider<ScanResultTracker> resultsProvider;

  private Provider<VpnProvider> vpnServiceProvider;

  private Provider<VpnFeatureFlag> vpnConnectionProvider;

  private Provider<VpnController> vpnControllerProvider;

  private VpnManager vpnManager;

  /**
   * Collects module instances before the component is created.
   */
  public static final class AppComponentBuilder {
    private AppModule appModule;

    private SettingsModule settingsModule;

    private BusModule busModule;

    private EulaModule eulaModule;

    private TrackingModule trackingModule;

    private StethoModule stethoModule;

    private NetworkModule networkModule;

    private NotificationCenterModule notificationCenterModule;

    private VpnModule vpnModule;

    private Shepherd2Module shepherd2Module;

    private BurgerModule burgerModule;

    private BillingModule billingModule;

    private LicenseCheckHelperModule licenseCheckHelperModule;

    private ABTestModule abTestModule;

    private Ffl2Module ffl2Module;

    private ActivityLogDatabaseModule activityLogDatabaseModule;

    private UrlHistoryDatabaseModule urlHistoryDatabaseModule;

    private FlavoredModule flavoredModule;

    private AppLockingModule appLockingModule;

    private NetworkSecurityModule networkSecurityModule;

    private NetworkSecurityDatabaseModule networkSecurityDatabaseModule;

    private WifiCheckObservablesModule wifiCheckObservablesModule;

    private TaskKillerModule taskKillerModule;

    private TaskKillerObservablesModule taskKillerObservablesModule;

    private CleanupObservablesModule cleanupObservablesModule;

    private NetworkSecurityObservablesModule networkSecurityObservablesModule;

    private ScannerDatabaseModule scannerDatabaseModule;

    private ScannerObservablesModule scannerObservablesModule;

    private ChargingScreenModule chargingScreenModule;

    private SecurityAndroidServicesModule securityAndroidServicesModule;

    private FeedModule feedModule;

    private BatterySaverModule batterySaverModule;

    private RoutingModule routingModule;

    private CallBlockingModule callBlockingModule;

    private InterstitialAdModule interstitialAdModule;

    private AmsCampaignsModule amsCampaignsModule;

    private AntiTheftDaggerModule antiTheftDaggerModule;

    private FirewallModule firewallModule;

    private InMemoryIgnoredPackagesModule inMemoryIgnoredPackagesModule;

    private AdcModule adcModule;

    private CommonMigrationModule commonMigrationModule;

    private ConnectivityAndroidServicesModule connectivityAndroidServicesModule;

    private GdprModule gdprModule;

    private CallBlockingDatabaseModule callBlockingDatabaseModule;

    private AndroidJobModule androidJobModule;

    private PrevCarModule prevCarModule;

    private FingerprintModule fingerprintModule;

    private DrawerModule drawerModule;

    private CommonAndroidServicesModule commonAndroidServicesModule;

    private WifiSpeedCheckObservablesModule wifiSpeedCheckObservablesModule;

    private ClipboardCleanerObservablesModule clipboardCleanerObservablesModule;

    private WidgetHelperModule widgetHelperModule;

    private DataUsageDatabaseModule dataUsageDatabaseModule;

    private DataUsageModule dataUsageModule;

    private BatteryUsageModule batteryUsageModule;

    /**
     * Private, so builders can be created only from code inside MobileSecurityComponent.
     */
    private AppComponentBuilder() {
    }

    public AppComponentBuilder appModule(AppModule appModule) {
      // Passing null throws NullPointerException at once rather than failing later in build(). A
      // module that has been set can therefore never be cleared back to null.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    // AppModule is required; every other module falls back to a default instance.
    public AppComponent build() {
      // Only AppModule has no default. build() throws IllegalStateException naming its class when
      // appModule(...) was never called.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      };
      // A module left unset is replaced here by a new no-argument instance and stored back in the
      // builder. A second build() on the same builder therefore reuses those same module objects
      // instead of making fresh ones.
      if (settingsModule == null) {
        this.settingsModule = new SettingsModule();
      };
      if (busModule == null) {
        this.busModule = new BusModule();
      };
      if (eulaModule == null) {
        this.eulaModule = new EulaModule();
      };
      if (trackingModule == null) {
        this.trackingModule = new TrackingModule();
      };
      if (stethoModule == null) {
        this.stethoModule = new StethoModule();
      };
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      };
      if (notificationCenterModule == null) {
        this.notificationCenterModule = new NotificationCenterModule();
      };
      if (vpnModule == null) {
        this.vpnModule = new VpnModule();
      };
      if (shepherd2Module == null) {
        this.shepherd2Module = new Shepherd2Module();
      };
      if (burgerModule == null) {
        this.burgerModule = new BurgerModule();
      };
      if (billingModule == null) {
        this.billingModule = new BillingModule();
      };
      if (licenseCheckHelperModule == null) {
        this.licenseCheckHelperModule = new LicenseCheckHelperModule();
      };
      if (abTestModule == null) {
        this.abTestModule = new ABTestModule();
      };
      if (ffl2Module == null) {
        this.ffl2Module = new Ffl2Module();
      };
      if (activityLogDatabaseModule == null) {
        this.activityLogDatabaseModule = new ActivityLogDatabaseModule();
      };
      if (urlHistoryDatabaseModule == null) {
        this.urlHistoryDatabaseModule = new UrlHistoryDatabaseModule();
      };
      if (flavoredModule == null) {
        this.flavoredModule = new FlavoredModule();
      };
      if (appLockingModule == null) {
        this.appLockingModule = new AppLockingModule();
      };
      if (networkSecurityModule == null) {
        this.networkSecurityModule = new NetworkSecurityModule();
      };
      if (networkSecurityDatabaseModule == null) {
        this.networkSecurityDatabaseModule = new NetworkSecurityDatabaseModule();
      };
      if (wifiCheckObservablesModule == null) {
        this.wifiCheckObservablesModule = new WifiCheckObservablesModule();
      };
      if (taskKillerModule == null) {
        this.taskKillerModule = new TaskKillerModule();
      };
      if (taskKillerObservablesModule == null) {
        this.taskKillerObservablesModule = new TaskKillerObservablesModule();
      };
      if (cleanupObservablesModule == null) {
        this.cleanupObservablesModule = new CleanupObservablesModule();
      };
      if (networkSecurityObservablesModule == null) {
        this.networkSecurityObservablesModule = new NetworkSecurityObservablesModule();
      };
      if (scannerDatabaseModule == null) {
        this.scannerDatabaseModule = new ScannerDatabaseModule();
      };
      if (scannerObservablesModule == null) {
        this.scannerObservablesModule = new ScannerObservablesModule();
      };
      if (chargingScreenModule == null) {
        this.chargingScreenModule = new ChargingScreenModule();
      };
      if (securityAndroidServicesModule == null) {
        this.securityAndroidServicesModule = new SecurityAndroidServicesModule();
      };
      if (feedModule == null) {
        this.feedModule = new FeedModule();
      };
      if (batterySaverModule == null) {
        this.batterySaverModule = new BatterySaverModule();
      };
      if (routingModule == null) {
        this.routingModule = new RoutingModule();
      };
      if (callBlockingModule == null) {
        this.callBlockingModule = new CallBlockingModule();
      };
      if (interstitialAdModule == null) {
        this.interstitialAdModule = new InterstitialAdModule();
      };
      if (amsCampaignsModule == null) {
        this.amsCampaignsModule = new AmsCampaignsModule();
      };
      if (antiTheftDaggerModule == null) {
        this.antiTheftDaggerModule = new AntiTheftDaggerModule();
      };
      if (firewallModule == null) {
        this.firewallModule = new FirewallModule();
      };
      if (inMemoryIgnoredPackagesModule == null) {
        this.inMemoryIgnoredPackagesModule = new InMemoryIgnoredPackagesModule();
      };
      if (adcModule == null) {
        this.adcModule = new AdcModule();
      };
      if (commonMigrationModule == null) {
        this.commonMigrationModule = new CommonMigrationModule();
      };
      if (connectivityAndroidServicesModule == null) {
        this.connectivityAndroidServicesModule = new ConnectivityAndroidServicesModule();
      };
      if (gdprModule == null) {
        this.gdprModule = new GdprModule();
      };
      if (callBlockingDatabaseModule == null) {
        this.callBlockingDatabaseModule = new CallBlockingDatabaseModule();
      };
      if (androidJobModule == null) {
        this.androidJobModule = new AndroidJobModule();
      };
      if (prevCarModule == null) {
        this.prevCarModule = new PrevCarModule();
      };
      if (fingerprintModule == null) {
        this.fingerprintModule = new FingerprintModule();
      };
      if (drawerModule == null) {
        this.drawerModule = new DrawerModule();
      };
      if (commonAndroidServicesModule == null) {
        this.commonAndroidServicesModule = new CommonAndroidServicesModule();
      };
      if (wifiSpeedCheckObservablesModule == null) {
        this.wifiSpeedCheckObservablesModule = new WifiSpeedCheckObservablesModule();
      };
      if (clipboardCleanerObservablesModule == null) {
        this.clipboardCleanerObservablesModule = new ClipboardCleanerObservablesModule();
      };
      if (widgetHelperModule == null) {
        this.widgetHelperModule = new WidgetHelperModule();
      };
      if (dataUsageDatabaseModule == null) {
        this.dataUsageDatabaseModule = new DataUsageDatabaseModule();
      };
      if (dataUsageModule == null) {
        this.dataUsageModule = new DataUsageModule();
      };
      if (batteryUsageModule == null) {
        this.batteryUsageModule = new BatteryUsageModule();
      };
      // The component takes its modules from this builder, so every module field must be non-null
      // by this point. The defaults above ensure that for all modules except appModule, which is
      // checked first.
      return new MobileSecurityComponent(this);
    }
  }

  // Members injection for the targets of the scanner engine subcomponent.
  private final class ScannerEngineComponentImpl implements VanillaAntiVirusEngineSubcomponent {
    private Provider<ScanEngineProvider<AntiVirusEngine>> engineSetProvider;

    private EngineConfig engineConfig;

    private Provider<VulnerabilityResultProcessor> scanResultsRecorderProvider;

    private Provider<VirusScannerResultProcessor> scanResultsStoreProvider;

    /**
     * Base-class members are injected before those of the class itself, here the
     * IntentServiceInjector step before the scanner service fields. Keep that order when adding
     * injectors.
     */
    private UntrustedSourceInstallScannerService injectUntrustedSourceInstallScannerService(
        UntrustedSourceInstallScannerService instance) {
      // The kill switch checker is resolved eagerly here, whereas the dialog activities receive it
      // through a Lazy.
      IntentServiceInjector.inject(instance, killSwitchProvider.get());
      ScannerServiceMembersInjector.injectBus(instance, getBus());
      ScannerServiceMembersInjector.injectSettings(instance, getSettingsHelper());
      ScannerServiceMembersInjector.injectTracker(instance, analyticsTrackerProvider.get());
      // The scanner service gets the virus scanner result processor, while the outdated-check job
      // below gets the vulnerability result processor.
      ScannerServiceMembersInjector.injectResultProcessor(instance, scanResultsStoreProvider.get());
      ScannerServiceMembersInjector.injectAntiVirusEngineInitializer(instance, antiVirusEngineInitializerProvider.get());
      return instance;
    }

    /**
     * The six ActivityMembersInjector calls are identical in all three dialog activities, so a
     * change to that base set has to be made in each of them.
     */
    private VirusScannerShieldDialogActivity injectVirusScannerShieldDialogActivity(
        VirusScannerShieldDialogActivity instance) {
      ActivityMembersInjector.injectPopupVisibility(instance, popupVisibilityProvider.get());
      ActivityMembersInjector.injectBurgerEventSink(instance, burgerHandlerProvider.get());
      ActivityMembersInjector.injectScannerResultsHelper(instance, getEulaHelper());
      // DoubleCheck.lazy defers the provider call until the first Lazy.get() and then returns the
      // same value on later calls. The wrapper is created per injection, so that caching holds for
      // one activity instance, not across instances.
      ActivityMembersInjector.injectKillSwitchChecker(instance, DoubleCheck.lazy(killSwitchProvider));
      ActivityMembersInjector.injectDashboardPopupManager(instance, DoubleCheck.lazy(dashboardPopupManagerProvider));
      // The tracker, by contrast, is resolved now, so obtaining it is part of injecting every
      // dialog.
      ActivityMembersInjector.injectTracker(instance, analyticsTrackerProvider.get());
      // Runs after all base activity injections, so the activity's own members are set last.
      VirusScannerShieldMembersInjector.injectScannerResultsHelper(instance, getScannerResultsHelper());
      VirusScannerShieldMembersInjector.injectNavigator(instance, routingProvider.get());
      VirusScannerShieldMembersInjector.injectCampaignCallback(instance, campaignProvider2.get());
      VirusScannerShieldMembersInjector.injectResultTracker(instance, resultsProvider.get());
      return instance;
    }

    private VpsOutdatedCheckJob injectVpsOutdatedCheckJob(VpsOutdatedCheckJob instance) {
      // Only the engine is resolved when the job is injected. Bus, notifications, result DAO and
      // result processor are wrapped lazily and are created only if the job run asks for them.
      VpsOutdatedCheckJobMembersInjector.injectAntiVirusEngine(instance, engineSetProvider.get());
      VpsOutdatedCheckJobMembersInjector.injectBus(instance, DoubleCheck.lazy(busHelper3));
      VpsOutdatedCheckJobMembersInjector.injectNotificationManager(instance, DoubleCheck.lazy(notificationProvider));
      VpsOutdatedCheckJobMembersInjector.injectResultDao(instance, DoubleCheck.lazy(resultDaoProvider));
      VpsOutdatedCheckJobMembersInjector.injectResultProcessor(instance, DoubleCheck.lazy(scanResultsRecorderProvider));
      return instance;
    }

    /**
     * Beyond the base set, the typo dialog needs the scan engine and the URL info cache as well as
     * the campaign callback.
     */
    private WebShieldTypoDialogActivity injectWebShieldTypoDialogActivity(WebShieldTypoDialogActivity instance) {
      ActivityMembersInjector.injectPopupVisibility(instance, popupVisibilityProvider.get());
      ActivityMembersInjector.injectBurgerEventSink(instance, burgerHandlerProvider.get());
      ActivityMembersInjector.injectScannerResultsHelper(instance, getEulaHelper());
      ActivityMembersInjector.injectKillSwitchChecker(instance, DoubleCheck.lazy(killSwitchProvider));
      ActivityMembersInjector.injectDashboardPopupManager(instance, DoubleCheck.lazy(dashboardPopupManagerProvider));
      ActivityMembersInjector.injectTracker(instance, analyticsTrackerProvider.get());
      WebShieldTypoMembersInjector.injectCampaignCallback(instance, campaignProvider2.get());
      WebShieldTypoMembersInjector.injectScanEngine(instance, engineSetProvider.get());
      WebShieldTypoMembersInjector.injectUrlInfoCache(instance, scanShieldProvider.get());
      return instance;
    }

    /**
     * Beyond the base set, this dialog receives only a campaign callback.
     */
    private WebShieldDialogActivity injectWebShieldDialogActivity(WebShieldDialogActivity instance) {
      ActivityMembersInjector.injectPopupVisibility(instance, popupVisibilityProvider.get());
      ActivityMembersInjector.injectBurgerEventSink(instance, burgerHandlerProvider.get());
      ActivityMembersInjector.injectScannerResultsHelper(instance, getEulaHelper());
      ActivityMembersInjector.injectKillSwitchChecker(instance, DoubleCheck.lazy(killSwitchProvider));
      ActivityMembersInjector.injectDashboardPopupManager(instance, DoubleCheck.lazy(dashboardPopupManagerProvider));
      ActivityMembersInjector.injectTracker(instance, analyticsTrackerProvider.get());
      WebShieldMembersInjector.injectCampaignCallback(instance, campaignProvider2.get());
      return instance;
    }

    /**
     * Every dependency of the update service is resolved at injection time, so a failure creating
     * any of them, the engine included, surfaces here rather than during an update.
     */
    private VirusDatabaseUpdateService injectVirusDatabaseUpdateService(VirusDatabaseUpdateService instance) {
      VirusDatabaseUpdateMembersInjector.injectActivityLogHelper(instance, activityLogHelper());
      VirusDatabaseUpdateMembersInjector.injectScanEngine(instance, engineSetProvider.get());
      VirusDatabaseUpdateMembersInjector.injectAntiVirusEngineInitializer(instance, antiVirusEngineInitializerProvider.get());
      VirusDatabaseUpdateMembersInjector.injectBus(instance, getBus());
      VirusDatabaseUpdateMembersInjector.injectJobManager(instance, jobManagerProvider.get());
      VirusDatabaseUpdateMembersInjector.injectSettings(instance, getSettingsHelper());
      VirusDatabaseUpdateMembersInjector.injectBurger(instance, burgerProvider.get());
      return instance;
    }
  }
}
