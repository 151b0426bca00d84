package com.avast.android.mobilesecurity;
import com.avast.android.burger.Burger;
import com.avast.android.feed.Feed;
import com.avast.android.mobilesecurity.app.browsercleaning.BrowserHistoryCleanerFragment;
import com.avast.android.mobilesecurity.app.callfilter.CallFilterBlacklistFragment;
import com.avast.android.mobilesecurity.app.callfilter.CallFilterBlockedCallsFragment;
import com.avast.android.mobilesecurity.app.callfilter.CallFilterBlockedItemViewHolder;
import com.avast.android.mobilesecurity.app.callfilter.CallFilterFragment;
import com.avast.android.mobilesecurity.app.cleanup.CleanupFragment;
import com.avast.android.mobilesecurity.app.clipboardcleaner.ClipboardCleanerFragment;
import com.avast.android.mobilesecurity.app.eula.PreActivationNotificationDismissBroadcastReceiver;
import com.avast.android.mobilesecurity.app.eula.PreActivationNotificationShowBroadcastReceiver;
import com.avast.android.mobilesecurity.app.locking.AppLockingSetupFragment;
import com.avast.android.mobilesecurity.app.locking.FingerprintSetupFragment;
import com.avast.android.mobilesecurity.app.locking.LockingSettingsFragment;
import com.avast.android.mobilesecurity.app.main.EulaFragment;
import com.avast.android.mobilesecurity.app.scanner.ReportFalsePositiveActivity;
import com.avast.android.mobilesecurity.app.subscription.PurchaseOverlayActivity;
import com.avast.android.mobilesecurity.base.BaseActivity;
import com.avast.android.mobilesecurity.base.BaseFragment;
import com.avast.android.mobilesecurity.base.MultiPaneActivity;
import com.avast.android.mobilesecurity.cleanup.CleanupScanService;
import com.avast.android.mobilesecurity.clipboardcleaner.ClipboardCleanerReceiver;
import com.avast.android.mobilesecurity.feed.FeatureServiceDependencyFactory;
import com.avast.android.mobilesecurity.feed.ResultsFlowKeyBuilder;
import com.avast.android.mobilesecurity.feed.FeedBuilder;
import com.avast.android.mobilesecurity.firewall.FirewallApiWrapper;
import com.avast.android.mobilesecurity.notification.AppLockingNotificationService;
import com.avast.android.mobilesecurity.settings.migration.service.AvgSettingsMigrationService;
import com.avast.android.mobilesecurity.view.LockView;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import ua.ixrorex.ams.pro.messages.AppInfoController;
import ua.ixrorex.ams.pro.messages.FeedAdLoader;
import ua.ixrorex.ams.pro.messages.DashboardPopupManager;
import ua.ixrorex.ams.pro.messages.PopupVisibility;
import ua.ixrorex.ams.pro.messages.SpannedTextProvider;
import ua.ixrorex.ams.pro.messages.SystemPackageExclusions;
import ua.ixrorex.ams.pro.messages.SafeguardConfigBundler;
import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.SettingsMigrationHelper;

/**
 * Component that fills the members of app objects with their dependencies. Each inject method
 * receives an already-constructed instance, sets its fields through the matching members injector,
 * and returns that same instance. A Provider's get() is called at the moment of injection. Whether
 * it hands out a new or a shared object depends on how the binding is provided, not on this class.
 */
public final class MobileSecurityComponent implements AppComponent {
  /**
   * Field names do not always match what they supply. feedProvider yields a FeedIdProvider,
   * feedProvider3 yields a Feed, appProvider yields an ActivityForegroundTracker, routingProvider
   * yields a Navigator, and subscriptionProvider yields a LicenseCheckHelper. Check the type, not
   * the name, when wiring a new member.
   */
  private Provider<SafeguardConfigBundler> safeguardConfigBundlerProvider;

  private Provider<Burger> burgerProvider;

  private Provider<AnalyticsTracker2> analyticsTrackerProvider;

  private ServiceHelper fragmentHelper;

  private com.avast.android.mobilesecurity.billing.BillingManager2 billingHelper;

  private Provider<com.avast.android.mobilesecurity.subscription.LicenseCheckHelper> subscriptionProvider;

  private Provider<com.avast.android.mobilesecurity.applocking.db.dao.LockedAppDao> appLockDao;

  private Provider<com.avast.android.mobilesecurity.callblock.CallBlockingController> callBlockProvider;

  private Provider<com.avast.android.mobilesecurity.app.browsercleaning.BrowserHistoryCleaner> browserCleanerProvider;

  private Provider<com.avast.android.mobilesecurity.clipboardcleaner.ClipboardCleaner> clipboardCleanerProvider;

  private Provider<com.avast.android.notification.NotificationBuilder2> notificationProvider;

  private Provider<PopupVisibility> popupVisibilityProvider;

  private Provider<com.avast.android.mobilesecurity.burger.BurgerEventSink> burgerHandlerProvider;

  private Provider<com.avast.android.mobilesecurity.feed.FeedIdProvider> feedProvider;

  private Provider<com.avast.android.mobilesecurity.applocking.AppLocking> appLockingProvider;

  private Provider<SystemPackageExclusions> systemPackageExclusionsProvider;

  private Provider<Feed> feedProvider3;

  private Provider<FeedAdLoader> feedAdLoaderProvider;

  private Provider<com.avast.android.mobilesecurity.killswitch.KillSwitchChecker> killSwitchProvider;

  private Provider<DashboardPopupManager> dashboardPopupManagerProvider;

  private Provider<com.avast.android.mobilesecurity.firewall.db.dao.FirewallRuleDao> firewallDaoProvider;

  private Provider<com.avast.android.mobilesecurity.ActivityForegroundTracker> appProvider;

  private Provider<com.avast.android.mobilesecurity.app.main.routing.Navigator> routingProvider;

  private Provider<com.avast.android.mobilesecurity.app.eula.EulaController2> eulaController;

  private com.avast.android.mobilesecurity.antitheft.permissions.PermissionsManager antiTheftPermissionsModule;

  private Provider<com.avast.android.mobilesecurity.applocking.fingerprint.FingerprintHardwareChecker> fingerprintHelperProvider;

  private Provider<com.avast.android.mobilesecurity.applocking.db.dao.AppLockingDao> appLockingDao;

  private Provider<com.avast.android.mobilesecurity.callblock.database.dao.BlockHistoryDao> callBlockDaoBProvider;

  private FeatureServiceDependencyFactory featureServiceDependency;

  private Provider<com.avast.android.notification.safeguard.SafeGuardChecker> safeguardNotificationProvider;

  private Provider<SpannedTextProvider> spannedTextProvider;

  private Provider<com.avast.android.mobilesecurity.callblock.database.dao.BlackListDao> callBlockDaoProvider;

  private com.avast.android.mobilesecurity.bus.BusFactory busHelper3;

  private com.avast.android.mobilesecurity.eula.EulaSettings eulaHelper2;

  private Provider<AppInfoController> appInfoControllerProvider;

  /**
   * Base fragment members are set first, then the members declared for this fragment. The
   * analytics tracker reaches this fragment twice: once resolved now through the base injector,
   * and once as a lazy holder of its own.
   */
  private AppLockingSetupFragment injectAppLockingSetupFragment(
      AppLockingSetupFragment instance) {
    com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectContext(instance, context());
    com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    // DoubleCheck.lazy wraps the source in a new Lazy for every call. The value is obtained on the
    // first Lazy.get() and cached inside that holder only. Building and injecting the fragment
    // does not resolve it.
    com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectServiceHelper(instance, DoubleCheck.lazy(fragmentHelper));
    com.avast.android.mobilesecurity.app.locking.AppLockingSetupFragmentMembersInjector.injectNavigator(instance, routingProvider.get());
    com.avast.android.mobilesecurity.app.locking.AppLockingSetupFragmentMembersInjector.injectSettings(instance, appSettings());
    com.avast.android.mobilesecurity.app.locking.AppLockingSetupFragmentMembersInjector.injectFingerprintChecker(instance, fingerprintHelperProvider.get());
    // This is a separate holder from the tracker injected eagerly above. It resolves and caches on
    // its own the first time the fragment calls it.
    com.avast.android.mobilesecurity.app.locking.AppLockingSetupFragmentMembersInjector.injectLazyAnalyticsTracker(instance, DoubleCheck.lazy(analyticsTrackerProvider));
    return instance;
  }

  private FingerprintSetupFragment injectFingerprintSetupFragment(
      FingerprintSetupFragment instance) {
    com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectContext(instance, context());
    com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectServiceHelper(instance, DoubleCheck.lazy(fragmentHelper));
    com.avast.android.mobilesecurity.app.locking.FingerprintSetupFragmentMembersInjector.injectNavigator(instance, routingProvider.get());
    return instance;
  }

  private LockingSettingsFragment injectLockingSettingsFragment(
      LockingSettingsFragment instance) {
    com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectContext(instance, context());
    com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectServiceHelper(instance, DoubleCheck.lazy(fragmentHelper));
    com.avast.android.mobilesecurity.app.locking.LockingSettingsFragmentMembersInjector.injectNavigator(instance, routingProvider.get());
    com.avast.android.mobilesecurity.app.locking.LockingSettingsFragmentMembersInjector.injectFingerprintChecker(instance, fingerprintHelperProvider.get());
    com.avast.android.mobilesecurity.app.locking.LockingSettingsFragmentMembersInjector.injectLicenseCheckHelper(instance, subscriptionProvider.get());
    com.avast.android.mobilesecurity.app.locking.LockingSettingsFragmentMembersInjector.injectSettings(instance, appSettings());
    com.avast.android.mobilesecurity.app.locking.LockingSettingsFragmentMembersInjector.injectSubscriptionHelper(instance, subscriptionHelper());
    return instance;
  }

  /**
   * A view takes none of the base fragment members. Everything it needs, including the service
   * helper and analytics tracker, is set here directly.
   */
  private LockView injectLockView(LockView instance) {
    com.avast.android.mobilesecurity.view.LockViewMembersInjector.injectActivityLogHelper(instance, activityLogHelper());
    com.avast.android.mobilesecurity.view.LockViewMembersInjector.injectNavigator(instance, routingProvider.get());
    // The locked-app DAO is deferred here, so its provider is not touched until the view first
    // uses it. The notification service below resolves the same provider eagerly.
    com.avast.android.mobilesecurity.view.LockViewMembersInjector.injectLockedAppDao(instance, DoubleCheck.lazy(appLockDao));
    com.avast.android.mobilesecurity.view.LockViewMembersInjector.injectFeedAdLoader(instance, feedAdLoaderProvider.get());
    com.avast.android.mobilesecurity.view.LockViewMembersInjector.injectBus(instance, bus());
    com.avast.android.mobilesecurity.view.LockViewMembersInjector.injectFingerprintChecker(instance, fingerprintHelperProvider.get());
    com.avast.android.mobilesecurity.view.LockViewMembersInjector.injectLockViewHelper(instance, lockViewHelper());
    com.avast.android.mobilesecurity.view.LockViewMembersInjector.injectLicenseCheckHelper(instance, subscriptionProvider.get());
    com.avast.android.mobilesecurity.view.LockViewMembersInjector.injectSettings(instance, appSettings());
    com.avast.android.mobilesecurity.view.LockViewMembersInjector.injectServiceHelper(instance, DoubleCheck.lazy(fragmentHelper));
    com.avast.android.mobilesecurity.view.LockViewMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * The kill switch checker comes from the shared intent-service injector, ahead of the members
   * declared by this service. If the appLockingProvider binding fails, the failure shows on first
   * use of the Lazy, not during injection.
   */
  private AppLockingNotificationService injectAppLockingNotificationService(
      AppLockingNotificationService instance) {
    com.avast.android.mobilesecurity.service.IntentServiceInjector.injectKillSwitchChecker(instance, killSwitchProvider.get());
    com.avast.android.mobilesecurity.notification.AppLockingNotificationServiceInjector.injectAppLocking(instance, DoubleCheck.lazy(appLockingProvider));
    // This is resolved at injection time, unlike the lazy DAO given to LockView.
    com.avast.android.mobilesecurity.notification.AppLockingNotificationServiceInjector.injectLockedAppDao(instance, appLockDao.get());
    com.avast.android.mobilesecurity.notification.AppLockingNotificationServiceInjector.injectLicenseCheckHelper(instance, subscriptionProvider.get());
    com.avast.android.mobilesecurity.notification.AppLockingNotificationServiceInjector.injectAppLockingDao(instance, appLockingDao.get());
    com.avast.android.mobilesecurity.notification.AppLockingNotificationServiceInjector.injectNotificationBuilder(instance, notificationProvider.get());
    com.avast.android.mobilesecurity.notification.AppLockingNotificationServiceInjector.injectSettings(instance, appSettings());
    com.avast.android.mobilesecurity.notification.AppLockingNotificationServiceInjector.injectSubscriptionHelper(instance, subscriptionHelper());
    return instance;
  }

  /**
   * These six activity members are the set every activity injector here repeats in the same order.
   * When BaseActivity gains or loses a member, update MultiPaneActivity, PurchaseOverlayActivity
   * and ReportFalsePositiveActivity as well.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    com.avast.android.mobilesecurity.base.ActivityMembersInjector.injectPopupVisibility(instance, popupVisibilityProvider.get());
    com.avast.android.mobilesecurity.base.ActivityMembersInjector.injectBurgerEventSink(instance, burgerHandlerProvider.get());
    com.avast.android.mobilesecurity.base.ActivityMembersInjector.injectEulaManager(instance, eulaManager());
    // The kill switch checker and dashboard popup manager are deferred. The popup visibility,
    // event sink and tracker are resolved as soon as the activity is injected.
    com.avast.android.mobilesecurity.base.ActivityMembersInjector.injectKillSwitchChecker(instance, DoubleCheck.lazy(killSwitchProvider));
    com.avast.android.mobilesecurity.base.ActivityMembersInjector.injectDashboardPopupManager(instance, DoubleCheck.lazy(dashboardPopupManagerProvider));
    com.avast.android.mobilesecurity.base.ActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  private MultiPaneActivity injectMultiPaneActivity(MultiPaneActivity instance) {
    com.avast.android.mobilesecurity.base.ActivityMembersInjector.injectPopupVisibility(instance, popupVisibilityProvider.get());
    com.avast.android.mobilesecurity.base.ActivityMembersInjector.injectBurgerEventSink(instance, burgerHandlerProvider.get());
    com.avast.android.mobilesecurity.base.ActivityMembersInjector.injectEulaManager(instance, eulaManager());
    com.avast.android.mobilesecurity.base.ActivityMembersInjector.injectKillSwitchChecker(instance, DoubleCheck.lazy(killSwitchProvider));
    com.avast.android.mobilesecurity.base.ActivityMembersInjector.injectDashboardPopupManager(instance, DoubleCheck.lazy(dashboardPopupManagerProvider));
    com.avast.android.mobilesecurity.base.ActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    // The multi-pane activity adds only the bus, after the full base activity set.
    com.avast.android.mobilesecurity.base.MultiPaneActivityMembersInjector.injectBus(instance, bus());
    return instance;
  }

  /**
   * These three members are what every fragment injector above sets before its own members. Adding
   * a base fragment field means adding the call to each of those methods, not only to this one.
   */
  private BaseFragment injectBaseFragment(BaseFragment instance) {
    com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectContext(instance, context());
    com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectServiceHelper(instance, DoubleCheck.lazy(fragmentHelper));
    return instance;
  }

  /**
   * A view holder gets just two members and none of the base fragment members.
   */
  private CallFilterBlockedItemViewHolder injectCallFilterBlockedItemViewHolder(
      CallFilterBlockedItemViewHolder instance) {
    com.avast.android.mobilesecurity.app.callfilter.CallFilterBlockedItemViewHolderMembersInjector.injectCallBlockingController(instance, callBlockProvider.get());
    com.avast.android.mobilesecurity.app.callfilter.CallFilterBlockedItemViewHolderMembersInjector.injectCallFilterHelper(instance, callFilterHelper());
    return instance;
  }

  /**
   * The full base activity set comes first. Then the subclass injector sets a dashboard popup
   * manager again.
   */
  private PurchaseOverlayActivity injectPurchaseOverlayActivity(
      PurchaseOverlayActivity instance) {
    com.avast.android.mobilesecurity.base.ActivityMembersInjector.injectPopupVisibility(instance, popupVisibilityProvider.get());
    com.avast.android.mobilesecurity.base.ActivityMembersInjector.injectBurgerEventSink(instance, burgerHandlerProvider.get());
    com.avast.android.mobilesecurity.base.ActivityMembersInjector.injectEulaManager(instance, eulaManager());
    com.avast.android.mobilesecurity.base.ActivityMembersInjector.injectKillSwitchChecker(instance, DoubleCheck.lazy(killSwitchProvider));
    com.avast.android.mobilesecurity.base.ActivityMembersInjector.injectDashboardPopupManager(instance, DoubleCheck.lazy(dashboardPopupManagerProvider));
    com.avast.android.mobilesecurity.base.ActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    // This is a second, independent Lazy over the same provider, not the one created two lines
    // above. Each holder resolves on its own first use. If the binding is not shared, the two can
    // end up holding different instances.
    com.avast.android.mobilesecurity.app.subscription.PurchaseOverlayActivityMembersInjector.injectDashboardPopupManager(instance, DoubleCheck.lazy(dashboardPopupManagerProvider));
    return instance;
  }

  private BrowserHistoryCleanerFragment injectBrowserHistoryCleanerFragment(
      BrowserHistoryCleanerFragment instance) {
    com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectContext(instance, context());
    com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectServiceHelper(instance, DoubleCheck.lazy(fragmentHelper));
    com.avast.android.mobilesecurity.app.browsercleaning.BrowserHistoryCleanerFragmentMembersInjector.injectNavigator(instance, routingProvider.get());
    com.avast.android.mobilesecurity.app.browsercleaning.BrowserHistoryCleanerFragmentMembersInjector.injectBrowserHistoryCleaner(instance, browserCleanerProvider.get());
    // The feed and feed id provider are deferred, so opening the fragment does not create them
    // until it actually asks.
    com.avast.android.mobilesecurity.app.browsercleaning.BrowserHistoryCleanerFragmentMembersInjector.injectFeed(instance, DoubleCheck.lazy(feedProvider3));
    com.avast.android.mobilesecurity.app.browsercleaning.BrowserHistoryCleanerFragmentMembersInjector.injectFeedIdProvider(instance, DoubleCheck.lazy(feedProvider));
    // FeedBuilder.create() is called on every injection, so each fragment instance gets its own
    // lazy source rather than one shared with other fragments.
    com.avast.android.mobilesecurity.app.browsercleaning.BrowserHistoryCleanerFragmentMembersInjector.injectFeedBuilder(instance, DoubleCheck.lazy(FeedBuilder.create()));
    com.avast.android.mobilesecurity.app.browsercleaning.BrowserHistoryCleanerFragmentMembersInjector.injectBurger(instance, burgerProvider.get());
    return instance;
  }

  private CallFilterBlacklistFragment injectCallFilterBlacklistFragment(
      CallFilterBlacklistFragment instance) {
    com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectContext(instance, context());
    com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectServiceHelper(instance, DoubleCheck.lazy(fragmentHelper));
    // The blacklist DAO and call blocking controller are resolved when the fragment is injected.
    com.avast.android.mobilesecurity.app.callfilter.CallFilterBlacklistFragmentMembersInjector.injectBlackListDao(instance, callBlockDaoProvider.get());
    com.avast.android.mobilesecurity.app.callfilter.CallFilterBlacklistFragmentMembersInjector.injectCallFilterHelper(instance, callFilterHelper());
    com.avast.android.mobilesecurity.app.callfilter.CallFilterBlacklistFragmentMembersInjector.injectBus(instance, bus());
    com.avast.android.mobilesecurity.app.callfilter.CallFilterBlacklistFragmentMembersInjector.injectCallBlockingController(instance, callBlockProvider.get());
    com.avast.android.mobilesecurity.app.callfilter.CallFilterBlacklistFragmentMembersInjector.injectSettings(instance, appSettings());
    com.avast.android.mobilesecurity.app.callfilter.CallFilterBlacklistFragmentMembersInjector.injectNotificationBuilder(instance, notificationProvider.get());
    return instance;
  }

  private CallFilterBlockedCallsFragment injectCallFilterBlockedCallsFragment(
      CallFilterBlockedCallsFragment instance) {
    com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectContext(instance, context());
    com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectServiceHelper(instance, DoubleCheck.lazy(fragmentHelper));
    com.avast.android.mobilesecurity.app.callfilter.CallFilterBlockedCallsFragmentMembersInjector.injectBlockHistoryDao(instance, callBlockDaoBProvider.get());
    com.avast.android.mobilesecurity.app.callfilter.CallFilterBlockedCallsFragmentMembersInjector.injectSettings(instance, appSettings());
    return instance;
  }

  /**
   * Context and the analytics tracker are set twice: once through the base fragment injector, and
   * once through this fragment's own injector. Each set calls the provider again. The two fields
   * hold the same object only if the binding returns a shared one.
   */
  private CallFilterFragment injectCallFilterFragment(CallFilterFragment instance) {
    com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectContext(instance, context());
    com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectServiceHelper(instance, DoubleCheck.lazy(fragmentHelper));
    // This context goes to the field declared by this fragment, separate from the base fragment's
    // context set above.
    com.avast.android.mobilesecurity.app.callfilter.CallFilterFragmentMembersInjector.injectContext(instance, context());
    com.avast.android.mobilesecurity.app.callfilter.CallFilterFragmentMembersInjector.injectBus(instance, bus());
    com.avast.android.mobilesecurity.app.callfilter.CallFilterFragmentMembersInjector.injectBlackListDao(instance, callBlockDaoProvider.get());
    com.avast.android.mobilesecurity.app.callfilter.CallFilterFragmentMembersInjector.injectBlockHistoryDao(instance, callBlockDaoBProvider.get());
    com.avast.android.mobilesecurity.app.callfilter.CallFilterFragmentMembersInjector.injectCallBlockingController(instance, callBlockProvider.get());
    com.avast.android.mobilesecurity.app.callfilter.CallFilterFragmentMembersInjector.injectCallFilterHelper(instance, callFilterHelper());
    com.avast.android.mobilesecurity.app.callfilter.CallFilterFragmentMembersInjector.injectLicenseCheckHelper(instance, subscriptionProvider.get());
    com.avast.android.mobilesecurity.app.callfilter.CallFilterFragmentMembersInjector.injectSettings(instance, appSettings());
    // This is an eager tracker for this fragment's own field, in addition to the one set by the
    // base injector.
    com.avast.android.mobilesecurity.app.callfilter.CallFilterFragmentMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    com.avast.android.mobilesecurity.app.callfilter.CallFilterFragmentMembersInjector.injectSubscriptionHelper(instance, subscriptionHelper());
    return instance;
  }

  /**
   * This mixes eager and deferred members. The navigator, app info controller and license helper
   * resolve now. The feed, feed id provider, permissions manager and a second analytics tracker
   * wait for first use.
   */
  private CleanupFragment injectCleanupFragment(CleanupFragment instance) {
    com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectContext(instance, context());
    com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectServiceHelper(instance, DoubleCheck.lazy(fragmentHelper));
    com.avast.android.mobilesecurity.app.cleanup.CleanupFragmentMembersInjector.injectNavigator(instance, routingProvider.get());
    com.avast.android.mobilesecurity.app.cleanup.CleanupFragmentMembersInjector.injectAppInfoController(instance, appInfoControllerProvider.get());
    com.avast.android.mobilesecurity.app.cleanup.CleanupFragmentMembersInjector.injectSettings(instance, appSettings());
    com.avast.android.mobilesecurity.app.cleanup.CleanupFragmentMembersInjector.injectFeed(instance, DoubleCheck.lazy(feedProvider3));
    com.avast.android.mobilesecurity.app.cleanup.CleanupFragmentMembersInjector.injectFeedHelper(instance, feedHelper());
    com.avast.android.mobilesecurity.app.cleanup.CleanupFragmentMembersInjector.injectFeedIdProvider(instance, DoubleCheck.lazy(feedProvider));
    com.avast.android.mobilesecurity.app.cleanup.CleanupFragmentMembersInjector.injectLicenseCheckHelper(instance, subscriptionProvider.get());
    com.avast.android.mobilesecurity.app.cleanup.CleanupFragmentMembersInjector.injectPermissionsManager(instance, DoubleCheck.lazy(antiTheftPermissionsModule));
    // This is a lazy tracker, distinct from the eager one set through the base fragment injector.
    com.avast.android.mobilesecurity.app.cleanup.CleanupFragmentMembersInjector.injectLazyAnalyticsTracker(instance, DoubleCheck.lazy(analyticsTrackerProvider));
    return instance;
  }

  /**
   * Service members are set in three layers: the shared service injector, then the feature-service
   * injector, then this service's own injector.
   */
  private CleanupScanService injectCleanupScanService(CleanupScanService instance) {
    com.avast.android.mobilesecurity.service.ServiceInjector.injectKillSwitchChecker(instance, killSwitchProvider.get());
    com.avast.android.mobilesecurity.service.feature.FeatureMembers.injectFeatureServiceDependency(instance, DoubleCheck.lazy(featureServiceDependency));
    com.avast.android.mobilesecurity.cleanup.CleanupScanService_MembersInjector.injectForegroundTracker(instance, appProvider.get());
    com.avast.android.mobilesecurity.cleanup.CleanupScanService_MembersInjector.injectBus(instance, bus());
    // Unlike the cleanup and cleaner fragments, the service takes the feed and feed id provider
    // resolved at injection time. Any failure in those providers therefore surfaces while the
    // service is being injected.
    com.avast.android.mobilesecurity.cleanup.CleanupScanService_MembersInjector.injectFeed(instance, feedProvider3.get());
    com.avast.android.mobilesecurity.cleanup.CleanupScanService_MembersInjector.injectFeedIdProvider(instance, feedProvider.get());
    // A new key builder is constructed for each service instance. It is not shared with other
    // services or kept by this component.
    com.avast.android.mobilesecurity.cleanup.CleanupScanService_MembersInjector.injectResultsFlowKeyBuilder(instance, new ResultsFlowKeyBuilder());
    com.avast.android.mobilesecurity.cleanup.CleanupScanService_MembersInjector.injectSettings(instance, appSettings());
    return instance;
  }

  private ClipboardCleanerFragment injectClipboardCleanerFragment(
      ClipboardCleanerFragment instance) {
    com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectContext(instance, context());
    com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectServiceHelper(instance, DoubleCheck.lazy(fragmentHelper));
    com.avast.android.mobilesecurity.app.clipboardcleaner.ClipboardCleanerFragmentMembersInjector.injectNavigator(instance, routingProvider.get());
    com.avast.android.mobilesecurity.app.clipboardcleaner.ClipboardCleanerFragmentMembersInjector.injectBurger(instance, burgerProvider.get());
    com.avast.android.mobilesecurity.app.clipboardcleaner.ClipboardCleanerFragmentMembersInjector.injectFeed(instance, DoubleCheck.lazy(feedProvider3));
    com.avast.android.mobilesecurity.app.clipboardcleaner.ClipboardCleanerFragmentMembersInjector.injectFeedIdProvider(instance, DoubleCheck.lazy(feedProvider));
    com.avast.android.mobilesecurity.app.clipboardcleaner.ClipboardCleanerFragmentMembersInjector.injectFeedBuilder(instance, DoubleCheck.lazy(FeedBuilder.create()));
    return instance;
  }

  /**
   * The receiver's three members are all resolved at injection, because a broadcast receiver has
   * no later setup step in this component.
   */
  private ClipboardCleanerReceiver injectClipboardCleanerReceiver(
      ClipboardCleanerReceiver instance) {
    com.avast.android.mobilesecurity.clipboardcleaner.ClipboardCleanerReceiver_MembersInjector.injectClipboardCleaner(instance, clipboardCleanerProvider.get());
    com.avast.android.mobilesecurity.clipboardcleaner.ClipboardCleanerReceiver_MembersInjector.injectSafeGuardChecker(instance, safeguardNotificationProvider.get());
    com.avast.android.mobilesecurity.clipboardcleaner.ClipboardCleanerReceiver_MembersInjector.injectSettings(instance, appSettings());
    return instance;
  }

  /**
   * The kill switch checker is set through the shared intent-service injector before the migration
   * service's own members.
   */
  private AvgSettingsMigrationService injectAvgSettingsMigrationService(
      AvgSettingsMigrationService instance) {
    com.avast.android.mobilesecurity.service.IntentServiceInjector.injectKillSwitchChecker(instance, killSwitchProvider.get());
    com.avast.android.mobilesecurity.settings.migration.service.AvgSettingsMigrationInjector.injectSettings(instance, appSettings());
    // The migration helper comes from its static getInstance(), not from a provider held by this
    // component. Changing how it is built here has no effect on that instance.
    com.avast.android.mobilesecurity.settings.migration.service.AvgSettingsMigrationInjector.injectSettingsMigrationHelper(instance, SettingsMigrationHelper.getInstance());
    com.avast.android.mobilesecurity.settings.migration.service.AvgSettingsMigrationInjector.injectNotificationBuilder(instance, notificationProvider.get());
    return instance;
  }

  /**
   * This receiver and the dismiss receiver below both take the EULA controller from the same
   * provider, resolved at injection.
   */
  private PreActivationNotificationShowBroadcastReceiver injectPreActivationNotificationShowReceiver(
      PreActivationNotificationShowBroadcastReceiver instance) {
    com.avast.android.mobilesecurity.app.eula.PreActivationNotificationShowBroadcastReceiverMembersInjector.injectEulaController(instance, eulaController.get());
    com.avast.android.mobilesecurity.app.eula.PreActivationNotificationShowBroadcastReceiverMembersInjector.injectSettings(instance, appSettings());
    return instance;
  }

  /**
   * This receiver gets only the EULA controller, with no settings, unlike the show receiver above.
   */
  private PreActivationNotificationDismissBroadcastReceiver injectPreActivationNotificationDismissReceiver(
      PreActivationNotificationDismissBroadcastReceiver instance) {
    com.avast.android.mobilesecurity.app.eula.PreActivationNotificationDismissBroadcastReceiverMembersInjector.injectEulaController(instance, eulaController.get());
    return instance;
  }

  /**
   * No base fragment members are set here. The fragment gets its own service helper, and almost
   * everything is deferred. Only the spanned text provider and settings are resolved when the
   * fragment is injected.
   */
  private EulaFragment injectEulaFragment(EulaFragment instance) {
    com.avast.android.mobilesecurity.app.main.EulaFragmentMembersInjector.injectBurger(instance, DoubleCheck.lazy(burgerProvider));
    com.avast.android.mobilesecurity.app.main.EulaFragmentMembersInjector.injectEulaSettings(instance, DoubleCheck.lazy(eulaHelper2));
    com.avast.android.mobilesecurity.app.main.EulaFragmentMembersInjector.injectServiceHelper(instance, DoubleCheck.lazy(fragmentHelper));
    com.avast.android.mobilesecurity.app.main.EulaFragmentMembersInjector.injectEulaController(instance, DoubleCheck.lazy(eulaController));
    com.avast.android.mobilesecurity.app.main.EulaFragmentMembersInjector.injectSpannedTextProvider(instance, spannedTextProvider.get());
    com.avast.android.mobilesecurity.app.main.EulaFragmentMembersInjector.injectSettings(instance, appSettings());
    com.avast.android.mobilesecurity.app.main.EulaFragmentMembersInjector.injectBusFactory(instance, DoubleCheck.lazy(busHelper3));
    // The tracker is deferred here, while most fragments above receive it eagerly through the base
    // injector.
    com.avast.android.mobilesecurity.app.main.EulaFragmentMembersInjector.injectAnalyticsTracker(instance, DoubleCheck.lazy(analyticsTrackerProvider));
    return instance;
  }

  /**
   * The full base activity set comes first, then only the bus for this activity.
   */
  private ReportFalsePositiveActivity injectReportFalsePositiveActivity(
      ReportFalsePositiveActivity instance) {
    com.avast.android.mobilesecurity.base.ActivityMembersInjector.injectPopupVisibility(instance, popupVisibilityProvider.get());
    com.avast.android.mobilesecurity.base.ActivityMembersInjector.injectBurgerEventSink(instance, burgerHandlerProvider.get());
    com.avast.android.mobilesecurity.base.ActivityMembersInjector.injectEulaManager(instance, eulaManager());
    com.avast.android.mobilesecurity.base.ActivityMembersInjector.injectKillSwitchChecker(instance, DoubleCheck.lazy(killSwitchProvider));
    com.avast.android.mobilesecurity.base.ActivityMembersInjector.injectDashboardPopupManager(instance, DoubleCheck.lazy(dashboardPopupManagerProvider));
    com.avast.android.mobilesecurity.base.ActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    com.avast.android.mobilesecurity.app.scanner.ReportFalsePositiveActivity_MembersInjector.injectBus(instance, bus());
    return instance;
  }

  /**
   * The firewall wrapper gets its bus, settings and rule DAO, all resolved at injection. It takes
   * none of the activity or fragment base members.
   */
  private FirewallApiWrapper injectFirewallApiWrapper(FirewallApiWrapper instance) {
    com.avast.android.mobilesecurity.firewall.FirewallApiWrapperMembersInjector.injectBus(instance, bus());
    com.avast.android.mobilesecurity.firewall.FirewallApiWrapperMembersInjector.injectSettings(instance, appSettings());
    com.avast.android.mobilesecurity.firewall.FirewallApiWrapperMembersInjector.injectFirewallRuleDao(instance, firewallDaoProvider.get());
    return instance;
  }
}
