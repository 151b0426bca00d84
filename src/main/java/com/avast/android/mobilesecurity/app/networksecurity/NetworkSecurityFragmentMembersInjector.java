/*
 * Fills the dependency fields of a NetworkSecurityFragment from fifteen Dagger providers handed to
 * the constructor. injectMembers delegates to injectFragment, which first passes the context, the
 * tracker and a lazy Firebase analytics handle to the shared base-fragment injector. It then calls
 * the static setters below, each of which writes one field of the fragment directly. Some
 * dependencies are resolved at once with get(); others are wrapped by DoubleCheck.lazy, so the
 * fragment receives a Lazy that calls the provider only on first use and caches that value
 * afterwards.
 */
package com.avast.android.mobilesecurity.app.networksecurity;

import android.content.Context;

import com.avast.android.feed.Feed;
import com.avast.android.mobilesecurity.app.main.routing.Navigator;
import com.avast.android.mobilesecurity.app.subscription.PurchaseLauncher;
import com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector;
import com.avast.android.mobilesecurity.feed.FeedIdProvider;
import com.avast.android.mobilesecurity.feed.FeedProgressAdHelperFactory;
import com.avast.android.mobilesecurity.feed.ResultsFlowKeyBuilder;
import com.avast.android.mobilesecurity.networksecurity.engine.di.EngineSource;
import com.avast.android.mobilesecurity.networksecurity.rx.NetworkSecurityScanner;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.Settings2;

public final class NetworkSecurityFragmentMembersInjector implements MembersInjector<NetworkSecurityFragment> {
  private Provider<Context> contextProvider;

  /**
   * Read twice in injectFragment: once eagerly for the base-fragment tracker and once wrapped as a
   * Lazy for mTracker. The Lazy calls get() again on first use, so whether both fields end up with
   * the same object depends on the provider's scope.
   */
  private Provider<AnalyticsTracker2> trackerProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<Feed> feedProvider;

  private Provider<FeedProgressAdHelperFactory> feedProgressAdHelperFactoryProvider;

  private Provider<FeedIdProvider> feedIdResolverProvider;

  private Provider<ResultsFlowKeyBuilder> feedResultsFlowFactoryProvider;

  private Provider<EngineSource> engineSourceProvider;

  private Provider<LicenseCheckHelper> licenseCheckHelperProvider;

  private Provider<NetworkSecurityScanner> networkSecurityScannerProvider;

  private Provider<Settings2> settingsProvider;

  private Provider<EventBus> eventBusProvider;

  /**
   * Its boxed value is unboxed in injectFragment, so this provider must yield a non-null Boolean
   * or injection throws NullPointerException.
   */
  private Provider<Boolean> vpnEnabledProvider;

  private Provider<PurchaseLauncher> purchaseLauncherProvider;

  /**
   * Only stores the providers and calls none of them. Each one is read when injectFragment runs,
   * so every injection gets whatever the providers return at that time.
   */
  public NetworkSecurityFragmentMembersInjector(
      Provider<Context> contextProvider,
      Provider<AnalyticsTracker2> trackerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Feed> feedProvider,
      Provider<FeedProgressAdHelperFactory> feedProgressAdHelperFactoryProvider,
      Provider<FeedIdProvider> feedIdResolverProvider,
      Provider<ResultsFlowKeyBuilder> feedResultsFlowFactoryProvider,
      Provider<EngineSource> engineSourceProvider,
      Provider<LicenseCheckHelper> licenseCheckHelperProvider,
      Provider<NetworkSecurityScanner> networkSecurityScannerProvider,
      Provider<Settings2> settingsProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Boolean> vpnEnabledProvider,
      Provider<PurchaseLauncher> purchaseLauncherProvider) {
    this.contextProvider = contextProvider;
    this.trackerProvider = trackerProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.feedProvider = feedProvider;
    this.feedProgressAdHelperFactoryProvider = feedProgressAdHelperFactoryProvider;
    this.feedIdResolverProvider = feedIdResolverProvider;
    this.feedResultsFlowFactoryProvider = feedResultsFlowFactoryProvider;
    this.engineSourceProvider = engineSourceProvider;
    this.licenseCheckHelperProvider = licenseCheckHelperProvider;
    this.networkSecurityScannerProvider = networkSecurityScannerProvider;
    this.settingsProvider = settingsProvider;
    this.eventBusProvider = eventBusProvider;
    this.vpnEnabledProvider = vpnEnabledProvider;
    this.purchaseLauncherProvider = purchaseLauncherProvider;
  }

  @Override
  public void injectMembers(NetworkSecurityFragment instance) {
    // All work is in injectFragment, which can also be called directly with the same effect.
    injectFragment(instance);
  }

  /**
   * Eager dependencies are fetched in the order of the calls below. The Lazy-wrapped ones
   * (Firebase analytics, feed, feed id resolver, results flow key builder and the second tracker)
   * defer their provider call until the fragment first asks for them. This keeps building those
   * objects off the injection path.
   */
  public void injectFragment(NetworkSecurityFragment fragment) {
    BaseFragmentMembersInjector.injectContext(fragment, contextProvider.get());
    BaseFragmentMembersInjector.injectTracker(fragment, trackerProvider.get());
    // The base injector receives a Lazy here, not a resolved FirebaseAnalytics instance.
    BaseFragmentMembersInjector.injectFirebaseAnalytics(
        fragment, DoubleCheck.lazy(firebaseAnalyticsProvider));
    setActivityRouter(fragment, navigatorProvider.get());
    setFeed(fragment, DoubleCheck.lazy(feedProvider));
    setFeedProgressAdHelperFactory(fragment, feedProgressAdHelperFactoryProvider.get());
    setFeedIdResolver(fragment, DoubleCheck.lazy(feedIdResolverProvider));
    setFeedResultsFlowFactory(
        fragment, DoubleCheck.lazy(feedResultsFlowFactoryProvider));
    // The EngineSource is stored in the field named mNetworkSecurityEngineComponentHolder.
    setNetworkSecurityEngineComponentHolder(fragment, engineSourceProvider.get());
    setLicenseCheckHelper(fragment, licenseCheckHelperProvider.get());
    setTracker(fragment, DoubleCheck.lazy(trackerProvider));
    // The scanner is stored in the field named mNetworkSecurityObservables.
    setNetworkSecurityScanner(fragment, networkSecurityScannerProvider.get());
    setSettings(fragment, settingsProvider.get());
    setBus(fragment, eventBusProvider.get());
    // Unboxing happens here. The fragment keeps a plain boolean read once at injection, so later
    // changes behind the provider do not reach this fragment.
    setVpnEnabled(fragment, vpnEnabledProvider.get().booleanValue());
    // The PurchaseLauncher is stored in the field named mIabHandler.
    setIabHandler(fragment, purchaseLauncherProvider.get());
  }

  /**
   * The setters are static so a single field can be set without building the injector. They assign
   * the fragment's field directly, which requires these fields to be visible from this package.
   */
  public static void setActivityRouter(NetworkSecurityFragment instance, Navigator activityRouter) {
    instance.mActivityRouter = activityRouter;
  }

  /**
   * Stores the Lazy itself. The Feed is created only when the fragment first calls get() on it.
   */
  public static void setFeed(NetworkSecurityFragment instance, Lazy<Feed> feed) {
    instance.mFeed = feed;
  }

  public static void setFeedProgressAdHelperFactory(
      NetworkSecurityFragment instance,
      FeedProgressAdHelperFactory feedProgressAdHelperFactory) {
    instance.mFeedProgressAdHelperFactory = feedProgressAdHelperFactory;
  }

  public static void setFeedIdResolver(
      NetworkSecurityFragment instance, Lazy<FeedIdProvider> feedIdResolver) {
    instance.mFeedIdResolver = feedIdResolver;
  }

  public static void setFeedResultsFlowFactory(
      NetworkSecurityFragment instance, Lazy<ResultsFlowKeyBuilder> feedResultsFlowFactory) {
    instance.mFeedResultsFlowFactory = feedResultsFlowFactory;
  }

  public static void setNetworkSecurityEngineComponentHolder(
      NetworkSecurityFragment instance,
      EngineSource networkSecurityEngineComponentHolder) {
    instance.mNetworkSecurityEngineComponentHolder = networkSecurityEngineComponentHolder;
  }

  public static void setLicenseCheckHelper(
      NetworkSecurityFragment instance, LicenseCheckHelper licenseCheckHelper) {
    instance.mLicenseCheckHelper = licenseCheckHelper;
  }

  /**
   * mTracker holds a Lazy and is separate from the tracker that the base injector sets eagerly.
   */
  public static void setTracker(NetworkSecurityFragment instance,
      Lazy<AnalyticsTracker2> tracker) {
    instance.mTracker = tracker;
  }

  public static void setNetworkSecurityScanner(NetworkSecurityFragment instance,
      NetworkSecurityScanner networkSecurityObservables) {
    instance.mNetworkSecurityObservables = networkSecurityObservables;
  }

  public static void setSettings(NetworkSecurityFragment instance,
      Settings2 settings) {
    instance.mSettings = settings;
  }

  public static void setBus(NetworkSecurityFragment instance, EventBus bus) {
    instance.mBus = bus;
  }

  public static void setVpnEnabled(NetworkSecurityFragment instance, boolean isVpnEnabled) {
    instance.mIsVpnEnabled = isVpnEnabled;
  }

  public static void setIabHandler(NetworkSecurityFragment instance,
      PurchaseLauncher iabHandler) {
    instance.mIabHandler = iabHandler;
  }
}
