/*
 * Fills the injectable fields of a NetworkSecurityService from fourteen providers held since
 * construction. injectMembers casts its argument and calls injectFields, which reads each provider
 * once and hands the value to a static setter that assigns the matching field. The static setters
 * can also be called one at a time. The kill-switch checker goes through ServiceInjector instead
 * of a setter in this class, and the results-popup preloader is wrapped as a Lazy so it is not
 * created until the service first asks for it.
 */
package com.avast.android.mobilesecurity.networksecurity;

import com.avast.android.burger.Burger;
import com.avast.android.mobilesecurity.ActivityForegroundTracker;
import com.avast.android.mobilesecurity.activitylog.ActivityLogHelper;
import com.avast.android.mobilesecurity.app.main.routing.Navigator;
import com.avast.android.mobilesecurity.feed.ResultsPopupPreloader;
import com.avast.android.mobilesecurity.killswitch.KillSwitchChecker;
import com.avast.android.mobilesecurity.networksecurity.db.dao.IgnoredResultDao;
import com.avast.android.mobilesecurity.networksecurity.db.dao.NetworkSecurityResultDao;
import com.avast.android.mobilesecurity.networksecurity.engine.di.EngineSource;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import java.util.concurrent.ThreadPoolExecutor;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.Settings2;

public final class NetworkSecurityServiceMembersInjector implements MembersInjector {
  /**
   * The provider fields are assigned only in the constructor and never null-checked, so a null
   * provider fails with a NullPointerException on the first injectFields call.
   */
  private Provider<KillSwitchChecker> killSwitchProvider;

  private Provider<ActivityForegroundTracker> appLifecycleProvider;

  private Provider<ActivityLogHelper> activityLogHelperProvider;

  private Provider<ResultsPopupPreloader> feedPopupLoaderProvider;

  private Provider<EngineSource> engineComponentHolderProvider;

  private Provider<EventBus> busProvider;

  private Provider<Boolean> isVpnEnabledProvider;

  private Provider<ThreadPoolExecutor> executorProvider;

  private Provider<com.avast.android.notification.NotificationBuilder2> notificationManagerProvider;

  private Provider<NetworkSecurityResultDao> resultDaoProvider;

  private Provider<IgnoredResultDao> ignoredResultDaoProvider;

  private Provider<Burger> burgerProvider;

  private Provider<Settings2> settingsProvider;

  private Provider<Navigator> activityRouterProvider;

  /**
   * The parameter order matches the field order and the order in which injectFields calls the
   * setters.
   */
  public NetworkSecurityServiceMembersInjector(
      Provider<KillSwitchChecker> killSwitchProvider,
      Provider<ActivityForegroundTracker> appLifecycleProvider,
      Provider<ActivityLogHelper> activityLogHelperProvider,
      Provider<ResultsPopupPreloader> feedPopupLoaderProvider,
      Provider<EngineSource> engineComponentHolderProvider,
      Provider<EventBus> busProvider,
      Provider<Boolean> isVpnEnabledProvider,
      Provider<ThreadPoolExecutor> executorProvider,
      Provider<com.avast.android.notification.NotificationBuilder2> notificationManagerProvider,
      Provider<NetworkSecurityResultDao> resultDaoProvider,
      Provider<IgnoredResultDao> ignoredResultDaoProvider,
      Provider<Burger> burgerProvider,
      Provider<Settings2> settingsProvider,
      Provider<Navigator> activityRouterProvider) {
    this.killSwitchProvider = killSwitchProvider;
    this.appLifecycleProvider = appLifecycleProvider;
    this.activityLogHelperProvider = activityLogHelperProvider;
    this.feedPopupLoaderProvider = feedPopupLoaderProvider;
    this.engineComponentHolderProvider = engineComponentHolderProvider;
    this.busProvider = busProvider;
    this.isVpnEnabledProvider = isVpnEnabledProvider;
    this.executorProvider = executorProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.resultDaoProvider = resultDaoProvider;
    this.ignoredResultDaoProvider = ignoredResultDaoProvider;
    this.burgerProvider = burgerProvider;
    this.settingsProvider = settingsProvider;
    this.activityRouterProvider = activityRouterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException for anything other than a NetworkSecurityService, because
    // this entry point takes Object for the raw MembersInjector interface.
    injectFields((NetworkSecurityService) instance);
  }

  public void injectFields(NetworkSecurityService instance) {
    // The kill-switch provider is read first, and its value is assigned through ServiceInjector,
    // the only member not set by a setter in this class.
    com.avast.android.mobilesecurity.service.ServiceInjector.injectKillSwitchChecker(instance, killSwitchProvider.get());
    injectAppLifecycle(instance, appLifecycleProvider.get());
    injectActivityLogHelper(instance, activityLogHelperProvider.get());
    // DoubleCheck.lazy wraps the provider instead of calling get(), so the preloader is created on
    // the Lazy's first get() and the same instance is returned on later calls.
    injectFeedPopupLoader(instance, DoubleCheck.lazy(feedPopupLoaderProvider));
    injectEngineComponentHolder(instance, engineComponentHolderProvider.get());
    injectBus(instance, busProvider.get());
    // The provider's Boolean is unboxed into the boolean setter parameter, so a null value from
    // the provider throws NullPointerException here.
    injectIsVpnEnabled(instance, isVpnEnabledProvider.get());
    // The executor is stored as given; this class neither starts nor shuts it down.
    injectExecutor(instance, executorProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectNetworkSecurityResultDao(instance, resultDaoProvider.get());
    injectIgnoredResultDao(instance, ignoredResultDaoProvider.get());
    injectBurger(instance, burgerProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectActivityRouter(instance, activityRouterProvider.get());
  }

  /**
   * Each static setter writes one field directly with no null check, so it can also replace a
   * single dependency after injectFields has run.
   */
  public static void injectAppLifecycle(NetworkSecurityService instance,
      ActivityForegroundTracker mAppLifecycle) {
    instance.mAppLifecycle = mAppLifecycle;
  }

  public static void injectActivityLogHelper(NetworkSecurityService instance,
      ActivityLogHelper mActivityLogHelper) {
    instance.mActivityLogHelper = mActivityLogHelper;
  }

  public static void injectFeedPopupLoader(NetworkSecurityService instance,
      Lazy<ResultsPopupPreloader> mFeedPopupLoader) {
    instance.mFeedPopupLoader = mFeedPopupLoader;
  }

  public static void injectEngineComponentHolder(NetworkSecurityService instance,
      EngineSource mEngineComponentHolder) {
    instance.mEngineComponentHolder = mEngineComponentHolder;
  }

  public static void injectBus(NetworkSecurityService instance, EventBus mBus) {
    instance.mBus = mBus;
  }

  public static void injectIsVpnEnabled(NetworkSecurityService instance, boolean mIsVpnEnabled) {
    instance.mIsVpnEnabled = mIsVpnEnabled;
  }

  public static void injectExecutor(NetworkSecurityService instance, ThreadPoolExecutor mExecutor) {
    instance.mExecutor = mExecutor;
  }

  public static void injectNotificationManager(NetworkSecurityService instance,
      com.avast.android.notification.NotificationBuilder2 mNotificationManager) {
    instance.mNotificationManager = mNotificationManager;
  }

  public static void injectNetworkSecurityResultDao(NetworkSecurityService instance,
      NetworkSecurityResultDao mNetworkSecurityResultDao) {
    instance.mNetworkSecurityResultDao = mNetworkSecurityResultDao;
  }

  public static void injectIgnoredResultDao(NetworkSecurityService instance,
      IgnoredResultDao mIgnoredResultDao) {
    instance.mIgnoredResultDao = mIgnoredResultDao;
  }

  public static void injectBurger(NetworkSecurityService instance, Burger mBurger) {
    instance.mBurger = mBurger;
  }

  public static void injectSettings(NetworkSecurityService instance, Settings2 mSettings) {
    instance.mSettings = mSettings;
  }

  public static void injectActivityRouter(NetworkSecurityService instance,
      Navigator mActivityRouter) {
    instance.mActivityRouter = mActivityRouter;
  }
}
