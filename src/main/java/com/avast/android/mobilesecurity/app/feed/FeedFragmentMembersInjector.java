/*
 * Copies dependencies into a FeedFragment for Dagger. The constructor only stores 22 providers;
 * injectMembers casts its argument and calls injectFragment. That method first fills the base
 * fragment's context, tracker and analytics through BaseFragmentMembersInjector, then sets each
 * FeedFragment field through the static setters. Most values are fetched from their provider at
 * injection time, while six are wrapped with DoubleCheck.lazy, so the fragment receives a Lazy and
 * the object is created only on its first get().
 */
package com.avast.android.mobilesecurity.app.feed;

import android.content.Context;

import com.avast.android.feed.Feed;
import com.avast.android.mobilesecurity.app.cleanup.CleanupAnalyzerFactory;
import com.avast.android.mobilesecurity.app.cleanup.CleanupTaskFactory;
import com.avast.android.mobilesecurity.app.main.routing.Navigator;
import com.avast.android.mobilesecurity.app.networksecurity.WifiVpnPresenter;
import com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector;
import com.avast.android.mobilesecurity.feed.FeedIdProvider;
import com.avast.android.mobilesecurity.feed.ResultsFlowKeyBuilder;
import com.avast.android.mobilesecurity.feed.interstitial.InterstitialAdWrapper;
import com.avast.android.mobilesecurity.gdpr.GdprConsentManager;
import com.avast.android.mobilesecurity.networksecurity.db.dao.ScanInfoDao;
import com.avast.android.mobilesecurity.powersave.PowerSaveController;
import com.avast.android.mobilesecurity.scanner.engine.results.IgnoredIssuesCounter;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.avast.android.notification.NotificationBuilder2;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.BrowserCleaningTracker;
import ua.ixrorex.ams.pro.messages.DashboardPopupManager;
import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.Settings2;

/**
 * Fills FeedFragment's injected fields from the providers its constructor takes.
 */
public final class FeedFragmentMembersInjector implements
        MembersInjector {
  /**
   * The fields are assigned once in the constructor and never reassigned; using different
   * providers needs a new injector.
   */
  private Provider<Context> contextProvider;
  private Provider<AnalyticsTracker2> trackerProvider;
  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
  private Provider<Navigator> activityRouterProvider;
  private Provider<EventBus> busProvider;
  private Provider<Feed> feedProvider;
  private Provider<FeedIdProvider> feedIdResolverProvider;
  private Provider<ResultsFlowKeyBuilder> feedResultsFlowFactoryProvider;
  private Provider<GdprConsentManager> consentStateProviderProvider;
  private Provider<IgnoredIssuesCounter> ignoredIssuesObservablesProvider;
  private Provider<InterstitialAdWrapper> adPopupProviderProvider;
  private Provider<LicenseCheckHelper> licenseCheckHelperProvider;
  private Provider<BrowserCleaningTracker> microfeaturesStateHolderProvider;
  private Provider<ScanInfoDao> networkSecurityScanInfoDaoProvider;
  private Provider<DashboardPopupManager> popupControllerProvider;
  private Provider<PowerSaveController> powerSaveControllerProvider;
  private Provider<CleanupTaskFactory> safeCleanCardFactoryProvider;
  private Provider<CleanupAnalyzerFactory> deepCleanCardFactoryProvider;
  private Provider<Settings2> settingsProvider;
  private Provider<NotificationBuilder2> notificationManagerProvider;
  private Provider<WifiVpnPresenter> vpnPromoHelperProvider;
  /**
   * Resolved on each injection, so the fragment receives the Boolean value at that moment and does
   * not see later changes in the provider.
   */
  private Provider<Boolean> isVpnEnabledProvider;

  /**
   * No provider is called here, so building the injector creates none of the dependencies; that
   * happens per fragment in injectFragment.
   */
  public FeedFragmentMembersInjector(
      Provider<Context> contextProvider,
      Provider<AnalyticsTracker2> trackerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Navigator> activityRouterProvider,
      Provider<EventBus> busProvider,
      Provider<Feed> feedProvider,
      Provider<FeedIdProvider> feedIdResolverProvider,
      Provider<ResultsFlowKeyBuilder> feedResultsFlowFactoryProvider,
      Provider<GdprConsentManager> consentStateProviderProvider,
      Provider<IgnoredIssuesCounter> ignoredIssuesObservablesProvider,
      Provider<InterstitialAdWrapper> adPopupProviderProvider,
      Provider<LicenseCheckHelper> licenseCheckHelperProvider,
      Provider<BrowserCleaningTracker> microfeaturesStateHolderProvider,
      Provider<ScanInfoDao> networkSecurityScanInfoDaoProvider,
      Provider<DashboardPopupManager> popupControllerProvider,
      Provider<PowerSaveController> powerSaveControllerProvider,
      Provider<CleanupTaskFactory> safeCleanCardFactoryProvider,
      Provider<CleanupAnalyzerFactory> deepCleanCardFactoryProvider,
      Provider<Settings2> settingsProvider,
      Provider<NotificationBuilder2> notificationManagerProvider,
      Provider<WifiVpnPresenter> vpnPromoHelperProvider,
      Provider<Boolean> isVpnEnabledProvider) {
    this.contextProvider = contextProvider;
    this.trackerProvider = trackerProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.activityRouterProvider = activityRouterProvider;
    this.busProvider = busProvider;
    this.feedProvider = feedProvider;
    this.feedIdResolverProvider = feedIdResolverProvider;
    this.feedResultsFlowFactoryProvider = feedResultsFlowFactoryProvider;
    this.consentStateProviderProvider = consentStateProviderProvider;
    this.ignoredIssuesObservablesProvider = ignoredIssuesObservablesProvider;
    this.adPopupProviderProvider = adPopupProviderProvider;
    this.licenseCheckHelperProvider = licenseCheckHelperProvider;
    this.microfeaturesStateHolderProvider = microfeaturesStateHolderProvider;
    this.networkSecurityScanInfoDaoProvider = networkSecurityScanInfoDaoProvider;
    this.popupControllerProvider = popupControllerProvider;
    this.powerSaveControllerProvider = powerSaveControllerProvider;
    this.safeCleanCardFactoryProvider = safeCleanCardFactoryProvider;
    this.deepCleanCardFactoryProvider = deepCleanCardFactoryProvider;
    this.settingsProvider = settingsProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.vpnPromoHelperProvider = vpnPromoHelperProvider;
    this.isVpnEnabledProvider = isVpnEnabledProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // The raw MembersInjector interface passes an Object; anything other than a FeedFragment fails
    // here with a ClassCastException.
    injectFragment((FeedFragment) instance);
  }

  /**
   * Public so callers holding a typed FeedFragment can skip the cast; it makes 23 assignments,
   * three through the base helper and 20 through setters, using all 22 providers with
   * trackerProvider read twice.
   */
  public void injectFragment(FeedFragment fragment) {
    // The base fragment's fields are filled through the shared helper rather than through setters
    // in this class.
    BaseFragmentMembersInjector.injectContext(
        fragment, contextProvider.get());
    BaseFragmentMembersInjector.injectTracker(
        fragment, trackerProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the provider at most once, on its first get(),
    // and then keeps returning that object, so the analytics instance is not created until the
    // fragment asks for it.
    BaseFragmentMembersInjector.injectFirebaseAnalytics(
        fragment, DoubleCheck.lazy(firebaseAnalyticsProvider));
    // Each eagerly set dependency is obtained with get() now, in this order; a provider that
    // throws stops injection part way, leaving later fields unset.
    setActivityRouter(fragment, activityRouterProvider.get());
    setBus(fragment, busProvider.get());
    setFeed(fragment, feedProvider.get());
    setFeedIdResolver(fragment, feedIdResolverProvider.get());
    // Lazy, like the ad popup, popup controller, power-save controller and VPN promo helper below;
    // these are created only when the fragment first uses them.
    setFeedResultsFlowFactory(fragment, DoubleCheck.lazy(feedResultsFlowFactoryProvider));
    setConsentStateProvider(fragment, consentStateProviderProvider.get());
    setIgnoredIssuesObservables(fragment, ignoredIssuesObservablesProvider.get());
    setAdPopupProvider(fragment, DoubleCheck.lazy(adPopupProviderProvider));
    setLicenseCheckHelper(fragment, licenseCheckHelperProvider.get());
    setMicrofeaturesStateHolder(fragment, microfeaturesStateHolderProvider.get());
    setNetworkSecurityScanInfoDao(fragment, networkSecurityScanInfoDaoProvider.get());
    setPopupController(fragment, DoubleCheck.lazy(popupControllerProvider));
    setPowerSaveController(fragment, DoubleCheck.lazy(powerSaveControllerProvider));
    setSafeCleanCustomCardFactory(fragment, safeCleanCardFactoryProvider.get());
    setDeepCleanCustomCardFactory(fragment, deepCleanCardFactoryProvider.get());
    setSettings(fragment, settingsProvider.get());
    // trackerProvider is read a second time here for FeedFragment's own mTracker; whether this
    // matches the object given to the base helper depends on the provider's scope.
    setTracker(fragment, trackerProvider.get());
    setNotificationManager(fragment, notificationManagerProvider.get());
    setVpnPromoHelper(fragment, DoubleCheck.lazy(vpnPromoHelperProvider));
    setIsVpnEnabled(fragment, isVpnEnabledProvider.get());
  }

  /**
   * The static setters write package-visible fields directly, so they work only from this package;
   * each can also be called alone to set a single field without running the rest of
   * injectFragment.
   */
  public static void setActivityRouter(
      FeedFragment instance, Navigator activityRouter) {
    instance.mActivityRouter = activityRouter;
  }

  /**
   * No registration with the bus happens here; the setter only assigns the field.
   */
  public static void setBus(FeedFragment instance, EventBus bus) {
    instance.mBus = bus;
  }

  /**
   * Feed is resolved eagerly from feedProvider at injection time.
   */
  public static void setFeed(FeedFragment instance, Feed feed) {
    instance.mFeed = feed;
  }

  public static void setFeedIdResolver(
      FeedFragment instance, FeedIdProvider feedIdResolver) {
    instance.mFeedIdResolver = feedIdResolver;
  }

  /**
   * Stores the Lazy itself; the builder is resolved later, when the fragment calls get().
   */
  public static void setFeedResultsFlowFactory(
      FeedFragment instance, Lazy<ResultsFlowKeyBuilder> feedResultsFlowFactory) {
    instance.mFeedResultsFlowFactory = feedResultsFlowFactory;
  }

  public static void setConsentStateProvider(
      FeedFragment instance, GdprConsentManager consentStateProvider) {
    instance.mConsentStateProvider = consentStateProvider;
  }

  public static void setIgnoredIssuesObservables(
      FeedFragment instance, IgnoredIssuesCounter ignoredIssuesObservables) {
    instance.mIgnoredIssuesObservables = ignoredIssuesObservables;
  }

  /**
   * Same for the interstitial wrapper: storing the Lazy defers its creation.
   */
  public static void setAdPopupProvider(
      FeedFragment instance, Lazy<InterstitialAdWrapper> adPopupProvider) {
    instance.mAdPopupProvider = adPopupProvider;
  }

  public static void setLicenseCheckHelper(
      FeedFragment instance, LicenseCheckHelper licenseCheckHelper) {
    instance.mLicenseCheckHelper = licenseCheckHelper;
  }

  public static void setMicrofeaturesStateHolder(
      FeedFragment instance, BrowserCleaningTracker microfeaturesStateHolder) {
    instance.mMicrofeaturesStateHolder = microfeaturesStateHolder;
  }

  public static void setNetworkSecurityScanInfoDao(
      FeedFragment instance, ScanInfoDao networkSecurityScanInfoDao) {
    instance.mNetworkSecurityScanInfoDao = networkSecurityScanInfoDao;
  }

  /**
   * The popup manager is passed as a Lazy and created on first get().
   */
  public static void setPopupController(
      FeedFragment instance, Lazy<DashboardPopupManager> popupController) {
    instance.mPopupController = popupController;
  }

  /**
   * Also a Lazy; the power-save controller is not built during injection.
   */
  public static void setPowerSaveController(
      FeedFragment instance, Lazy<PowerSaveController> powerSaveController) {
    instance.mPowerSaveController = powerSaveController;
  }

  public static void setSafeCleanCustomCardFactory(
      FeedFragment instance, CleanupTaskFactory safeCleanCustomCardFactory) {
    instance.mSafeCleanCustomCardFactory = safeCleanCustomCardFactory;
  }

  public static void setDeepCleanCustomCardFactory(
      FeedFragment instance, CleanupAnalyzerFactory deepCleanCustomCardFactory) {
    instance.mDeepCleanCustomCardFactory = deepCleanCustomCardFactory;
  }

  /**
   * Settings are fetched eagerly, so the fragment can read them right after injection without a
   * get() call.
   */
  public static void setSettings(FeedFragment instance, Settings2 settings) {
    instance.mSettings = settings;
  }

  public static void setTracker(FeedFragment instance, AnalyticsTracker2 tracker) {
    instance.mTracker = tracker;
  }

  public static void setNotificationManager(
      FeedFragment instance, NotificationBuilder2 notificationManager) {
    instance.mNotificationManager = notificationManager;
  }

  /**
   * The VPN promo helper is handed over as a Lazy, deferred like the others.
   */
  public static void setVpnPromoHelper(
      FeedFragment instance, Lazy<WifiVpnPresenter> vpnPromoHelper) {
    instance.mVpnPromoHelper = vpnPromoHelper;
  }

  /**
   * Stores the Boolean captured during injection; a null from the provider is stored as is.
   */
  public static void setIsVpnEnabled(FeedFragment instance, Boolean isVpnEnabled) {
    instance.mIsVpnEnabled = isVpnEnabled;
  }
}
