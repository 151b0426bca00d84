package com.avast.android.mobilesecurity;

import com.avast.android.mobilesecurity.activitylog.ActivityLogHelperFactory;
import com.avast.android.mobilesecurity.app.browsercleaning.BrowserHistoryCleaner;
import com.avast.android.mobilesecurity.app.help.HelpFragment;
import com.avast.android.mobilesecurity.app.help.HelpFragmentInjector;
import com.avast.android.mobilesecurity.app.main.routing.Navigator;
import com.avast.android.mobilesecurity.app.sensitivewebcontent.SensitiveWebContentInterstitialFragment;
import com.avast.android.mobilesecurity.app.sensitivewebcontent.SensitiveWebContentInterstitialInjector;
import com.avast.android.mobilesecurity.app.settings.SettingsAboutFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsAboutInjector;
import com.avast.android.mobilesecurity.app.settings.SettingsAppLockingFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsAppLockingInjector;
import com.avast.android.mobilesecurity.app.settings.SettingsChargingBoosterFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsChargingBoosterInjector;
import com.avast.android.mobilesecurity.app.subscription.InterstitialRemoveAdsFragment;
import com.avast.android.mobilesecurity.app.subscription.PromoSubscriptionHelperFactory;
import com.avast.android.mobilesecurity.app.subscription.SubscriptionFragmentInjector;
import com.avast.android.mobilesecurity.app.subscription.paginatedpromo.PaginatedPromoInjector;
import com.avast.android.mobilesecurity.app.subscription.paginatedpromo.PaginatedPromoMainFragment;
import com.avast.android.mobilesecurity.app.subscription.vpnpromo.VpnPromoFragment;
import com.avast.android.mobilesecurity.app.subscription.vpnpromo.VpnPromoInjector;
import com.avast.android.mobilesecurity.app.vault.core.VaultService;
import com.avast.android.mobilesecurity.app.vault.core.VaultServiceInjector;
import com.avast.android.mobilesecurity.applocking.AppLocking;
import com.avast.android.mobilesecurity.applocking.TemporaryDisableApplockingInjector;
import com.avast.android.mobilesecurity.applocking.TemporaryDisableApplockingService;
import com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector;
import com.avast.android.mobilesecurity.callblock.CallBlockingController;
import com.avast.android.mobilesecurity.callblock.CallBlockingService;
import com.avast.android.mobilesecurity.callblock.CallBlockingServiceMembersInjector;
import com.avast.android.mobilesecurity.callblock.CallHelperFactory;
import com.avast.android.mobilesecurity.callblock.ContactsHelperFactory;
import com.avast.android.mobilesecurity.callblock.database.dao.BlackListDao;
import com.avast.android.mobilesecurity.callblock.database.dao.BlockHistoryDao;
import com.avast.android.mobilesecurity.campaign.CampaignRouterActivity;
import com.avast.android.mobilesecurity.campaign.CampaignRouterInjector;
import com.avast.android.mobilesecurity.chargingscreen.ChargingScreenController;
import com.avast.android.mobilesecurity.cleanup.rx.CleanupState;
import com.avast.android.mobilesecurity.clipboardcleaner.ClipboardCleaner;
import com.avast.android.mobilesecurity.clipboardcleaner.ClipboardCleanerInjector;
import com.avast.android.mobilesecurity.clipboardcleaner.ClipboardCleanerService;
import com.avast.android.mobilesecurity.clipboardcleaner.rx.ClipboardCleanerState;
import com.avast.android.mobilesecurity.feed.FeatureServiceDependencyFactory;
import com.avast.android.mobilesecurity.killswitch.KillSwitchChecker;
import com.avast.android.mobilesecurity.migration.CallBlockingMigrationReceiver;
import com.avast.android.mobilesecurity.migration.CallBlockingMigrationService;
import com.avast.android.mobilesecurity.migration.CallBlockingMigrationServiceInjector;
import com.avast.android.mobilesecurity.networksecurity.NetworkSecurityManager;
import com.avast.android.mobilesecurity.networksecurity.rx.NetworkSecurityState;
import com.avast.android.mobilesecurity.networksecurity.rx.ScanResult2;
import com.avast.android.mobilesecurity.notification.NotificationDisablerBroadcastReceiver;
import com.avast.android.mobilesecurity.notification.NotificationDisablerInjector;
import com.avast.android.mobilesecurity.notification.NotificationOpenedBroadcastReceiver;
import com.avast.android.mobilesecurity.notification.NotificationOpenedInjector;
import com.avast.android.mobilesecurity.powersave.PowerSaveController;
import com.avast.android.mobilesecurity.receiver.BootCompletedReceiver;
import com.avast.android.mobilesecurity.receiver.BootCompletedReceiverInjector;
import com.avast.android.mobilesecurity.receiver.NotificationScreenOffInjector;
import com.avast.android.mobilesecurity.receiver.NotificationScreenOffReceiver;
import com.avast.android.mobilesecurity.scanner.db.dao.IgnoredResultDao;
import com.avast.android.mobilesecurity.scanner.db.dao.VirusScannerResultDao;
import com.avast.android.mobilesecurity.scanner.db.dao.VulnerabilityScannerResultDao;
import com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngineInitializer;
import com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldController;
import com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldService;
import com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldServiceHelper;
import com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldServiceMembersInjector;
import com.avast.android.mobilesecurity.scanner.rx.ScannerResultsSummary;
import com.avast.android.mobilesecurity.scanner.rx.ScannerState;
import com.avast.android.mobilesecurity.service.BaseIntentService;
import com.avast.android.mobilesecurity.service.BaseService;
import com.avast.android.mobilesecurity.service.BootCompletedNotificationService;
import com.avast.android.mobilesecurity.service.BootCompletedNotificationServiceMembersInjector;
import com.avast.android.mobilesecurity.service.IntentServiceInjector;
import com.avast.android.mobilesecurity.service.KeepAliveService;
import com.avast.android.mobilesecurity.service.KeepAliveServiceMembersInjector;
import com.avast.android.mobilesecurity.service.ServiceInjector;
import com.avast.android.mobilesecurity.service.feature.BrowserHistoryCleanerService;
import com.avast.android.mobilesecurity.service.feature.BrowserHistoryServiceInjector;
import com.avast.android.mobilesecurity.service.feature.FeatureMembers;
import com.avast.android.mobilesecurity.settings.SettingsFactory2;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.avast.android.mobilesecurity.subscription.SubscriptionHelperFactory;
import com.avast.android.mobilesecurity.taskkiller.TaskKillerInjector;
import com.avast.android.mobilesecurity.taskkiller.TaskKillerService;
import com.avast.android.mobilesecurity.taskkiller.rx.RunningTasksReport;
import com.avast.android.mobilesecurity.urlhistory.db.UrlEntryDao;
import com.avast.android.mobilesecurity.vpn.VpnHelper;
import com.avast.android.mobilesecurity.wakelock.WakeLockManager;
import com.avast.android.mobilesecurity.wifispeedcheck.WifiSpeedCheckFactory;
import com.avast.android.mobilesecurity.wifispeedcheck.WifiSpeedCheckInjector;
import com.avast.android.mobilesecurity.wifispeedcheck.WifiSpeedCheckService;
import com.avast.android.mobilesecurity.wifispeedcheck.rx.WifiSpeedCheckResult;
import com.avast.android.notification.NotificationBuilder2;
import com.evernote.android.job.i;
import dagger.internal.DoubleCheck;
import java.util.concurrent.ThreadPoolExecutor;
import javax.inject.Provider;
import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.BrowserCleaningTracker;
import ua.ixrorex.ams.pro.messages.Checkable2;
import ua.ixrorex.ams.pro.messages.RunningAppsCache;
import ua.ixrorex.ams.pro.messages.RxObservable;
import ua.ixrorex.ams.pro.messages.SafeguardConfigBundler;
import ua.ixrorex.ams.pro.messages.SensitiveContentNotifier;
import ua.ixrorex.ams.pro.messages.StreamSource;
import ua.ixrorex.ams.pro.messages.VaultManager;

/**
 * Supplies dependencies to objects the Android system creates itself: fragments, services,
 * broadcast receivers and one activity. These cannot receive dependencies through their
 * constructors, so each inject method sets fields on an existing instance and returns that same
 * instance. A Provider passed through get() is resolved during injection. One wrapped in
 * DoubleCheck.lazy is resolved on the first get() of that Lazy and then cached. Each
 * DoubleCheck.lazy call makes a new Lazy, so that cache belongs to one injected object and is not
 * shared across injections.
 */
public final class MobileSecurityComponent implements AppComponent {
  private Provider<SafeguardConfigBundler> safeguardConfigBundlerProvider;

  private Provider<AnalyticsTracker2> analyticsTrackerProvider;

  /**
   * Declared as ServiceHelper rather than Provider, but it is only passed to DoubleCheck.lazy,
   * which accepts only a Provider. Any replacement type must still implement Provider.
   */
  private ServiceHelper fragmentHelper;

  private Provider<LicenseCheckHelper> subscriptionProvider;

  private Provider<CallBlockingController> callBlockProvider;

  private Provider<BrowserHistoryCleaner> browserCleanerProvider;

  private Provider<BrowserCleaningTracker> browserCleaningTrackerProvider;

  private Provider<ClipboardCleaner> clipboardCleanerProvider;

  private Provider<VaultManager> vaultManagerProvider;

  private Provider<NotificationBuilder2> notificationProvider;

  private Provider<SensitiveContentNotifier> sensitiveContentNotifierProvider;

  /**
   * Passed only to DoubleCheck.lazy, so this factory must implement Provider. The fields at 178,
   * 186, 190, 192 and 208 are the same.
   */
  private ActivityLogHelperFactory activityLogManager;

  private Provider<WebShieldController> shieldsProvider;

  private Provider<UrlEntryDao> urlHistoryDao;

  private Provider<WebShieldServiceHelper> webShieldServiceHelperProvider;

  private Provider<ChargingScreenController> chargingScreenProvider;

  private Provider<AppLocking> appLockingProvider;

  private Provider<RunningAppsCache> runningAppsCacheProvider;

  private Provider<RxObservable<RunningTasksReport>> taskKillerRxProvider;

  private Provider<RxObservable<CleanupState>> cleanupRxProvider;

  private Provider<RxObservable<ScanResult2>> networkSecurityRxProvider;

  private Provider<VirusScannerResultDao> virusScannerResultDaoProvider;

  private Provider<IgnoredResultDao> ignoredResultDaoProvider;

  private Provider<VulnerabilityScannerResultDao> vulnerabilityScannerResultDaoProvider;

  private Provider<RxObservable<ScannerState>> scannerStateProvider;

  private Provider<RxObservable<ScannerResultsSummary>> scannerResultsSummaryProvider;

  private Provider<PowerSaveController> powerSaveProvider;

  private Provider<KillSwitchChecker> killSwitchProvider;

  private Provider<ActivityForegroundTracker> activityForegroundTrackerProvider;

  private Provider<Navigator> routingProvider;

  private Provider<VpnHelper> vpnProvider;

  private Provider<NetworkSecurityManager> networkSecurityProvider;

  private Provider<BlockHistoryDao> blockHistoryDaoProvider;

  private FeatureServiceDependencyFactory featureServiceDependency;

  private Provider<ThreadPoolExecutor> threadPoolProvider;

  private Provider<BlackListDao> blackListDaoProvider;

  /**
   * Handed to KeepAliveService eagerly through get() during injection.
   */
  private Provider<i> jobManagerProvider;

  private PromoSubscriptionHelperFactory promoSubscriptionHelperFactory;

  private Provider<CallBlockingMigrationReceiver> migrationProvider;

  private CallHelperFactory callHelperFactory;

  private ContactsHelperFactory contactsHelperFactory;

  private Provider<WakeLockManager> wakeLockProvider;

  private Provider<RxObservable<NetworkSecurityState>> networkSecurityStateProvider;

  private Provider<RxObservable<WifiSpeedCheckResult>> wifiSpeedRxProvider;

  private Provider<RxObservable<ClipboardCleanerState>> clipboardRxProvider;

  /**
   * The one dependency passed as it stands, with no get() and no Lazy. WifiSpeedCheckService
   * receives this exact factory object.
   */
  private WifiSpeedCheckFactory wifiSpeedCheckHelper;

  private Provider<StreamSource> streamSourceProvider;

  private Provider<Checkable2> checkableProvider;

  private SettingsFactory2 settingsHelper;

  private Provider<AntiVirusEngineInitializer> antiVirusEngineInitializerProvider;

  /**
   * Subscription fragments take the shared fragment base trio first: context, tracker and lazy
   * analytics. Every fragment method in this class repeats that trio, so a new fragment type needs
   * the same three calls.
   */
  private InterstitialRemoveAdsFragment injectInterstitialRemoveAdsFragment(
      InterstitialRemoveAdsFragment interstitialRemoveAdsFragment) {
    BaseFragmentMembersInjector.injectContext(interstitialRemoveAdsFragment, getContext());
    BaseFragmentMembersInjector.injectTracker(interstitialRemoveAdsFragment, analyticsTrackerProvider.get());
    // Deferred, so the fragment helper is only built if the fragment actually uses analytics.
    BaseFragmentMembersInjector.injectFirebaseAnalytics(interstitialRemoveAdsFragment, DoubleCheck.lazy(fragmentHelper));
    SubscriptionFragmentInjector.setSubscriptionScreenHelper(interstitialRemoveAdsFragment, subscriptionScreenHelper());
    // SubscriptionHelperFactory.create() builds a new factory on every injection. With the Lazy
    // around it, the helper is made at most once per fragment and only when first used.
    SubscriptionFragmentInjector.setSubscriptionHelper(interstitialRemoveAdsFragment,
        DoubleCheck.lazy(SubscriptionHelperFactory.create()));
    // Lazy here, whereas VpnPromoFragment and the settings fragments receive the license helper
    // eagerly. Turning this into get() would resolve it while the fragment is being injected.
    SubscriptionFragmentInjector.setLicenseCheckHelper(interstitialRemoveAdsFragment,
        DoubleCheck.lazy(subscriptionProvider));
    return interstitialRemoveAdsFragment;
  }

  /**
   * Unlike the other subscription fragments, this one gets no subscription screen helper. Its
   * subscription helper comes from promoSubscriptionHelperFactory, not SubscriptionHelperFactory.
   */
  private PaginatedPromoMainFragment injectPaginatedPromoMainFragment(
      PaginatedPromoMainFragment paginatedPromoMainFragment) {
    BaseFragmentMembersInjector.injectContext(paginatedPromoMainFragment, getContext());
    BaseFragmentMembersInjector.injectTracker(paginatedPromoMainFragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFirebaseAnalytics(paginatedPromoMainFragment, DoubleCheck.lazy(fragmentHelper));
    PaginatedPromoInjector.setSubscriptionHelper(paginatedPromoMainFragment, DoubleCheck.lazy(promoSubscriptionHelperFactory));
    PaginatedPromoInjector.setLicenseCheckHelper(paginatedPromoMainFragment,
        DoubleCheck.lazy(subscriptionProvider));
    return paginatedPromoMainFragment;
  }

  private VpnPromoFragment injectVpnPromoFragment(VpnPromoFragment vpnPromoFragment) {
    BaseFragmentMembersInjector.injectContext(vpnPromoFragment, getContext());
    BaseFragmentMembersInjector.injectTracker(vpnPromoFragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFirebaseAnalytics(vpnPromoFragment, DoubleCheck.lazy(fragmentHelper));
    VpnPromoInjector.setSubscriptionScreenHelper(vpnPromoFragment, subscriptionScreenHelper());
    // Resolved now, not lazily, so the license helper exists before the fragment runs any
    // lifecycle code.
    VpnPromoInjector.setLicenseCheckHelper(vpnPromoFragment, subscriptionProvider.get());
    return vpnPromoFragment;
  }

  /**
   * The only activity here. It gets no context, tracker or kill-switch checker. Both settings and
   * navigation are deferred until the router first uses them.
   */
  private CampaignRouterActivity injectCampaignRouterActivity(
      CampaignRouterActivity campaignRouterActivity) {
    CampaignRouterInjector.setSettingsHelper(campaignRouterActivity, DoubleCheck.lazy(settingsHelper));
    CampaignRouterInjector.setNavigator(campaignRouterActivity, DoubleCheck.lazy(routingProvider));
    CampaignRouterInjector.setPurchaseLauncher(campaignRouterActivity, subscriptionHelper());
    return campaignRouterActivity;
  }

  /**
   * The receiver needs only the web shield controller, resolved during injection.
   */
  private BootCompletedReceiver injectBootCompletedReceiver(BootCompletedReceiver bootCompletedReceiver) {
    BootCompletedReceiverInjector.setShieldController(bootCompletedReceiver, shieldsProvider.get());
    return bootCompletedReceiver;
  }

  /**
   * All four dependencies are resolved eagerly while the receiver is being injected.
   */
  private NotificationDisablerBroadcastReceiver injectNotificationDisablerReceiver(
      NotificationDisablerBroadcastReceiver notificationDisablerBroadcastReceiver) {
    NotificationDisablerInjector.setSettingsHelper(notificationDisablerBroadcastReceiver, getSettingsHelper());
    NotificationDisablerInjector.setPowerSaveController(notificationDisablerBroadcastReceiver, powerSaveProvider.get());
    NotificationDisablerInjector.setNetworkSecurityManager(notificationDisablerBroadcastReceiver, networkSecurityProvider.get());
    NotificationDisablerInjector.setTracker(notificationDisablerBroadcastReceiver, analyticsTrackerProvider.get());
    return notificationDisablerBroadcastReceiver;
  }

  private NotificationOpenedBroadcastReceiver injectNotificationOpenedReceiver(
      NotificationOpenedBroadcastReceiver notificationOpenedBroadcastReceiver) {
    NotificationOpenedInjector.setSettingsHelper(notificationOpenedBroadcastReceiver, getSettingsHelper());
    return notificationOpenedBroadcastReceiver;
  }

  private NotificationScreenOffReceiver injectNotificationScreenOffReceiver(
      NotificationScreenOffReceiver notificationScreenOffReceiver) {
    NotificationScreenOffInjector.setNotificationBuilder(notificationScreenOffReceiver, notificationProvider.get());
    return notificationScreenOffReceiver;
  }

  private SensitiveWebContentInterstitialFragment injectSensitiveWebContentFragment(
      SensitiveWebContentInterstitialFragment sensitiveWebContentInterstitialFragment) {
    BaseFragmentMembersInjector.injectContext(sensitiveWebContentInterstitialFragment, getContext());
    BaseFragmentMembersInjector.injectTracker(sensitiveWebContentInterstitialFragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFirebaseAnalytics(sensitiveWebContentInterstitialFragment, DoubleCheck.lazy(fragmentHelper));
    // The base injection above already supplied a tracker through get(). This is a second handle,
    // taken lazily from the same provider. Whether both handles end up as the same object depends
    // on how that provider is scoped.
    SensitiveWebContentInterstitialInjector.setTracker(sensitiveWebContentInterstitialFragment, DoubleCheck.lazy(analyticsTrackerProvider));
    SensitiveWebContentInterstitialInjector.setLicenseCheckHelper(sensitiveWebContentInterstitialFragment, subscriptionProvider.get());
    SensitiveWebContentInterstitialInjector.setVpnHelper(sensitiveWebContentInterstitialFragment, DoubleCheck.lazy(vpnProvider));
    return sensitiveWebContentInterstitialFragment;
  }

  /**
   * Used for services that need nothing beyond the kill-switch checker. Subclasses with more
   * members have their own methods below and set the checker themselves.
   */
  private BaseService injectBaseService(BaseService baseService) {
    ServiceInjector.setKillSwitchChecker(baseService, killSwitchProvider.get());
    return baseService;
  }

  /**
   * The IntentService counterpart of injectBaseIntentService, setting the same checker through
   * IntentServiceInjector.
   */
  private BaseIntentService injectBaseIntentService(BaseIntentService baseIntentService) {
    IntentServiceInjector.setKillSwitchChecker(baseIntentService, killSwitchProvider.get());
    return baseIntentService;
  }

  /**
   * This method does not call injectBaseIntentService, so the kill-switch setup is repeated here.
   * Dropping that line would leave the checker unset for this service.
   */
  private BootCompletedNotificationService injectBootCompletedNotificationService(
      BootCompletedNotificationService bootCompletedNotificationService) {
    // Set through IntentServiceInjector, matching injectBaseIntentService, rather than through
    // ServiceInjector.
    IntentServiceInjector.setKillSwitchChecker(bootCompletedNotificationService, killSwitchProvider.get());
    BootCompletedNotificationServiceMembersInjector.injectNotificationManager(bootCompletedNotificationService, notificationProvider.get());
    BootCompletedNotificationServiceMembersInjector.injectVirusResultDao(bootCompletedNotificationService, virusScannerResultDaoProvider.get());
    BootCompletedNotificationServiceMembersInjector.injectIgnoredResultDao(bootCompletedNotificationService, ignoredResultDaoProvider.get());
    BootCompletedNotificationServiceMembersInjector.injectVulnerabilityResultDao(bootCompletedNotificationService, vulnerabilityScannerResultDaoProvider.get());
    BootCompletedNotificationServiceMembersInjector.injectSettings(bootCompletedNotificationService, getSettingsHelper());
    return bootCompletedNotificationService;
  }

  /**
   * Every dependency is resolved during injection, including the migration receiver and the call
   * blocking controller.
   */
  private CallBlockingMigrationService injectCallBlockingMigrationService(
      CallBlockingMigrationService callBlockingMigrationService) {
    ServiceInjector.setKillSwitchChecker(callBlockingMigrationService, killSwitchProvider.get());
    CallBlockingMigrationServiceInjector.setBlackListDao(callBlockingMigrationService, blackListDaoProvider.get());
    CallBlockingMigrationServiceInjector.setCallBlockingController(callBlockingMigrationService, callBlockProvider.get());
    CallBlockingMigrationServiceInjector.setMigrationReceiver(callBlockingMigrationService, migrationProvider.get());
    CallBlockingMigrationServiceInjector.setNotificationManager(callBlockingMigrationService, notificationProvider.get());
    // Filled from getCallBlockingComponent(), not from contactsHelperFactory, which
    // CallBlockingService uses for its own contacts helper.
    CallBlockingMigrationServiceInjector.setContactsHelper(callBlockingMigrationService, getCallBlockingComponent());
    return callBlockingMigrationService;
  }

  /**
   * Apart from the kill-switch checker, everything is wrapped in DoubleCheck.lazy. Injecting this
   * service therefore builds none of the DAOs, helpers, executor or wake-lock source. Each is
   * created on its first get() and reused for the life of this service instance.
   */
  private CallBlockingService injectCallBlockingService(
      CallBlockingService callBlockingService) {
    ServiceInjector.setKillSwitchChecker(callBlockingService, killSwitchProvider.get());
    CallBlockingServiceMembersInjector.injectActivityLogHelper(callBlockingService, DoubleCheck.lazy(activityLogManager));
    CallBlockingServiceMembersInjector.injectBlackListDao(callBlockingService, DoubleCheck.lazy(blackListDaoProvider));
    CallBlockingServiceMembersInjector.injectBlockHistoryDao(callBlockingService, DoubleCheck.lazy(blockHistoryDaoProvider));
    CallBlockingServiceMembersInjector.injectCallHelper(callBlockingService, DoubleCheck.lazy(callHelperFactory));
    CallBlockingServiceMembersInjector.injectContactsHelper(callBlockingService, DoubleCheck.lazy(contactsHelperFactory));
    CallBlockingServiceMembersInjector.injectCallBlockingController(callBlockingService, DoubleCheck.lazy(callBlockProvider));
    CallBlockingServiceMembersInjector.injectExecutor(callBlockingService, DoubleCheck.lazy(threadPoolProvider));
    CallBlockingServiceMembersInjector.injectWakeLockProvider(callBlockingService, DoubleCheck.lazy(wakeLockProvider));
    return callBlockingService;
  }

  /**
   * Every dependency, including all eight state observables, is resolved during injection, so
   * creating this service fetches each observable up front. These observable fields are
   * RxObservable providers, not observables created here.
   */
  private KeepAliveService injectKeepAliveService(KeepAliveService keepAliveService) {
    ServiceInjector.setKillSwitchChecker(keepAliveService, killSwitchProvider.get());
    KeepAliveServiceMembersInjector.injectBus(keepAliveService, getBus());
    KeepAliveServiceMembersInjector.injectJobManager(keepAliveService, jobManagerProvider.get());
    KeepAliveServiceMembersInjector.injectSettings(keepAliveService, getSettingsHelper());
    KeepAliveServiceMembersInjector.injectNotificationManager(keepAliveService, notificationProvider.get());
    KeepAliveServiceMembersInjector.injectScannerStateObservable(keepAliveService, scannerStateProvider.get());
    KeepAliveServiceMembersInjector.injectScannerResultsSummaryObservable(keepAliveService, scannerResultsSummaryProvider.get());
    KeepAliveServiceMembersInjector.injectNetworkSecurityStateObservable(keepAliveService, networkSecurityStateProvider.get());
    KeepAliveServiceMembersInjector.injectNetworkSecurityResultsObservable(keepAliveService, networkSecurityRxProvider.get());
    KeepAliveServiceMembersInjector.injectWifiSpeedCheckStateObservable(keepAliveService, wifiSpeedRxProvider.get());
    KeepAliveServiceMembersInjector.injectTaskKillerStateObservable(keepAliveService, taskKillerRxProvider.get());
    KeepAliveServiceMembersInjector.injectCleanupStateObservable(keepAliveService, cleanupRxProvider.get());
    KeepAliveServiceMembersInjector.injectClipboardCleanerStateObservable(keepAliveService, clipboardRxProvider.get());
    KeepAliveServiceMembersInjector.injectWidgetHelper(keepAliveService, getWidgetManager());
    return keepAliveService;
  }

  /**
   * Sets no checker through ServiceInjector. The kill-switch operator arrives lazily through the
   * service's own setter instead. Apart from the bus, nothing is resolved at injection time, so
   * the antivirus engine initializer, DAOs and controllers are only built when the service first
   * uses them.
   */
  private WebShieldService injectWebShieldService(WebShieldService webShieldService) {
    WebShieldServiceMembersInjector.setAntiVirusEngineInitializer(webShieldService, DoubleCheck.lazy(antiVirusEngineInitializerProvider));
    WebShieldServiceMembersInjector.setBus(webShieldService, getBus());
    // Lazy, unlike every other service here, which gets the checker eagerly through get().
    WebShieldServiceMembersInjector.setKillswitchOperator(webShieldService, DoubleCheck.lazy(killSwitchProvider));
    WebShieldServiceMembersInjector.setSensitiveContentTrigger(webShieldService, DoubleCheck.lazy(sensitiveContentNotifierProvider));
    WebShieldServiceMembersInjector.setWebShieldController(webShieldService, DoubleCheck.lazy(shieldsProvider));
    WebShieldServiceMembersInjector.setWebShieldServiceHelper(webShieldService, DoubleCheck.lazy(webShieldServiceHelperProvider));
    WebShieldServiceMembersInjector.setUrlEntryDao(webShieldService, DoubleCheck.lazy(urlHistoryDao));
    return webShieldService;
  }

  /**
   * Feature services share one pattern. First comes the kill-switch checker, then a lazy
   * feature-service dependency, then the feature's own worker and the shared thread pool.
   */
  private BrowserHistoryCleanerService injectBrowserHistoryCleanerService(
      BrowserHistoryCleanerService browserHistoryCleanerService) {
    ServiceInjector.setKillSwitchChecker(browserHistoryCleanerService, killSwitchProvider.get());
    FeatureMembers.injectFeatureServiceDependency(browserHistoryCleanerService, DoubleCheck.lazy(featureServiceDependency));
    BrowserHistoryServiceInjector.setBrowserHistoryCleaner(browserHistoryCleanerService, browserCleanerProvider.get());
    // The executor is resolved during injection from threadPoolProvider, the same provider the
    // other feature services use.
    BrowserHistoryServiceInjector.setExecutor(browserHistoryCleanerService, threadPoolProvider.get());
    return browserHistoryCleanerService;
  }

  private ClipboardCleanerService injectClipboardCleanerService(
      ClipboardCleanerService clipboardCleanerService) {
    ServiceInjector.setKillSwitchChecker(clipboardCleanerService, killSwitchProvider.get());
    FeatureMembers.injectFeatureServiceDependency(clipboardCleanerService, DoubleCheck.lazy(featureServiceDependency));
    ClipboardCleanerInjector.setClipboardCleaner(clipboardCleanerService, clipboardCleanerProvider.get());
    ClipboardCleanerInjector.setExecutor(clipboardCleanerService, threadPoolProvider.get());
    return clipboardCleanerService;
  }

  /**
   * Mixes eager and lazy injection. The trackers, cache, bus and executor are resolved now, but
   * settings stay deferred until first use.
   */
  private TaskKillerService injectTaskKillerService(TaskKillerService taskKillerService) {
    ServiceInjector.setKillSwitchChecker(taskKillerService, killSwitchProvider.get());
    FeatureMembers.injectFeatureServiceDependency(taskKillerService, DoubleCheck.lazy(featureServiceDependency));
    TaskKillerInjector.setActivityForegroundTracker(taskKillerService, activityForegroundTrackerProvider.get());
    TaskKillerInjector.setBrowserCleaningTracker(taskKillerService, browserCleaningTrackerProvider.get());
    TaskKillerInjector.setRunningAppsCache(taskKillerService, runningAppsCacheProvider.get());
    TaskKillerInjector.setBus(taskKillerService, getBus());
    TaskKillerInjector.setSettingsHelper(taskKillerService, DoubleCheck.lazy(settingsHelper));
    TaskKillerInjector.setExecutor(taskKillerService, threadPoolProvider.get());
    return taskKillerService;
  }

  /**
   * Needs only the kill-switch checker and the app locking instance, both resolved during
   * injection.
   */
  private TemporaryDisableApplockingService injectTemporaryDisableApplockingService(
      TemporaryDisableApplockingService temporaryDisableApplockingService) {
    ServiceInjector.setKillSwitchChecker(temporaryDisableApplockingService, killSwitchProvider.get());
    TemporaryDisableApplockingInjector.setAppLocking(temporaryDisableApplockingService, appLockingProvider.get());
    return temporaryDisableApplockingService;
  }

  /**
   * Resolves the vault manager, notifications and tracker during injection, so they already exist
   * when the service starts handling work.
   */
  private VaultService injectVaultService(VaultService vaultService) {
    ServiceInjector.setKillSwitchChecker(vaultService, killSwitchProvider.get());
    VaultServiceInjector.setBus(vaultService, getBus());
    VaultServiceInjector.setVaultManager(vaultService, vaultManagerProvider.get());
    VaultServiceInjector.setNotificationManager(vaultService, notificationProvider.get());
    VaultServiceInjector.setTracker(vaultService, analyticsTrackerProvider.get());
    return vaultService;
  }

  /**
   * The executor comes from the shared pool provider. The speed-check factory is the field
   * instance itself, not a provider result.
   */
  private WifiSpeedCheckService injectWifiSpeedCheckService(
      WifiSpeedCheckService wifiSpeedCheckService) {
    ServiceInjector.setKillSwitchChecker(wifiSpeedCheckService, killSwitchProvider.get());
    FeatureMembers.injectFeatureServiceDependency(wifiSpeedCheckService, DoubleCheck.lazy(featureServiceDependency));
    WifiSpeedCheckInjector.setExecutor(wifiSpeedCheckService, threadPoolProvider.get());
    WifiSpeedCheckInjector.setWifiSpeedCheckFactory(wifiSpeedCheckService, wifiSpeedCheckHelper);
    return wifiSpeedCheckService;
  }

  /**
   * Navigator and license helper are resolved now. The stream source is deferred and built only if
   * the fragment asks for it.
   */
  private HelpFragment injectHelpFragment(HelpFragment helpFragment) {
    BaseFragmentMembersInjector.injectContext(helpFragment, getContext());
    BaseFragmentMembersInjector.injectTracker(helpFragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFirebaseAnalytics(helpFragment, DoubleCheck.lazy(fragmentHelper));
    HelpFragmentInjector.setNavigator(helpFragment, routingProvider.get());
    HelpFragmentInjector.setBus(helpFragment, getBus());
    HelpFragmentInjector.setLicenseCheckHelper(helpFragment, subscriptionProvider.get());
    HelpFragmentInjector.setStreamSource(helpFragment, DoubleCheck.lazy(streamSourceProvider));
    HelpFragmentInjector.setPurchaseLauncher(helpFragment, subscriptionHelper());
    return helpFragment;
  }

  private SettingsAboutFragment injectSettingsAboutFragment(SettingsAboutFragment settingsAboutFragment) {
    BaseFragmentMembersInjector.injectContext(settingsAboutFragment, getContext());
    BaseFragmentMembersInjector.injectTracker(settingsAboutFragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFirebaseAnalytics(settingsAboutFragment, DoubleCheck.lazy(fragmentHelper));
    SettingsAboutInjector.setNavigator(settingsAboutFragment, routingProvider.get());
    // isVpnActive() is read once, at injection, and stored as a boxed Boolean. If the VPN state
    // changes afterwards, this fragment keeps the old value until it is injected again.
    SettingsAboutInjector.setIsVpnEnabled(settingsAboutFragment, Boolean.valueOf(isVpnActive()));
    return settingsAboutFragment;
  }

  /**
   * The tracker reaches this fragment twice, once through the base injector and once through
   * SettingsAppLockingInjector. Both come from get() on the same provider during injection.
   */
  private SettingsAppLockingFragment injectSettingsAppLockingFragment(
      SettingsAppLockingFragment settingsAppLockingFragment) {
    BaseFragmentMembersInjector.injectContext(settingsAppLockingFragment, getContext());
    BaseFragmentMembersInjector.injectTracker(settingsAppLockingFragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFirebaseAnalytics(settingsAppLockingFragment, DoubleCheck.lazy(fragmentHelper));
    SettingsAppLockingInjector.setNavigator(settingsAppLockingFragment, routingProvider.get());
    SettingsAppLockingInjector.setLicenseCheckHelper(settingsAppLockingFragment, subscriptionProvider.get());
    SettingsAppLockingInjector.setSettingsHelper(settingsAppLockingFragment, getSettingsHelper());
    SettingsAppLockingInjector.setTracker(settingsAppLockingFragment, analyticsTrackerProvider.get());
    SettingsAppLockingInjector.setPurchaseLauncher(settingsAppLockingFragment, subscriptionHelper());
    return settingsAppLockingFragment;
  }

  /**
   * The charging screen controller and checkable are resolved during injection. The tracker passed
   * to SettingsChargingBoosterInjector is deferred, even though the base injector already resolved
   * one eagerly.
   */
  private SettingsChargingBoosterFragment injectSettingsChargingBoosterFragment(
      SettingsChargingBoosterFragment settingsChargingBoosterFragment) {
    BaseFragmentMembersInjector.injectContext(settingsChargingBoosterFragment, getContext());
    BaseFragmentMembersInjector.injectTracker(settingsChargingBoosterFragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFirebaseAnalytics(settingsChargingBoosterFragment, DoubleCheck.lazy(fragmentHelper));
    SettingsChargingBoosterInjector.setChargingScreenController(settingsChargingBoosterFragment, chargingScreenProvider.get());
    SettingsChargingBoosterInjector.setCheckable(settingsChargingBoosterFragment, checkableProvider.get());
    SettingsChargingBoosterInjector.setLicenseCheckHelper(settingsChargingBoosterFragment, subscriptionProvider.get());
    SettingsChargingBoosterInjector.setTracker(settingsChargingBoosterFragment, DoubleCheck.lazy(analyticsTrackerProvider));
    SettingsChargingBoosterInjector.setPurchaseLauncher(settingsChargingBoosterFragment, subscriptionHelper());
    return settingsChargingBoosterFragment;
  }
}
