package com.avast.android.mobilesecurity;

import com.obvivik.widget.CleanupReceiverInjector;
import com.obvivik.widget.NetworkScanReceiverInjector;
import com.obvivik.widget.PopupAdPreloadReceiverInjector;
import com.obvivik.widget.SmartScanReceiverInjector;
import com.obvivik.widget.TaskKillerReceiverInjector;
import com.obvivik.widget.WidgetCleanupReceiver;
import com.obvivik.widget.WidgetNetworkScanReceiver;
import com.obvivik.widget.WidgetPopupAdPreloadReceiver;
import com.obvivik.widget.WidgetSmartScanReceiver;
import com.obvivik.widget.WidgetTaskKillerReceiver;
import com.avast.android.burger.Burger;
import com.avast.android.feed.Feed;
import com.avast.android.mobilesecurity.antitheft.permissions.PermissionsManagerFactory;
import com.avast.android.mobilesecurity.app.datausage.DataUsageFragment;
import com.avast.android.mobilesecurity.app.datausage.DataUsageFragmentMembersInjector;
import com.avast.android.mobilesecurity.app.datausage.fetch.DataUsageFetchService;
import com.avast.android.mobilesecurity.app.datausage.fetch.DataUsageFetchServiceMembersInjector;
import com.avast.android.mobilesecurity.app.datausage.loader.DataUsageLoader;
import com.avast.android.mobilesecurity.app.datausage.loader.DataUsageLoaderService;
import com.avast.android.mobilesecurity.app.datausage.loader.DataUsageLoaderServiceMembersInjector;
import com.avast.android.mobilesecurity.app.main.routing.ActivityRouter;
import com.avast.android.mobilesecurity.app.taskkiller.TaskKillerFragment;
import com.avast.android.mobilesecurity.app.taskkiller.TaskKillerFragmentMembersInjector;
import com.avast.android.mobilesecurity.app.vault.expandedimage.VaultExpandedImageFragment;
import com.avast.android.mobilesecurity.app.vault.expandedimage.VaultExpandedImageFragmentMembersInjector;
import com.avast.android.mobilesecurity.app.vault.imagepicker.viewmodel.ImagePickerFragment;
import com.avast.android.mobilesecurity.app.vault.imagepicker.viewmodel.ImagePickerFragmentMembersInjector;
import com.avast.android.mobilesecurity.app.vault.main.VaultAuthorizationActivity;
import com.avast.android.mobilesecurity.app.vault.main.VaultAuthorizationActivityMembersInjector;
import com.avast.android.mobilesecurity.app.vault.main.VaultMainFragment;
import com.avast.android.mobilesecurity.app.vault.main.VaultMainFragmentMembersInjector;
import com.avast.android.mobilesecurity.app.vpn.VpnLocationFragment;
import com.avast.android.mobilesecurity.app.vpn.VpnLocationFragmentMembersInjector;
import com.avast.android.mobilesecurity.app.vpn.VpnMainFragment;
import com.avast.android.mobilesecurity.app.vpn.VpnMainFragmentInjector;
import com.avast.android.mobilesecurity.app.wifispeedcheck.WifiSpeedCheckFragment;
import com.avast.android.mobilesecurity.app.wifispeedcheck.WifiSpeedCheckFragmentMembersInjector;
import com.avast.android.mobilesecurity.base.ActivityMembersInjector;
import com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector;
import com.avast.android.mobilesecurity.billing.BillingFactory;
import com.avast.android.mobilesecurity.burger.BurgerEventSink;
import com.avast.android.mobilesecurity.datausage.db.dao.DataUsageDao;
import com.avast.android.mobilesecurity.datausage.notification.DataUsageCancelNotificationService;
import com.avast.android.mobilesecurity.datausage.notification.DataUsageCancelNotificationServiceMembersInjector;
import com.avast.android.mobilesecurity.datausage.notification.DataUsageNotificationDismissedBroadcastReceiver;
import com.avast.android.mobilesecurity.datausage.notification.DataUsageNotificationDismissedBroadcastReceiverMembersInjector;
import com.avast.android.mobilesecurity.datausage.notification.DataUsagePermanentNotificationFactory;
import com.avast.android.mobilesecurity.feed.FeedIdResolver;
import com.avast.android.mobilesecurity.feed.FeedResultsFlowProvider;
import com.avast.android.mobilesecurity.killswitch.KillSwitchChecker;
import com.avast.android.mobilesecurity.networksecurity.NetworkSecurityManager;
import com.avast.android.mobilesecurity.networksecurity.notification.AutoScanFinishedActivateVpnBroadcastReceiver;
import com.avast.android.mobilesecurity.networksecurity.notification.AutoScanFinishedActivateVpnBroadcastReceiverMembersInjector;
import com.avast.android.mobilesecurity.networksecurity.rx.NetworkSecurityScanResult;
import com.avast.android.mobilesecurity.notification.CancelTaskKillerNotificationReceiver;
import com.avast.android.mobilesecurity.notification.CancelTaskKillerNotificationReceiverMembersInjector;
import com.avast.android.mobilesecurity.notification.TaskKillerNotificationService;
import com.avast.android.mobilesecurity.notification.TaskKillerNotificationServiceMembersInjector;
import com.avast.android.mobilesecurity.pin.notification.NoPinResetAccountAuthenticationActivity;
import com.avast.android.mobilesecurity.pin.notification.NoPinResetAccountAuthenticationActivityMembersInjector;
import com.avast.android.mobilesecurity.pin.notification.NoPinResetAccountNotificationBroadcastReceiver;
import com.avast.android.mobilesecurity.pin.notification.NoPinResetAccountNotificationBroadcastReceiverMembersInjector;
import com.avast.android.mobilesecurity.rate.RatingBoosterDialogActivity;
import com.avast.android.mobilesecurity.rate.RatingBoosterDialogActivityMembersInjector;
import com.avast.android.mobilesecurity.service.IntentServiceInjector;
import com.avast.android.mobilesecurity.service.ServiceInjector;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.avast.android.mobilesecurity.vpn.VpnHelper;
import com.avast.android.mobilesecurity.wifi.rx.WifiCheckState;
import com.avast.android.notification.NotificationManager;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import ua.ixrorex.ams.pro.messages.ActivityResultHandler;
import ua.ixrorex.ams.pro.messages.AnalyticsHelper;
import ua.ixrorex.ams.pro.messages.AnalyticsTracker;
import ua.ixrorex.ams.pro.messages.AppInfoController;
import ua.ixrorex.ams.pro.messages.BrowserCleaningTracker;
import ua.ixrorex.ams.pro.messages.DashboardPopupManager;
import ua.ixrorex.ams.pro.messages.ImportPicker;
import ua.ixrorex.ams.pro.messages.PopupVisibility;
import ua.ixrorex.ams.pro.messages.RunningAppsCache;
import ua.ixrorex.ams.pro.messages.RxObservable;
import ua.ixrorex.ams.pro.messages.SafeguardConfigBundler;
import ua.ixrorex.ams.pro.messages.SecureLineMonitor;
import ua.ixrorex.ams.pro.messages.VaultAuthHelper;
import ua.ixrorex.ams.pro.messages.VaultManager;
import ua.ixrorex.ams.pro.messages.VpnController;

/**
 * Android creates activities, fragments, services and broadcast receivers itself, so their
 * dependencies cannot arrive through constructors. Each inject method here fills the members of an
 * object that already exists and returns that same object.
 */
public final class MobileSecurityComponent implements AppComponent {
  /**
   * Fields hold providers, not values. Calling get() resolves a dependency at injection time.
   * DoubleCheck.lazy(...) defers it to the first get() on the returned Lazy and caches that result
   * inside the Lazy from then on.
   */
  private Provider<SafeguardConfigBundler> safeguardConfigBundlerProvider;
  
  private Provider<AnalyticsHelper> analyticsHelperProvider;
  
  private Provider<Burger> burgerProvider;
  
  private Provider<AnalyticsTracker> trackerProvider;
  
  /**
   * Declared as the factory type but passed to DoubleCheck.lazy, so the factory itself serves as
   * the Provider. The same holds for permissionsManagerProvider.
   */
  private FirebaseAnalyticsFactory firebaseAnalyticsProvider;
  
  private BillingFactory billingFactory;
  
  private Provider<LicenseCheckHelper> licenseCheckHelperProvider;
  
  private Provider<BrowserCleaningTracker> browserCleaningTrackerProvider;
  
  private Provider<VaultManager> vaultManagerProvider;
  
  private Provider<SecureLineMonitor> secureLineMonitorProvider;
  
  private Provider<NotificationManager> notificationBuilderProvider;
  
  private Provider<PopupVisibility> popupVisibilityProvider;
  
  private Provider<BurgerEventSink> burgerHandlerProvider;
  
  private Provider<FeedIdResolver> providesFeedIdProvider;
  
  private Provider<RxObservable<WifiCheckState>> wifiCheckRxObservableProvider;
  
  private Provider<RunningAppsCache> runningAppsCacheProvider;
  
  private Provider<RxObservable<NetworkSecurityScanResult>> networkSecurityResultRxObservableProvider;
  
  /**
   * Kept for the direct provideFirebaseAnalytics call in injectDataUsageFragment, which bypasses
   * the lazy factory.
   */
  private AppModule mobileSecurityModule;
  
  private Provider<Feed> providesFeedProvider;
  
  private Provider<KillSwitchChecker> killSwitchCheckerProvider;
  
  private Provider<DashboardPopupManager> dashboardPopupManagerProvider;
  
  private Provider<ActivityRouter> activityRouterProvider;
  
  private Provider<VpnController> vpnControllerProvider;
  
  private Provider<VpnHelper> vpnHelperProvider;
  
  private Provider<NetworkSecurityManager> networkSecurityManagerProvider;
  
  private PermissionsManagerFactory permissionsManagerProvider;
  
  private Provider<DataUsageDao> dataUsageDaoProvider;
  
  private Provider<DataUsageLoader> dataUsageLoaderProvider;
  
  private Provider<DataUsagePermanentNotificationFactory> dataUsageNotificationProvider;
  
  private Provider<AppInfoController> appInfoControllerProvider;

  /**
   * Every fragment method starts with the same three base-fragment calls. A new fragment type must
   * repeat them, or its base members stay unset.
   */
  private TaskKillerFragment injectTaskKillerFragment(TaskKillerFragment instance) {
    BaseFragmentMembersInjector.injectContext(instance, getContext());
    BaseFragmentMembersInjector.injectTracker(instance, trackerProvider.get());
    // Wrapped lazily, so analytics is resolved only when the fragment first uses it, not when it
    // is injected.
    BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(firebaseAnalyticsProvider));
    TaskKillerFragmentMembersInjector.setActivityRouter(instance, activityRouterProvider.get());
    TaskKillerFragmentMembersInjector.setBurger(instance, burgerProvider.get());
    TaskKillerFragmentMembersInjector.setFeedProgressAdHelperFactory(instance, feedHelper());
    TaskKillerFragmentMembersInjector.setFeed(instance, DoubleCheck.lazy(providesFeedProvider));
    TaskKillerFragmentMembersInjector.setFeedIdResolver(instance, DoubleCheck.lazy(providesFeedIdProvider));
    // create() is called again on every injection. Each Lazy caches only what its own provider
    // returns on first use.
    TaskKillerFragmentMembersInjector.setFeedResultsFlowFactory(instance, DoubleCheck.lazy(FeedResultsFlowProvider.create()));
    // Resolved eagerly with get(), unlike the Feed members just above.
    TaskKillerFragmentMembersInjector.setLicenseCheckHelper(instance, licenseCheckHelperProvider.get());
    TaskKillerFragmentMembersInjector.setLazySystemPermissionListenerManager(instance, DoubleCheck.lazy(permissionsManagerProvider));
    // The tracker reaches this fragment twice: eagerly through the base injector, and here as a
    // Lazy. These are separate get() calls on the same provider.
    TaskKillerFragmentMembersInjector.setTracker(instance, DoubleCheck.lazy(trackerProvider));
    TaskKillerFragmentMembersInjector.setSettings(instance, getSettingsHelper());
    TaskKillerFragmentMembersInjector.setIabHandler(instance, subscriptionHelper());
    TaskKillerFragmentMembersInjector.setAppInfoController(instance, appInfoControllerProvider.get());
    return instance;
  }

  private TaskKillerNotificationService injectTaskKillerNotificationService(
      TaskKillerNotificationService instance) {
    // Services receive the kill switch checker eagerly. The activity methods below receive it as a
    // Lazy.
    IntentServiceInjector.setKillSwitchChecker(instance, killSwitchCheckerProvider.get());
    TaskKillerNotificationServiceMembersInjector.setRunningAppsCache(instance, runningAppsCacheProvider.get());
    TaskKillerNotificationServiceMembersInjector.setSettings(instance, getSettingsHelper());
    TaskKillerNotificationServiceMembersInjector.setNotificationBuilder(instance, notificationBuilderProvider.get());
    return instance;
  }

  private CancelTaskKillerNotificationReceiver injectCancelTaskKillerNotificationReceiver(
      CancelTaskKillerNotificationReceiver instance) {
    CancelTaskKillerNotificationReceiverMembersInjector.setNotificationBuilder(instance, notificationBuilderProvider.get());
    return instance;
  }

  /**
   * Activity methods share the same six ActivityMembersInjector calls before their own members.
   * Keep the three activity methods in step when that base set changes.
   */
  private VaultAuthorizationActivity injectVaultAuthorizationActivity(
      VaultAuthorizationActivity instance) {
    ActivityMembersInjector.setPopupVisibility(instance, popupVisibilityProvider.get());
    ActivityMembersInjector.setBurgerEventSink(instance, burgerHandlerProvider.get());
    ActivityMembersInjector.setEulaManager(instance, getEulaHelper());
    // Lazy, so the kill switch checker and the dashboard popup manager are not resolved until the
    // activity first asks for them.
    ActivityMembersInjector.setKillSwitchChecker(instance, DoubleCheck.lazy(killSwitchCheckerProvider));
    ActivityMembersInjector.setDashboardPopupManager(instance, DoubleCheck.lazy(dashboardPopupManagerProvider));
    ActivityMembersInjector.setTracker(instance, trackerProvider.get());
    // The only member specific to this activity; everything above is the shared activity base.
    VaultAuthorizationActivityMembersInjector.setLockPinHelper(instance, lockPinHelper());
    return instance;
  }

  private ImagePickerFragment injectImagePickerFragment(ImagePickerFragment instance) {
    BaseFragmentMembersInjector.injectContext(instance, getContext());
    BaseFragmentMembersInjector.injectTracker(instance, trackerProvider.get());
    BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(firebaseAnalyticsProvider));
    // Same three base calls as the other fragments, then vault-specific members.
    ImagePickerFragmentMembersInjector.setBus(instance, getBus());
    ImagePickerFragmentMembersInjector.setEulaHelper(instance, eulaHelper());
    ImagePickerFragmentMembersInjector.setVaultManager(instance, vaultManagerProvider.get());
    ImagePickerFragmentMembersInjector.setAccountSync(instance, createAccountSync());
    return instance;
  }

  private VaultExpandedImageFragment injectVaultExpandedImageFragment(
      VaultExpandedImageFragment instance) {
    BaseFragmentMembersInjector.injectContext(instance, getContext());
    BaseFragmentMembersInjector.injectTracker(instance, trackerProvider.get());
    BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(firebaseAnalyticsProvider));
    VaultExpandedImageFragmentMembersInjector.setBus(instance, getBus());
    VaultExpandedImageFragmentMembersInjector.setVaultManager(instance, vaultManagerProvider.get());
    // The service starter slot is filled from createVaultManager(), separately from the
    // vaultManagerProvider value set just above.
    VaultExpandedImageFragmentMembersInjector.setVaultServiceStarter(instance, createVaultManager());
    VaultExpandedImageFragmentMembersInjector.setAccountSync(instance, createAccountSync());
    VaultExpandedImageFragmentMembersInjector.setSettings(instance, getSettingsHelper());
    VaultExpandedImageFragmentMembersInjector.setSettingsObserver(instance, createSettingsObserver());
    return instance;
  }

  private VaultMainFragment injectVaultMainFragment(VaultMainFragment instance) {
    BaseFragmentMembersInjector.injectContext(instance, getContext());
    BaseFragmentMembersInjector.injectTracker(instance, trackerProvider.get());
    BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(firebaseAnalyticsProvider));
    VaultMainFragmentMembersInjector.setBus(instance, getBus());
    VaultMainFragmentMembersInjector.setSettingsObserver(instance, createSettingsObserver());
    VaultMainFragmentMembersInjector.setSettings(instance, getSettingsHelper());
    // ImportPicker, ActivityResultHandler and VaultAuthHelper are built with new on each
    // injection. Every fragment instance therefore gets its own objects, not provided ones.
    VaultMainFragmentMembersInjector.setImportPicker(instance, new ImportPicker());
    VaultMainFragmentMembersInjector.setVaultManager(instance, vaultManagerProvider.get());
    VaultMainFragmentMembersInjector.setAccountSync(instance, createAccountSync());
    VaultMainFragmentMembersInjector.setVaultServiceStarter(instance, createVaultManager());
    VaultMainFragmentMembersInjector.setActivityResultHandler(instance, new ActivityResultHandler());
    // The tracker is set a second time here, through the subclass injector, with its own get()
    // call.
    VaultMainFragmentMembersInjector.setTracker(instance, trackerProvider.get());
    VaultMainFragmentMembersInjector.setVaultAuthHelper(instance, new VaultAuthHelper());
    VaultMainFragmentMembersInjector.setIabHandler(instance, subscriptionHelper());
    return instance;
  }

  /**
   * Wires the VPN screen to several observable sources (scan results, Wi-Fi check state, secure
   * line monitor) plus the VPN controller, all resolved eagerly.
   */
  private VpnMainFragment injectVpnMainFragment(VpnMainFragment instance) {
    BaseFragmentMembersInjector.injectContext(instance, getContext());
    BaseFragmentMembersInjector.injectTracker(instance, trackerProvider.get());
    BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(firebaseAnalyticsProvider));
    VpnMainFragmentInjector.setActivityRouter(instance, activityRouterProvider.get());
    VpnMainFragmentInjector.setBus(instance, getBus());
    VpnMainFragmentInjector.setFeedAdapterFactory(instance, feedCardHelper());
    VpnMainFragmentInjector.setLicenseCheckHelper(instance, licenseCheckHelperProvider.get());
    VpnMainFragmentInjector.setNetworkSecurityScanResults(instance, networkSecurityResultRxObservableProvider.get());
    VpnMainFragmentInjector.setWifiCheckState(instance, wifiCheckRxObservableProvider.get());
    VpnMainFragmentInjector.setSecureLineConnector(instance, secureLineMonitorProvider.get());
    VpnMainFragmentInjector.setTracker(instance, trackerProvider.get());
    VpnMainFragmentInjector.setVpnHelper(instance, vpnHelperProvider.get());
    VpnMainFragmentInjector.setVpnSessionManager(instance, vpnControllerProvider.get());
    return instance;
  }

  private VpnLocationFragment injectVpnLocationFragment(VpnLocationFragment instance) {
    BaseFragmentMembersInjector.injectContext(instance, getContext());
    BaseFragmentMembersInjector.injectTracker(instance, trackerProvider.get());
    BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(firebaseAnalyticsProvider));
    VpnLocationFragmentMembersInjector.setLicenseCheckHelper(instance, licenseCheckHelperProvider.get());
    // The VPN controller fills the session manager slot here, as in injectVpnMainFragment.
    VpnLocationFragmentMembersInjector.setVpnSessionManager(instance, vpnControllerProvider.get());
    return instance;
  }

  /**
   * The license helper is resolved when the receiver is injected. The VPN helper is resolved only
   * if the receiver calls get() on its Lazy.
   */
  private AutoScanFinishedActivateVpnBroadcastReceiver injectAutoScanFinishedActivateVpnReceiver(
      AutoScanFinishedActivateVpnBroadcastReceiver instance) {
    AutoScanFinishedActivateVpnBroadcastReceiverMembersInjector.setLicenseCheckHelper(instance, licenseCheckHelperProvider.get());
    AutoScanFinishedActivateVpnBroadcastReceiverMembersInjector.setVpnHelper(instance, DoubleCheck.lazy(vpnHelperProvider));
    return instance;
  }

  /**
   * Widget receivers first get the popup-ad-preload members, then their own. Feed and
   * FeedIdResolver are resolved eagerly here even though a Lazy for the same providers follows.
   * That Lazy makes its own get() call on first use.
   */
  private WidgetCleanupReceiver injectWidgetCleanupReceiver(WidgetCleanupReceiver instance) {
    PopupAdPreloadReceiverInjector.injectFeed(instance, providesFeedProvider.get());
    PopupAdPreloadReceiverInjector.injectFeedIdResolver(instance, providesFeedIdProvider.get());
    CleanupReceiverInjector.injectFeed(instance, DoubleCheck.lazy(providesFeedProvider));
    CleanupReceiverInjector.injectFeedIdResolver(instance, DoubleCheck.lazy(providesFeedIdProvider));
    CleanupReceiverInjector.injectFeedResultsFlowFactory(instance, DoubleCheck.lazy(FeedResultsFlowProvider.create()));
    return instance;
  }

  private WidgetNetworkScanReceiver injectWidgetNetworkScanReceiver(
      WidgetNetworkScanReceiver instance) {
    PopupAdPreloadReceiverInjector.injectFeed(instance, providesFeedProvider.get());
    PopupAdPreloadReceiverInjector.injectFeedIdResolver(instance, providesFeedIdProvider.get());
    NetworkScanReceiverInjector.injectFeed(instance, DoubleCheck.lazy(providesFeedProvider));
    NetworkScanReceiverInjector.injectFeedIdResolver(instance, DoubleCheck.lazy(providesFeedIdProvider));
    NetworkScanReceiverInjector.injectFeedResultsFlowFactory(instance, DoubleCheck.lazy(FeedResultsFlowProvider.create()));
    // Only the network scan receiver also takes a widget helper.
    NetworkScanReceiverInjector.injectWidgetHelper(instance, getWidgetManager());
    return instance;
  }

  /**
   * This receiver has only the popup-ad-preload members that the other widget receivers share.
   */
  private WidgetPopupAdPreloadReceiver injectWidgetPopupAdPreloadReceiver(
      WidgetPopupAdPreloadReceiver instance) {
    PopupAdPreloadReceiverInjector.injectFeed(instance, providesFeedProvider.get());
    PopupAdPreloadReceiverInjector.injectFeedIdResolver(instance, providesFeedIdProvider.get());
    return instance;
  }

  /**
   * Same layout as injectWidgetCleanupReceiver, with the smart scan injector in place of the
   * cleanup one.
   */
  private WidgetSmartScanReceiver injectWidgetSmartScanReceiver(WidgetSmartScanReceiver instance) {
    PopupAdPreloadReceiverInjector.injectFeed(instance, providesFeedProvider.get());
    PopupAdPreloadReceiverInjector.injectFeedIdResolver(instance, providesFeedIdProvider.get());
    SmartScanReceiverInjector.injectFeed(instance, DoubleCheck.lazy(providesFeedProvider));
    SmartScanReceiverInjector.injectFeedIdResolver(instance, DoubleCheck.lazy(providesFeedIdProvider));
    SmartScanReceiverInjector.injectFeedResultsFlowFactory(instance, DoubleCheck.lazy(FeedResultsFlowProvider.create()));
    return instance;
  }

  /**
   * Same layout as injectWidgetCleanupReceiver, with the task killer injector in place of the
   * cleanup one.
   */
  private WidgetTaskKillerReceiver injectWidgetTaskKillerReceiver(WidgetTaskKillerReceiver instance) {
    PopupAdPreloadReceiverInjector.injectFeed(instance, providesFeedProvider.get());
    PopupAdPreloadReceiverInjector.injectFeedIdResolver(instance, providesFeedIdProvider.get());
    TaskKillerReceiverInjector.injectFeed(instance, DoubleCheck.lazy(providesFeedProvider));
    TaskKillerReceiverInjector.injectFeedIdResolver(instance, DoubleCheck.lazy(providesFeedIdProvider));
    TaskKillerReceiverInjector.injectFeedResultsFlowFactory(instance, DoubleCheck.lazy(FeedResultsFlowProvider.create()));
    return instance;
  }

  private WifiSpeedCheckFragment injectWifiSpeedCheckFragment(WifiSpeedCheckFragment instance) {
    BaseFragmentMembersInjector.injectContext(instance, getContext());
    BaseFragmentMembersInjector.injectTracker(instance, trackerProvider.get());
    BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(firebaseAnalyticsProvider));
    WifiSpeedCheckFragmentMembersInjector.setActivityRouter(instance, activityRouterProvider.get());
    WifiSpeedCheckFragmentMembersInjector.setBurger(instance, burgerProvider.get());
    // Feed members follow the same mix as injectTaskKillerFragment: Feed, resolver and results
    // flow are lazy, while the progress ad helper factory comes straight from feedHelper().
    WifiSpeedCheckFragmentMembersInjector.setFeed(instance, DoubleCheck.lazy(providesFeedProvider));
    WifiSpeedCheckFragmentMembersInjector.setFeedProgressAdHelperFactory(instance, feedHelper());
    WifiSpeedCheckFragmentMembersInjector.setFeedIdResolver(instance, DoubleCheck.lazy(providesFeedIdProvider));
    WifiSpeedCheckFragmentMembersInjector.setFeedResultsFlowFactory(instance, DoubleCheck.lazy(FeedResultsFlowProvider.create()));
    WifiSpeedCheckFragmentMembersInjector.setLicenseCheckHelper(instance, licenseCheckHelperProvider.get());
    WifiSpeedCheckFragmentMembersInjector.setNetworkSecurityManager(instance, networkSecurityManagerProvider.get());
    WifiSpeedCheckFragmentMembersInjector.setBrowserCleaningTracker(instance, browserCleaningTrackerProvider.get());
    WifiSpeedCheckFragmentMembersInjector.setBus(instance, getBus());
    WifiSpeedCheckFragmentMembersInjector.setIabHandler(instance, subscriptionHelper());
    return instance;
  }

  /**
   * Same activity base set as injectVaultAuthorizationActivity, followed by the lock PIN helper.
   */
  private NoPinResetAccountAuthenticationActivity injectNoPinResetAccountAuthenticationActivity(
      NoPinResetAccountAuthenticationActivity instance) {
    ActivityMembersInjector.setPopupVisibility(instance, popupVisibilityProvider.get());
    ActivityMembersInjector.setBurgerEventSink(instance, burgerHandlerProvider.get());
    ActivityMembersInjector.setEulaManager(instance, getEulaHelper());
    ActivityMembersInjector.setKillSwitchChecker(instance, DoubleCheck.lazy(killSwitchCheckerProvider));
    ActivityMembersInjector.setDashboardPopupManager(instance, DoubleCheck.lazy(dashboardPopupManagerProvider));
    ActivityMembersInjector.setTracker(instance, trackerProvider.get());
    NoPinResetAccountAuthenticationActivityMembersInjector.setLockPinHelper(instance, lockPinHelper());
    return instance;
  }

  private NoPinResetAccountNotificationBroadcastReceiver injectNoPinResetAccountNotificationReceiver(
      NoPinResetAccountNotificationBroadcastReceiver instance) {
    // The receiver's only member is the PIN reset notification factory.
    NoPinResetAccountNotificationBroadcastReceiverMembersInjector.setPinResetAccountNotificationFactory(instance, pinNotificationHelper());
    return instance;
  }

  private RatingBoosterDialogActivity injectRatingBoosterDialogActivity(
      RatingBoosterDialogActivity instance) {
    ActivityMembersInjector.setPopupVisibility(instance, popupVisibilityProvider.get());
    ActivityMembersInjector.setBurgerEventSink(instance, burgerHandlerProvider.get());
    ActivityMembersInjector.setEulaManager(instance, getEulaHelper());
    ActivityMembersInjector.setKillSwitchChecker(instance, DoubleCheck.lazy(killSwitchCheckerProvider));
    ActivityMembersInjector.setDashboardPopupManager(instance, DoubleCheck.lazy(dashboardPopupManagerProvider));
    ActivityMembersInjector.setTracker(instance, trackerProvider.get());
    // The tracker is injected twice, once by the base activity injector and once here, each with
    // its own get(). Whether both calls yield one object depends on how the provider is scoped.
    RatingBoosterDialogActivityMembersInjector.setTracker(instance, trackerProvider.get());
    return instance;
  }

  private DataUsageFragment injectDataUsageFragment(DataUsageFragment instance) {
    BaseFragmentMembersInjector.injectContext(instance, getContext());
    BaseFragmentMembersInjector.injectTracker(instance, trackerProvider.get());
    BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(firebaseAnalyticsProvider));
    DataUsageFragmentMembersInjector.setActivityRouter(instance, activityRouterProvider.get());
    DataUsageFragmentMembersInjector.setLicenseCheckHelper(instance, licenseCheckHelperProvider.get());
    // The feed card factory slot is filled from createFeedRepository().
    DataUsageFragmentMembersInjector.setFeedCardFactory(instance, createFeedRepository());
    DataUsageFragmentMembersInjector.setBus(instance, getBus());
    DataUsageFragmentMembersInjector.setDataUsageNotificationFactory(instance, dataUsageNotificationHelper());
    DataUsageFragmentMembersInjector.setSettings(instance, getSettingsHelper());
    // The permissions manager stays lazy here, as in the task killer fragment and the data usage
    // loader service.
    DataUsageFragmentMembersInjector.setPermissionsManager(instance, DoubleCheck.lazy(permissionsManagerProvider));
    // Calls the module provision method directly instead of going through the lazy factory. It
    // therefore runs on every injection, at injection time.
    DataUsageFragmentMembersInjector.setServiceDependency(instance, FirebaseAnalyticsFactory.provideFirebaseAnalytics(mobileSecurityModule));
    return instance;
  }

  /**
   * Uses ServiceInjector for the kill switch checker, while the intent services use
   * IntentServiceInjector. The base type of the service decides which one applies.
   */
  private DataUsageLoaderService injectDataUsageLoaderService(DataUsageLoaderService instance) {
    ServiceInjector.setKillSwitchChecker(instance, killSwitchCheckerProvider.get());
    DataUsageLoaderServiceMembersInjector.setBus(instance, getBus());
    DataUsageLoaderServiceMembersInjector.setDataUsageLoader(instance, dataUsageLoaderProvider.get());
    // Two notification members: a factory from dataUsageNotificationHelper() and a
    // permanent-notification factory from its own provider. Both are needed.
    DataUsageLoaderServiceMembersInjector.setNotificationFactory(instance, dataUsageNotificationHelper());
    DataUsageLoaderServiceMembersInjector.setPermaNotificationFactory(instance, dataUsageNotificationProvider.get());
    DataUsageLoaderServiceMembersInjector.setSettings(instance, getSettingsHelper());
    DataUsageLoaderServiceMembersInjector.setSystemPermissionListenerManager(instance, DoubleCheck.lazy(permissionsManagerProvider));
    // The notification manager comes from the provider named notificationBuilderProvider, the same
    // one the task killer classes use.
    DataUsageLoaderServiceMembersInjector.setNotificationManager(instance, notificationBuilderProvider.get());
    return instance;
  }

  /**
   * The fetch service needs only the kill switch checker and the data usage DAO, both resolved
   * eagerly.
   */
  private DataUsageFetchService injectDataUsageFetchService(DataUsageFetchService instance) {
    IntentServiceInjector.setKillSwitchChecker(instance, killSwitchCheckerProvider.get());
    DataUsageFetchServiceMembersInjector.setDataUsageDao(instance, dataUsageDaoProvider.get());
    return instance;
  }

  /**
   * Not a service base type handled here, so there is no kill switch checker call; only the
   * notification factory and the settings are set.
   */
  private DataUsageCancelNotificationService injectDataUsageCancelNotificationService(
      DataUsageCancelNotificationService instance) {
    DataUsageCancelNotificationServiceMembersInjector.setDataUsageNotificationFactory(instance, dataUsageNotificationHelper());
    DataUsageCancelNotificationServiceMembersInjector.setSettings(instance, getSettingsHelper());
    return instance;
  }

  /**
   * Shares the notification factory source with the cancel service and the loader service.
   */
  private DataUsageNotificationDismissedBroadcastReceiver injectDataUsageNotificationDismissedReceiver(
      DataUsageNotificationDismissedBroadcastReceiver instance) {
    DataUsageNotificationDismissedBroadcastReceiverMembersInjector.setDataUsageNotificationFactory(instance, dataUsageNotificationHelper());
    return instance;
  }
}
