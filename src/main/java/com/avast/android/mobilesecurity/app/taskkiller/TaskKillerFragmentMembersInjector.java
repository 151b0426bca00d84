/*
 * Dagger members injector that fills a TaskKillerFragment's injected fields from the fourteen
 * providers given to the constructor. injectMembers delegates to injectFragment. That method first
 * sets the fields inherited from the base fragment through BaseFragmentMembersInjector, then sets
 * the fragment's own fields through the static setters below. Some dependencies are resolved at
 * once with get(). Others are wrapped with DoubleCheck.lazy, so the fragment gets a Lazy that
 * calls the provider only on its first get() and keeps that value. Injection only assigns fields
 * and calls nothing on the fragment.
 */
package com.avast.android.mobilesecurity.app.taskkiller;

import android.content.Context;

import com.avast.android.burger.Burger;
import com.avast.android.feed.Feed;
import com.avast.android.mobilesecurity.antitheft.permissions.PermissionWatcher;
import com.avast.android.mobilesecurity.app.main.routing.Navigator;
import com.avast.android.mobilesecurity.app.subscription.PurchaseLauncher;
import com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector;
import com.avast.android.mobilesecurity.feed.FeedIdProvider;
import com.avast.android.mobilesecurity.feed.FeedProgressAdHelperFactory;
import com.avast.android.mobilesecurity.feed.ResultsFlowKeyBuilder;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.AppInfoController;
import ua.ixrorex.ams.pro.messages.Settings2;

public final class TaskKillerFragmentMembersInjector implements MembersInjector<TaskKillerFragment> {
  private Provider<Context> contextProvider;

  /**
   * Read twice during injection: once eagerly for the base-class tracker, and once wrapped in a
   * Lazy for the fragment's own mTracker field.
   */
  private Provider<AnalyticsTracker2> trackerProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<Navigator> activityRouterProvider;

  private Provider<Burger> burgerProvider;

  private Provider<FeedProgressAdHelperFactory> feedProgressAdHelperFactoryProvider;

  private Provider<Feed> feedProvider;

  private Provider<FeedIdProvider> feedIdResolverProvider;

  private Provider<ResultsFlowKeyBuilder> feedResultsFlowFactoryProvider;

  private Provider<LicenseCheckHelper> licenseCheckHelperProvider;

  /**
   * Reaches the fragment only as a Lazy, so the PermissionWatcher is obtained on first use rather
   * than at injection time.
   */
  private Provider<PermissionWatcher> lazySystemPermissionListenerManagerProvider;

  private Provider<Settings2> settingsProvider;

  private Provider<PurchaseLauncher> iabHandlerProvider;

  private Provider<AppInfoController> appInfoControllerProvider;

  /**
   * Providers are only stored here, and none is called until injectFragment runs, so building the
   * injector creates no dependency.
   */
  public TaskKillerFragmentMembersInjector(
      Provider<Context> contextProvider,
      Provider<AnalyticsTracker2> trackerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Navigator> activityRouterProvider,
      Provider<Burger> burgerProvider,
      Provider<FeedProgressAdHelperFactory> feedProgressAdHelperFactoryProvider,
      Provider<Feed> feedProvider,
      Provider<FeedIdProvider> feedIdResolverProvider,
      Provider<ResultsFlowKeyBuilder> feedResultsFlowFactoryProvider,
      Provider<LicenseCheckHelper> licenseCheckHelperProvider,
      Provider<PermissionWatcher> lazySystemPermissionListenerManagerProvider,
      Provider<Settings2> settingsProvider,
      Provider<PurchaseLauncher> iabHandlerProvider,
      Provider<AppInfoController> appInfoControllerProvider) {
    this.contextProvider = contextProvider;
    this.trackerProvider = trackerProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.activityRouterProvider = activityRouterProvider;
    this.burgerProvider = burgerProvider;
    this.feedProgressAdHelperFactoryProvider = feedProgressAdHelperFactoryProvider;
    this.feedProvider = feedProvider;
    this.feedIdResolverProvider = feedIdResolverProvider;
    this.feedResultsFlowFactoryProvider = feedResultsFlowFactoryProvider;
    this.licenseCheckHelperProvider = licenseCheckHelperProvider;
    this.lazySystemPermissionListenerManagerProvider = lazySystemPermissionListenerManagerProvider;
    this.settingsProvider = settingsProvider;
    this.iabHandlerProvider = iabHandlerProvider;
    this.appInfoControllerProvider = appInfoControllerProvider;
  }

  @Override
  public void injectMembers(TaskKillerFragment instance) {
    // Delegates to injectFragment, which does all the assignment work.
    injectFragment(instance);
  }

  public void injectFragment(TaskKillerFragment instance) {
    // Base-class fields come first: context and tracker are resolved now, while Firebase analytics
    // is handed over as a Lazy.
    BaseFragmentMembersInjector.injectContext(instance, contextProvider.get());
    BaseFragmentMembersInjector.injectTracker(instance, trackerProvider.get());
    BaseFragmentMembersInjector
        .injectFirebaseAnalytics(instance, DoubleCheck.lazy(firebaseAnalyticsProvider));
    setActivityRouter(instance, activityRouterProvider.get());
    setBurger(instance, burgerProvider.get());
    setFeedProgressAdHelperFactory(instance, feedProgressAdHelperFactoryProvider.get());
    // Each DoubleCheck.lazy call makes a separate Lazy for one field. Its provider runs on the
    // first get() of that Lazy, and later calls return the cached object.
    setFeed(instance, DoubleCheck.lazy(feedProvider));
    setFeedIdResolver(instance, DoubleCheck.lazy(feedIdResolverProvider));
    setFeedResultsFlowFactory(instance, DoubleCheck.lazy(feedResultsFlowFactoryProvider));
    // The non-lazy dependencies such as this one are obtained during injection rather than on
    // first use.
    setLicenseCheckHelper(instance, licenseCheckHelperProvider.get());
    setLazySystemPermissionListenerManager(instance,
        DoubleCheck.lazy(lazySystemPermissionListenerManagerProvider));
    // This is the second use of trackerProvider, and this Lazy is separate from the eager tracker
    // set above. Whether both hold the same object depends on how the provider is scoped.
    setTracker(instance, DoubleCheck.lazy(trackerProvider));
    setSettings(instance, settingsProvider.get());
    setIabHandler(instance, iabHandlerProvider.get());
    setAppInfoController(instance, appInfoControllerProvider.get());
  }

  /**
   * Each static setter assigns one field directly with no null check, so a null argument leaves
   * the field null. The fields must be visible from this package.
   */
  public static void setActivityRouter(TaskKillerFragment instance, Navigator mActivityRouter) {
    instance.mActivityRouter = mActivityRouter;
  }

  public static void setBurger(TaskKillerFragment instance, Burger mBurger) {
    instance.mBurger = mBurger;
  }

  public static void setFeedProgressAdHelperFactory(TaskKillerFragment instance,
      FeedProgressAdHelperFactory mFeedProgressAdHelperFactory) {
    instance.mFeedProgressAdHelperFactory = mFeedProgressAdHelperFactory;
  }

  public static void setFeed(TaskKillerFragment instance, Lazy<Feed> mFeed) {
    instance.mFeed = mFeed;
  }

  public static void setFeedIdResolver(TaskKillerFragment instance,
      Lazy<FeedIdProvider> mFeedIdResolver) {
    instance.mFeedIdResolver = mFeedIdResolver;
  }

  public static void setFeedResultsFlowFactory(TaskKillerFragment instance,
      Lazy<ResultsFlowKeyBuilder> mFeedResultsFlowFactory) {
    instance.mFeedResultsFlowFactory = mFeedResultsFlowFactory;
  }

  public static void setLicenseCheckHelper(TaskKillerFragment instance,
      LicenseCheckHelper mLicenseCheckHelper) {
    instance.mLicenseCheckHelper = mLicenseCheckHelper;
  }

  public static void setLazySystemPermissionListenerManager(TaskKillerFragment instance,
      Lazy<PermissionWatcher> mLazySystemPermissionListenerManager) {
    instance.mLazySystemPermissionListenerManager = mLazySystemPermissionListenerManager;
  }

  public static void setTracker(TaskKillerFragment instance, Lazy<AnalyticsTracker2> mTracker) {
    instance.mTracker = mTracker;
  }

  public static void setSettings(TaskKillerFragment instance, Settings2 mSettings) {
    instance.mSettings = mSettings;
  }

  public static void setIabHandler(TaskKillerFragment instance, PurchaseLauncher mIabHandler) {
    instance.mIabHandler = mIabHandler;
  }

  public static void setAppInfoController(TaskKillerFragment instance,
      AppInfoController mAppInfoController) {
    instance.mAppInfoController = mAppInfoController;
  }
}
