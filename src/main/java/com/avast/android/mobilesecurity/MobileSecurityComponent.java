package com.avast.android.mobilesecurity;
import android.os.Handler;
import android.view.WindowManager;
import com.avast.android.billing.api.model.menu.IMenuExtensionConfig;
import com.avast.android.billing.ui.ExitOverlayScreenTheme;
import com.avast.android.billing.ui.PurchaseScreenTheme;
import com.avast.android.burger.Burger;
import com.avast.android.dagger.android.modules.CommonAndroidServicesModule;
import com.avast.android.mobilesecurity.app.main.DrawerModule;
import com.avast.android.mobilesecurity.bus.BusModule;
import com.avast.android.mobilesecurity.callblock.CallBlockingModule;
import com.avast.android.mobilesecurity.eula.EulaModule;
import com.avast.android.mobilesecurity.feed.FeedProgressAdHelperFactory;
import com.avast.android.mobilesecurity.firewall.FirewallApiWrapper;
import com.avast.android.mobilesecurity.powersave.BatterySaverModule;
import com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngineInitializer;
import com.avast.android.mobilesecurity.settings.SettingsModule;
import com.avast.android.mobilesecurity.stetho.StethoModule;
import com.avast.android.mobilesecurity.vpn.VpnModule;
import com.avast.android.mobilesecurity.widget.WidgetHelperModule;
import dagger.internal.DoubleCheck;
import dagger.internal.ProviderOfLazy;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;
import ua.ixrorex.ams.pro.messages.NativeBillingUiProvider;
import ua.ixrorex.ams.pro.messages.NetworkUsageProvider;
import ua.ixrorex.ams.pro.messages.AhcFactory;
import ua.ixrorex.ams.pro.messages.DrawerClickListener;
import ua.ixrorex.ams.pro.messages.ImageListPresenter;
import ua.ixrorex.ams.pro.messages.AppInfoConfig2;
import ua.ixrorex.ams.pro.messages.AppInfoController;
import ua.ixrorex.ams.pro.messages.CallEnderImpl;
import ua.ixrorex.ams.pro.messages.PhoneNumberHelperImpl;
import ua.ixrorex.ams.pro.messages.DashboardPopupManager;
import ua.ixrorex.ams.pro.messages.AnalyticsTrackerFactory;
import ua.ixrorex.ams.pro.messages.Checkable2;
import ua.ixrorex.ams.pro.messages.WifiSecurityCallback;
import ua.ixrorex.ams.pro.messages.StreamSource;
import ua.ixrorex.ams.pro.messages.CardClickListener;
import ua.ixrorex.ams.pro.messages.ContextInitializer;
import ua.ixrorex.ams.pro.messages.CtaCardPresenterFactory;
import ua.ixrorex.ams.pro.messages.SecureLineMonitor;
import ua.ixrorex.ams.pro.messages.PartnerIdInitializer;
import ua.ixrorex.ams.pro.messages.CallFilterBlacklistManager;
import ua.ixrorex.ams.pro.messages.PhoneRepManager;
import ua.ixrorex.ams.pro.messages.CallFilterConfigReporter;
import ua.ixrorex.ams.pro.messages.LockRecoveryAccountHelper;
import ua.ixrorex.ams.pro.messages.DefaultLockResetHandler;
import ua.ixrorex.ams.pro.messages.PushInitializer;
import ua.ixrorex.ams.pro.messages.AntiTheftPushListener;
import ua.ixrorex.ams.pro.messages.AwrFactory;
import ua.ixrorex.ams.pro.messages.VpnController;
import ua.ixrorex.ams.pro.messages.StringCodec;
import ua.ixrorex.ams.pro.messages.SafeguardConfigBundler;
import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.GoogleAnalyticsTracker;
import ua.ixrorex.ams.pro.messages.LoggingTracker;
import ua.ixrorex.ams.pro.messages.RxObservable;
import ua.ixrorex.ams.pro.messages.AnalyticsHelper;
import ua.ixrorex.ams.pro.messages.MobileDataController;

/**
 * The app-wide object graph, created only through builder(). Nearly every getter here builds a new
 * object on each call, so two callers never share a helper unless it comes out of a Provider field
 * that itself hands back one instance. DoubleCheck.lazy wraps a provider so the first get() on the
 * Lazy resolves the value and later calls return that same value. ProviderOfLazy.create hands out
 * a Provider whose every get() yields a fresh Lazy. Passing a provider or a Lazy defers building a
 * dependency until first use, while calling .get() here resolves it at the moment the helper is
 * built.
 */
public final class MobileSecurityComponent implements AppComponent {
  private Provider<AnalyticsHelper> analyticsHelperProvider;

  private Provider<com.avast.android.notification.c> notificationConfigProvider;

  private Provider<com.avast.android.notification.internal.push.d> pushManagerProvider;

  private Provider<SafeguardConfigBundler> safeguardConfigBundlerProvider;

  private com.avast.android.mobilesecurity.abtest.AbTestConfigFactory abTestConfigFactory;

  private Provider<com.avast.android.mobilesecurity.vpn.VpnConnectionManager> vpnConnectionManagerProvider;

  private Provider<com.avast.android.mobilesecurity.vpn.VpnStateHelper> vpnStateHelperProvider;

  private com.avast.android.mobilesecurity.vpn.VpnManagerFactory vpnManagerFactory;

  private Provider<com.avast.android.mobilesecurity.shepherd2.ShepherdConfig> shepherdConfigProvider;

  private Provider<com.avast.android.mobilesecurity.burger.BurgerConfig> burgerConfigProvider;

  private Provider<com.avast.android.mobilesecurity.burger.BurgerConfigHelper> burgerConfigHelperProvider;

  private Provider<Burger> burgerProvider;

  private com.avast.android.mobilesecurity.burger.BurgerFactory burgerFactory;

  private Provider<com.avast.android.burger.c> burgerClientProvider;

  private Provider<AnalyticsTracker2> analyticsTrackerProvider;

  private AppBillingModule appBillingModule;

  private com.avast.android.mobilesecurity.billing.LicenseCheckerFactory licenseCheckerFactory;

  private Provider<com.avast.android.mobilesecurity.billing.LicenseHelper> licenseHelperProvider;

  private Provider<com.avast.android.mobilesecurity.billing.BillingManager> billingManagerProvider;

  private com.avast.android.mobilesecurity.subscription.SubscriptionDataFactory subscriptionDataFactory;

  private Provider<com.avast.android.mobilesecurity.settings.SettingsStorage> settingsStorageProvider;

  private com.avast.android.mobilesecurity.settings.SettingsStorageFactory settingsStorageFactory;

  private com.avast.android.mobilesecurity.subscription.SubscriptionManagerFactory subscriptionManagerFactory;

  private com.avast.android.mobilesecurity.subscription.SubscriptionHelperFactory subscriptionHelperFactory;

  private Provider<com.avast.android.mobilesecurity.subscription.SubscriptionManager> subscriptionManagerProvider;

  private com.avast.android.mobilesecurity.abtest.AbTestManagerFactory abTestManagerFactory;

  private SettingsModule settingsModule;

  private Provider<com.avast.android.mobilesecurity.applocking.db.dao.LockedAppDao> lockedAppDaoProvider;

  private Provider<com.avast.android.mobilesecurity.networksecurity.db.dao.NetworkSecurityResultDao> networkSecurityResultDaoProvider;

  private Provider<com.avast.android.mobilesecurity.networksecurity.db.dao.NetworkInfoDao> networkInfoDaoProvider;

  private Provider<com.avast.android.mobilesecurity.networksecurity.db.dao.ScannedNetworkDao> scannedNetworkDaoProvider;

  private Provider<com.avast.android.mobilesecurity.networksecurity.db.dao.IgnoredIssueDao> ignoredIssueDaoProvider;

  private Provider<SecureLineMonitor> secureLineMonitorProvider;

  private Provider<com.avast.android.mobilesecurity.networksecurity.engine.di.NetworkSecurityEngineProvider> networkSecurityEngineProvider;

  private Provider<com.avast.android.notification.j> notificationManagerProvider;

  private Provider<com.avast.android.mobilesecurity.activitylog.db.dao.ActivityLogDao> activityLogDaoProvider;

  private Provider<com.avast.android.mobilesecurity.burger.BurgerTracker> burgerTrackerProvider;

  private Provider<com.avast.android.mobilesecurity.applocking.AppLockingManager> appLockingManagerProvider;

  private StethoModule stethoModule;

  private Provider<RxObservable<com.avast.android.mobilesecurity.wifi.rx.WifiStateEvent>> wifiStateEventProvider;

  private Provider<RxObservable<com.avast.android.mobilesecurity.taskkiller.rx.TaskKillerState>> taskKillerStateProvider;

  private Provider<RxObservable<com.avast.android.mobilesecurity.cleanup.rx.CleanupState>> cleanupStateProvider;

  private Provider<RxObservable<com.avast.android.mobilesecurity.networksecurity.rx.NetworkSecurityState>> networkSecurityStateProvider;

  private com.avast.android.mobilesecurity.scanner.rx.ScannerObservableFactory scannerObservableFactory;

  private Provider<RxObservable<com.avast.android.mobilesecurity.scanner.rx.ScannerProgress>> scannerProgressProvider;

  private Provider<RxObservable<com.avast.android.mobilesecurity.scanner.rx.ScannerResults>> scannerResultsProvider;

  private Provider<ContextInitializer> contextInitializerProvider;

  private com.avast.android.mobilesecurity.app.subscription.SubscriptionScreenConfig subscriptionScreenConfig;

  private Provider<DashboardPopupManager> dashboardPopupManagerProvider;

  private DrawerModule drawerModule;

  private Provider<Set<com.avast.android.push.c>> pushListenersProvider;

  private Provider<ExitOverlayScreenTheme> exitOverlayScreenThemeProvider;

  private Provider<IMenuExtensionConfig> menuExtensionConfigProvider;

  private Provider<NativeBillingUiProvider> nativeBillingUiProvider;

  private Provider<com.avast.android.mobilesecurity.app.main.routing.Router> routerProvider;

  private Provider<com.avast.android.mobilesecurity.campaign.Campaigns> campaignsProvider;

  private Provider<VpnController> vpnControllerProvider;

  private Provider<com.avast.android.mobilesecurity.vpn.VpnSessionHelper> vpnSessionHelperProvider;

  private com.avast.android.mobilesecurity.gdpr.notification.GdprNotificationProvider gdprNotificationProvider;

  private Provider<com.avast.android.mobilesecurity.settings.SettingsDataStore> settingsDataStoreProvider;

  private CommonAndroidServicesModule commonAndroidServicesModule;

  private com.avast.android.mobilesecurity.feed.FeedConfig feedConfig;

  private Provider<WifiSecurityCallback> wifiSecurityCallbackProvider;

  private com.avast.android.mobilesecurity.gdpr.GdprConfigFactory gdprConfigFactory;

  private Provider<com.avast.android.mobilesecurity.gdpr.GdprConfig> gdprConfigProvider;

  private Provider<com.avast.android.mobilesecurity.callblock.database.CallBlockingDatabase> callBlockingDatabaseProvider;

  private Provider<com.avast.android.mobilesecurity.callblock.database.dao.BlockedNumberDao> blockedNumberDaoProvider;

  private Provider<CallFilterBlacklistManager> callFilterBlacklistManagerProvider;

  private Provider<CallFilterConfigReporter> callFilterConfigReporterProvider;

  private Provider<PhoneRepManager> phoneRepManagerProvider;

  private Provider<com.avast.android.mobilesecurity.gdpr.GdprHelper> gdprHelperProvider;

  private Provider<com.avast.android.mobilesecurity.androidjob.AppJobCreator> appJobCreatorProvider;

  private Provider<com.evernote.android.job.i> androidJobProvider;

  private Provider<com.avast.android.mobilesecurity.stats.StatsTracker> statsTrackerProvider;

  private Provider<com.avast.android.mobilesecurity.notification.NotificationHelper> notificationHelperProvider;

  private Provider<PartnerIdInitializer> partnerIdInitializerProvider;

  private Provider<com.avast.android.mobilesecurity.prevcar.PrevCarHelper> prevCarHelperProvider;

  private Provider<com.avast.android.mobilesecurity.scanner.db.dao.VirusScannerResultDao> virusScannerResultDaoProvider;

  private Provider<com.avast.android.mobilesecurity.scanner.ScannerManager> scannerManagerProvider;

  private Provider<com.avast.android.mobilesecurity.receiver.ReceiverManager> receiverManagerProvider;

  private Provider<com.avast.android.mobilesecurity.util.DeviceUtils> deviceUtilsProvider;

  private BatterySaverModule batterySaverModule;

  private Provider<com.avast.android.mobilesecurity.battery.BatteryMonitor> batteryMonitorProvider;

  private com.avast.android.mobilesecurity.app.privacy.PrivacyAdvisorFactory privacyAdvisorFactory;

  private Provider<Map<Class<? extends android.arch.lifecycle.ViewModel>, Provider<android.arch.lifecycle.ViewModel>>> viewModelMapProvider;

  private Provider<com.avast.android.mobilesecurity.viewmodel.ViewModelFactory> viewModelFactoryProvider;

  private Provider<PurchaseScreenTheme> purchaseScreenThemeProvider;

  private AnalyticsTrackerFactory analyticsTrackerFactory;

  private com.avast.android.mobilesecurity.app.subscription.SubscriptionScreenConfigFactory subscriptionScreenConfigFactory;

  private Provider<com.avast.android.mobilesecurity.migration.MigrationManager> migrationManagerProvider;

  private Provider<CallEnderImpl> callEnderProvider;

  private com.avast.android.mobilesecurity.callblock.CallBlockingFactory callBlockingFactory;

  private Provider<PhoneNumberHelperImpl> phoneNumberHelperProvider;

  private com.avast.android.mobilesecurity.callblock.CallBlockingHelperFactory callBlockingHelperFactory;

  private Provider<com.avast.android.mobilesecurity.wakelock.WakeLockManager> wakeLockManagerProvider;

  private Provider<RxObservable<com.avast.android.mobilesecurity.networksecurity.rx.NetworkSecurityProgress>> networkSecurityProgressProvider;

  private Provider<RxObservable<com.avast.android.mobilesecurity.wifispeedcheck.rx.WifiSpeedCheckState>> wifiSpeedCheckStateProvider;

  private com.avast.android.mobilesecurity.clipboardcleaner.rx.ClipboardObservableFactory clipboardObservableFactory;

  private Provider<RxObservable<com.avast.android.mobilesecurity.clipboardcleaner.rx.ClipboardState>> clipboardStateProvider;

  private com.avast.android.mobilesecurity.wifispeedcheck.WifiSpeedCheckFactory wifiSpeedCheckFactory;

  private com.avast.android.mobilesecurity.app.help.HelpFactory helpFactory;

  private Provider<StreamSource> streamSourceProvider;

  private Provider<Checkable2> checkableProvider;

  private AhcFactory ahcFactory;

  private Provider<CardClickListener> cardClickListenerProvider;

  private Provider<com.avast.android.mobilesecurity.datausage.db.DataUsageDatabase> dataUsageDatabaseProvider;

  private Provider<com.avast.android.mobilesecurity.datausage.db.dao.DataUsageDao> dataUsageDaoProvider;

  private Provider<NetworkUsageProvider> networkUsageProvider;

  private Provider<com.avast.android.mobilesecurity.app.datausage.loader.DataUsageLoader> dataUsageLoaderProvider;

  private Provider<com.avast.android.mobilesecurity.datausage.notification.DataUsageNotificationManager> dataUsageNotificationManagerProvider;

  private Provider rawProvider;

  private Provider<com.avast.android.mobilesecurity.networksecurity.db.dao.IgnoredResultDao> ignoredResultDaoProvider;

  private BusModule busModule;

  private CallBlockingModule callBlockingModule;

  private EulaModule eulaModule;

  private VpnModule vpnModule;

  private WidgetHelperModule widgetHelperModule;

  private AppModule appModule;

  private AwrFactory awrFactory;

  private com.avast.android.mobilesecurity.settings.SettingsFactory settingsFactory;

  private com.avast.android.mobilesecurity.bus.EventBusFactory eventBusFactory;

  private Provider<com.avast.android.mobilesecurity.eula.EulaHelper> eulaHelperProvider;

  private com.avast.android.mobilesecurity.eula.EulaHelperFactory eulaHelperFactory;

  private Provider<com.avast.android.mobilesecurity.scanner.engine.update.VpsUpdateManager> vpsUpdateManagerProvider;

  private Provider<Handler> handlerProvider;

  private Provider<AppInfoConfig2> appInfoConfigProvider;

  private Provider<com.avast.android.mobilesecurity.gdpr.GdprManager> gdprManagerProvider;

  private Provider<AppInfoController> appInfoControllerProvider;

  private Provider<AntiVirusEngineInitializer> antiVirusEngineInitializerProvider;

  private Provider<LoggingTracker> loggingTrackerProvider;

  private Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  private com.avast.android.mobilesecurity.stetho.StethoInitFactory stethoInitFactory;

  /**
   * The getters below read provider and factory fields that only these four steps assign, so no
   * getter is usable until the constructor returns. Keep the steps in this order: a step that
   * reads a field has to run after the step that assigns it, or it sees null.
   */
  private MobileSecurityComponent(AppComponentBuilder builder) {
    initialize(builder);
    initProviders(builder);
    initDependencies(builder);
    initProviders2(builder);
  }

  /**
   * The only way to obtain a component, since the constructor is private.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * The DAO is wrapped in a Lazy, so the database object is not requested until the helper first
   * uses it, and is reused after that.
   */
  private com.avast.android.mobilesecurity.activitylog.ActivityLogHelper getActivityLogHelper() {
    return new com.avast.android.mobilesecurity.activitylog.ActivityLogHelper(getContext(), DoubleCheck.lazy(activityLogDaoProvider));
  }

  /**
   * Hands over the four DAO providers rather than DAOs, so no DAO is requested until the helper
   * asks for one. Every call builds a new helper.
   */
  private com.avast.android.mobilesecurity.networksecurity.rx.NetworkSecurityDbHelper getNetworkSecurityDbHelper() {
    return new com.avast.android.mobilesecurity.networksecurity.rx.NetworkSecurityDbHelper(networkSecurityResultDaoProvider,
        networkInfoDaoProvider, scannedNetworkDaoProvider, ignoredIssueDaoProvider);
  }

  /**
   * The context is resolved now. The secure line monitor, event bus and engine are resolved on
   * first use through their Lazy wrappers, and that one value is then reused for the life of this
   * helper instance.
   */
  private com.avast.android.mobilesecurity.networksecurity.rx.NetworkSecurityRxHelper getNetworkSecurityRxHelper() {
    return new com.avast.android.mobilesecurity.networksecurity.rx.NetworkSecurityRxHelper(getContext(), getNetworkSecurityDbHelper(),
        DoubleCheck.lazy(secureLineMonitorProvider), DoubleCheck.lazy(eventBusFactory), DoubleCheck.lazy(networkSecurityEngineProvider));
  }

  /**
   * scannerResultsProvider.get() is resolved right away. getNetworkSecurityDbHelper() runs twice
   * here, once directly and once inside getNetworkSecurityRxHelper(). The controller and its rx
   * helper therefore hold two distinct NetworkSecurityDbHelper instances over the same four DAO
   * providers.
   */
  private com.avast.android.mobilesecurity.scanner.engine.results.ScanResultsController getScanResultsController() {
    return com.avast.android.mobilesecurity.scanner.engine.results.ScanResultsControllerFactory.provide(scannerResultsProvider.get(),
        getNetworkSecurityDbHelper(), getNetworkSecurityRxHelper());
  }

  private com.avast.android.mobilesecurity.app.cleanup.CleanupResultsHelper getCleanupResultsHelper() {
    // The analytics tracker arrives as a Provider of Lazy, so each get() the helper makes produces
    // a separate Lazy. The campaigns provider is passed unwrapped.
    return new com.avast.android.mobilesecurity.app.cleanup.CleanupResultsHelper(ProviderOfLazy.create(analyticsTrackerProvider), campaignsProvider);
  }

  private com.avast.android.mobilesecurity.app.cleanup.CleanupHelper getCleanupHelper() {
    // Both collaborators arrive as Providers of Lazy, so nothing is resolved when the helper is
    // built.
    return new com.avast.android.mobilesecurity.app.cleanup.CleanupHelper(ProviderOfLazy.create(eventBusFactory),
        ProviderOfLazy.create(analyticsTrackerProvider));
  }

  private com.avast.android.mobilesecurity.lock.LockManager getLockManager() {
    return new com.avast.android.mobilesecurity.lock.LockManager(getSettings());
  }

  private com.avast.android.mobilesecurity.pin.notification.PinNotificationFactory getPinNotificationFactory() {
    return new com.avast.android.mobilesecurity.pin.notification.PinNotificationFactory(getContext(), notificationManagerProvider.get(), getSettings());
  }

  /**
   * getSettings() is invoked three times in all: directly, inside getLockManager() and inside
   * getPinNotificationFactory(). Whether those calls return one object depends on getSettings()
   * alone. The lock manager and notification factory are new for each call.
   */
  private LockRecoveryAccountHelper getLockRecoveryAccountHelper() {
    return new LockRecoveryAccountHelper(getLockManager(), getSettings(), getPinNotificationFactory());
  }

  private com.avast.android.mobilesecurity.antitheft.AntiTheftHelper getAntiTheftHelper() {
    return new com.avast.android.mobilesecurity.antitheft.AntiTheftHelper(getContext());
  }

  private com.avast.android.mobilesecurity.antitheft.notification.AntiTheftNotificationFactory getAntiTheftNotificationFactory() {
    return new com.avast.android.mobilesecurity.antitheft.notification.AntiTheftNotificationFactory(getContext(), notificationManagerProvider.get());
  }

  private com.avast.android.mobilesecurity.app.subscription.SubscriptionScreenHelper getSubscriptionScreenHelper() {
    // The context initializer is deferred and resolved once, on the first use inside the helper.
    return new com.avast.android.mobilesecurity.app.subscription.SubscriptionScreenHelper(DoubleCheck.lazy(contextInitializerProvider));
  }

  private com.avast.android.mobilesecurity.antitheft.permissions.AntiTheftPermissionsHelper getAntiTheftPermissionsHelper() {
    return new com.avast.android.mobilesecurity.antitheft.permissions.AntiTheftPermissionsHelper(getContext());
  }

  private com.avast.android.mobilesecurity.settings.SecureSettings getSecureSettings() {
    // settingsDataStoreProvider.get() runs on every call. Any sharing of the data store therefore
    // comes from that provider, not from this method.
    return com.avast.android.mobilesecurity.settings.SecureSettingsFactory.provide(settingsModule, settingsDataStoreProvider.get());
  }

  private StringCodec getStringCodec() {
    // getSettings() is called once per codec, and the settings module decides what
    // StringCodecFactory.provide returns.
    return com.avast.android.mobilesecurity.settings.StringCodecFactory.provide(settingsModule, getSettings());
  }

  private AntiTheftPushListener getAntiTheftPushListener() {
    return new AntiTheftPushListener(getContext());
  }

  /**
   * The anti-theft listener is a new instance passed in directly. The set of other push listeners
   * is deferred through a Lazy and resolved the first time the initializer reads it.
   */
  private PushInitializer getPushInitializer() {
    return new PushInitializer(getContext(), getSettings(), getAntiTheftPushListener(), DoubleCheck.lazy(pushListenersProvider));
  }

  /**
   * All eight collaborators are deferred through DoubleCheck.lazy, so building this helper
   * resolves only the context. Each collaborator is fetched on first use and then reused by this
   * helper instance.
   */
  private com.avast.android.mobilesecurity.billing.BillingProviderHelper getBillingProviderHelper() {
    return new com.avast.android.mobilesecurity.billing.BillingProviderHelper(getContext(), DoubleCheck.lazy(settingsFactory),
        DoubleCheck.lazy(billingManagerProvider), DoubleCheck.lazy(exitOverlayScreenThemeProvider),
        DoubleCheck.lazy(menuExtensionConfigProvider), DoubleCheck.lazy(subscriptionManagerProvider),
        DoubleCheck.lazy(nativeBillingUiProvider), DoubleCheck.lazy(dashboardPopupManagerProvider));
  }

  private com.avast.android.mobilesecurity.app.account.AccountHelper getAccountHelper() {
    return new com.avast.android.mobilesecurity.app.account.AccountHelper(getContext(), getSettings(), DoubleCheck.lazy(subscriptionManagerProvider));
  }

  private com.avast.android.mobilesecurity.receiver.ReceiverHelper getReceiverHelper() {
    return new com.avast.android.mobilesecurity.receiver.ReceiverHelper(getContext(), getSystemStateHelper());
  }

  private com.avast.android.mobilesecurity.receiver.ReceiverRegistrar getReceiverRegistrar() {
    return new com.avast.android.mobilesecurity.receiver.ReceiverRegistrar(getContext(), getSystemStateHelper());
  }

  /**
   * A new StethoConfig is created on every call, and the module decides which initializer comes
   * back.
   */
  private com.avast.android.mobilesecurity.stetho.StethoInitializer getStethoInitializer() {
    return com.avast.android.mobilesecurity.stetho.StethoInitializerFactory.provide(stethoModule,
        new com.avast.android.mobilesecurity.stetho.StethoConfig());
  }

  private com.avast.android.mobilesecurity.app.appinsights.AppInsightsNotificationFactory getAppInsightsNotificationFactory() {
    return new com.avast.android.mobilesecurity.app.appinsights.AppInsightsNotificationFactory(getContext(), notificationManagerProvider.get(),
        getSettings());
  }

  private DefaultLockResetHandler getDefaultLockResetHandler() {
    return new DefaultLockResetHandler(getLockManager());
  }

  /**
   * The module and feed config fields are passed as stored, with no provider in between.
   */
  private FeedProgressAdHelperFactory getFeedProgressAdHelperFactory() {
    return new FeedProgressAdHelperFactory(appModule, feedConfig);
  }

  /**
   * The instance created by the factory goes through injectFirewallApiWrapper, and that call's
   * result is what callers receive.
   */
  private FirewallApiWrapper getFirewallApiWrapper() {
    return injectFirewallApiWrapper(com.avast.android.mobilesecurity.firewall.FirewallApiWrapperFactory.create(getContext()));
  }

  private com.avast.android.mobilesecurity.gdpr.notification.GdprConsentNotificationFactory getGdprConsentNotificationFactory() {
    // Subscription and notification managers are both resolved when the factory is built, not when
    // a notification is posted.
    return new com.avast.android.mobilesecurity.gdpr.notification.GdprConsentNotificationFactory(getContext(),
        subscriptionManagerProvider.get(), getSettings(), notificationManagerProvider.get());
  }

  private com.avast.android.mobilesecurity.gdpr.notification.GdprNotificationHelper getGdprNotificationHelper() {
    return new com.avast.android.mobilesecurity.gdpr.notification.GdprNotificationHelper(getContext());
  }

  private com.avast.android.mobilesecurity.cleanup.rx.CleanupRxHelper getCleanupRxHelper() {
    return new com.avast.android.mobilesecurity.cleanup.rx.CleanupRxHelper(getContext(), DoubleCheck.lazy(eventBusFactory), getSettings());
  }

  private com.avast.android.mobilesecurity.feed.interstitial.InterstitialAdHelper getInterstitialAdHelper() {
    // The subscription manager is resolved at construction, so building this helper forces that
    // dependency even if no ad is ever shown.
    return new com.avast.android.mobilesecurity.feed.interstitial.InterstitialAdHelper(subscriptionManagerProvider.get(), getSettings());
  }

  /**
   * Every dependency goes in as a provider or factory, and none is resolved here. Wrapping the VPN
   * controller provider with ProviderOfLazy gives each consumer a fresh Lazy on every get().
   */
  private CtaCardPresenterFactory getCtaCardPresenterFactory() {
    return new CtaCardPresenterFactory(appModule, scannerProgressProvider, scannerResultsProvider, wifiStateEventProvider,
        networkSecurityStateProvider, taskKillerStateProvider, cleanupStateProvider, subscriptionManagerProvider, routerProvider,
        analyticsTrackerProvider, ProviderOfLazy.create(vpnControllerProvider), vpnManagerFactory, eventBusFactory,
        wifiSecurityCallbackProvider);
  }

  /**
   * The result is typed as Object, so callers have to cast it to whatever
   * MainScreenFactory.provide yields.
   */
  private Object getMainScreenHelper() {
    return com.avast.android.mobilesecurity.app.main.MainScreenFactory.provide(appModule, settingsFactory,
        ProviderOfLazy.create(analyticsTrackerProvider));
  }

  private com.avast.android.mobilesecurity.app.main.MainActivityHelper getMainActivityHelper() {
    return new com.avast.android.mobilesecurity.app.main.MainActivityHelper(settingsFactory, ProviderOfLazy.create(analyticsTrackerProvider));
  }

  private com.avast.android.mobilesecurity.app.main.DrawerTracker getDrawerTracker() {
    return com.avast.android.mobilesecurity.app.main.DrawerTrackerFactory.provide(drawerModule, analyticsTrackerProvider.get());
  }

  private DrawerClickListener getDrawerClickListener() {
    return new DrawerClickListener(getContext(), routerProvider.get(), getSubscriptionScreenHelper());
  }

  private com.avast.android.mobilesecurity.app.networksecurity.NetworkSecurityResultsHelper getNetworkSecurityResultsHelper() {
    // Receives the same four DAO providers as getNetworkSecurityDbHelper(), plus the app module,
    // with nothing resolved up front.
    return new com.avast.android.mobilesecurity.app.networksecurity.NetworkSecurityResultsHelper(appModule, networkSecurityResultDaoProvider,
        networkInfoDaoProvider, scannedNetworkDaoProvider, ignoredIssueDaoProvider);
  }

  private com.avast.android.mobilesecurity.networksecurity.NetworkSecurityHelper getNetworkSecurityHelper() {
    return new com.avast.android.mobilesecurity.networksecurity.NetworkSecurityHelper(getContext(), getSettings());
  }

  /**
   * The ignored-issue DAO is resolved now. A new NetworkSecurityHelper is built for each call.
   */
  private com.avast.android.mobilesecurity.app.networksecurity.IgnoredIssuesHelper getIgnoredIssuesHelper() {
    return new com.avast.android.mobilesecurity.app.networksecurity.IgnoredIssuesHelper(ignoredIssueDaoProvider.get(), getNetworkSecurityHelper());
  }

  /**
   * Six dependencies are resolved eagerly, and isVpnSupported() is evaluated once and passed in.
   * The helper keeps the VPN-support value from the moment it was built, and a later change
   * reaches only helpers requested afterwards.
   */
  private com.avast.android.mobilesecurity.app.networksecurity.NetworkSecurityResultHelper getNetworkSecurityResultHelper() {
    return new com.avast.android.mobilesecurity.app.networksecurity.NetworkSecurityResultHelper(getContext(), secureLineMonitorProvider.get(),
        vpnControllerProvider.get(), vpnSessionHelperProvider.get(), ignoredIssueDaoProvider.get(), subscriptionManagerProvider.get(),
        isVpnSupported());
  }

  private com.avast.android.mobilesecurity.app.networksecurity.ScannedNetworksHelper getScannedNetworksHelper() {
    return new com.avast.android.mobilesecurity.app.networksecurity.ScannedNetworksHelper(scannedNetworkDaoProvider.get());
  }

  private WindowManager getWindowManager() {
    return com.avast.android.dagger.android.modules.b.a(commonAndroidServicesModule, getContext());
  }

  private MobileDataController getMobileDataController() {
    return com.avast.android.mobilesecurity.powersave.MobileDataControllerFactory.provide(batterySaverModule, getContext());
  }

  private com.avast.android.mobilesecurity.app.subscription.PurchaseScreenHelper getPurchaseScreenHelper() {
    // GDPR helper and analytics tracker go in as plain providers. The burger tracker is wrapped so
    // each get() yields a new Lazy. The remaining arguments are the stored factory and config
    // fields, passed as they are.
    return new com.avast.android.mobilesecurity.app.subscription.PurchaseScreenHelper(appModule, gdprHelperProvider, settingsFactory,
        analyticsTrackerProvider, ProviderOfLazy.create(burgerTrackerProvider), analyticsTrackerFactory, subscriptionScreenConfig,
        gdprNotificationProvider);
  }

  private com.avast.android.mobilesecurity.datausage.notification.DataUsageNotificationFactory getDataUsageNotificationFactory() {
    return new com.avast.android.mobilesecurity.datausage.notification.DataUsageNotificationFactory(getContext(),
        notificationManagerProvider.get(), getSettings());
  }

  private com.avast.android.mobilesecurity.antitheft.notification.AntiTheftNotificationTextBuilder getAntiTheftNotificationTextBuilder() {
    return new com.avast.android.mobilesecurity.antitheft.notification.AntiTheftNotificationTextBuilder(getContext());
  }

  private com.avast.android.mobilesecurity.antitheft.notification.AntiTheftNotificationHelper getAntiTheftNotificationHelper() {
    return new com.avast.android.mobilesecurity.antitheft.notification.AntiTheftNotificationHelper(getContext(),
        getAntiTheftNotificationTextBuilder());
  }

  private com.avast.android.mobilesecurity.feed.FeedInitializer getFeedInitializer() {
    return new com.avast.android.mobilesecurity.feed.FeedInitializer(feedConfig);
  }

  private com.avast.android.mobilesecurity.scanner.rx.ScannerRxHelper getScannerRxHelper() {
    // The observable factory is passed as stored. The event bus and settings are deferred and
    // resolved once each on first use.
    return new com.avast.android.mobilesecurity.scanner.rx.ScannerRxHelper(scannerObservableFactory, DoubleCheck.lazy(eventBusFactory),
        DoubleCheck.lazy(settingsFactory));
  }

  private com.avast.android.mobilesecurity.applocking.AppLockingHelper getAppLockingHelper() {
    return new com.avast.android.mobilesecurity.applocking.AppLockingHelper(getContext(), lockedAppDaoProvider.get());
  }

  /**
   * The blocked-number DAO is resolved now. getCallFilterHelper() builds its helper at the same
   * moment.
   */
  private com.avast.android.mobilesecurity.callblock.CallBlockingHelper getCallBlockingHelper() {
    return new com.avast.android.mobilesecurity.callblock.CallBlockingHelper(getContext(), getSettings(), blockedNumberDaoProvider.get(),
        getCallFilterHelper());
  }

  private ImageListPresenter getImageListPresenter() {
    return new ImageListPresenter(getContext(), getSystemStateHelper());
  }
}
