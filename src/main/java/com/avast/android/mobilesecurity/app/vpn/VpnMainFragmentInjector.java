/*
 * Dagger members injector for VpnMainFragment. It holds one Provider per dependency, and
 * injectMembers pulls a value from each and writes it into the fragment. The context, the tracker
 * and a lazy FirebaseAnalytics go through BaseFragmentMembersInjector for the base fragment
 * fields. All other values use the static setters here, which assign the fragment's fields
 * directly. The providers are read only at injection time, so whether each call gets a new or a
 * shared instance depends on how each provider is scoped.
 */
package com.avast.android.mobilesecurity.app.vpn;

import android.content.Context;

import com.avast.android.mobilesecurity.app.main.routing.Navigator;
import com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector;
import com.avast.android.mobilesecurity.feed.FeedLoaderAdapterFactory;
import com.avast.android.mobilesecurity.networksecurity.rx.ScanResult2;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.avast.android.mobilesecurity.vpn.VpnHelper;
import com.avast.android.mobilesecurity.wifi.rx.WifiCheckResult;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.EventBus;
import io.reactivex.Observable;
import ua.ixrorex.ams.pro.messages.SecureLineMonitor;
import ua.ixrorex.ams.pro.messages.VpnController;

public final class VpnMainFragmentInjector implements MembersInjector<VpnMainFragment> {
  /**
   * Only the providers are stored here. No dependency is created until injectFields runs.
   */
  private Provider<Context> context;

  private Provider<AnalyticsTracker2> tracker;

  private Provider<FirebaseAnalytics> analytics;

  private Provider<Navigator> activityRouter;

  private Provider<EventBus> bus;

  private Provider<FeedLoaderAdapterFactory> feedAdapterFactory;

  private Provider<LicenseCheckHelper> licenseCheckHelper;

  /**
   * The fragment receives the Observable from this provider, not any scan result, and subscribing
   * is up to the fragment.
   */
  private Provider<Observable<ScanResult2>> networkSecurityScanResults;

  private Provider<Observable<WifiCheckResult>> wifiCheckState;

  private Provider<SecureLineMonitor> secureLineConnector;

  private Provider<VpnHelper> vpnHelper;

  private Provider<VpnController> vpnSessionManager;

  public VpnMainFragmentInjector(
      Provider<Context> context,
      Provider<AnalyticsTracker2> tracker,
      Provider<FirebaseAnalytics> analytics,
      Provider<Navigator> activityRouter,
      Provider<EventBus> bus,
      Provider<FeedLoaderAdapterFactory> feedAdapterFactory,
      Provider<LicenseCheckHelper> licenseCheckHelper,
      Provider<Observable<ScanResult2>> networkSecurityScanResults,
      Provider<Observable<WifiCheckResult>> wifiCheckState,
      Provider<SecureLineMonitor> secureLineConnector,
      Provider<VpnHelper> vpnHelper,
      Provider<VpnController> vpnSessionManager) {
    this.context = context;
    this.tracker = tracker;
    this.analytics = analytics;
    this.activityRouter = activityRouter;
    this.bus = bus;
    this.feedAdapterFactory = feedAdapterFactory;
    this.licenseCheckHelper = licenseCheckHelper;
    this.networkSecurityScanResults = networkSecurityScanResults;
    this.wifiCheckState = wifiCheckState;
    this.secureLineConnector = secureLineConnector;
    this.vpnHelper = vpnHelper;
    this.vpnSessionManager = vpnSessionManager;
  }

  @Override
  public void injectMembers(VpnMainFragment instance) {
    injectFields(instance);
  }

  /**
   * Base fragment fields are filled first, then this fragment's own fields. The tracker provider
   * is called twice, once for the base field and once for mTracker. With an unscoped provider,
   * these can be two different objects.
   */
  public void injectFields(VpnMainFragment instance) {
    BaseFragmentMembersInjector.injectContext(instance, context.get());
    BaseFragmentMembersInjector.injectTracker(instance, tracker.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that calls get at most once, on first use, and
    // caches the value. So FirebaseAnalytics is not obtained during injection itself.
    BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(analytics));
    setActivityRouter(instance, activityRouter.get());
    setBus(instance, bus.get());
    setFeedAdapterFactory(instance, feedAdapterFactory.get());
    setLicenseCheckHelper(instance, licenseCheckHelper.get());
    setNetworkSecurityScanResults(instance, networkSecurityScanResults.get());
    setWifiCheckState(instance, wifiCheckState.get());
    setSecureLineConnector(instance, secureLineConnector.get());
    setTracker(instance, tracker.get());
    setVpnHelper(instance, vpnHelper.get());
    setVpnSessionManager(instance, vpnSessionManager.get());
  }

  /**
   * Each setter is static and takes the instance, so it can set one field without this injector's
   * providers. Because it assigns the field directly, that field must be visible from this
   * package.
   */
  public static void setActivityRouter(VpnMainFragment instance, Navigator mActivityRouter) {
    instance.mActivityRouter = mActivityRouter;
  }

  public static void setBus(VpnMainFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }

  public static void setFeedAdapterFactory(
      VpnMainFragment instance, FeedLoaderAdapterFactory mFeedAdapterFactory) {
    instance.mFeedAdapterFactory = mFeedAdapterFactory;
  }

  public static void setLicenseCheckHelper(
      VpnMainFragment instance, LicenseCheckHelper mLicenseCheckHelper) {
    instance.mLicenseCheckHelper = mLicenseCheckHelper;
  }

  public static void setNetworkSecurityScanResults(VpnMainFragment instance,
      Observable<ScanResult2> mNetworkSecurityScanResultsObservable) {
    instance.mNetworkSecurityScanResultsObservable = mNetworkSecurityScanResultsObservable;
  }

  public static void setWifiCheckState(VpnMainFragment instance,
      Observable<WifiCheckResult> mWifiCheckStateObservable) {
    instance.mWifiCheckStateObservable = mWifiCheckStateObservable;
  }

  public static void setSecureLineConnector(VpnMainFragment instance,
      SecureLineMonitor mSecureLineConnector) {
    instance.mSecureLineConnector = mSecureLineConnector;
  }

  public static void setTracker(VpnMainFragment instance, AnalyticsTracker2 mTracker) {
    instance.mTracker = mTracker;
  }

  public static void setVpnHelper(VpnMainFragment instance, VpnHelper mVpnHelper) {
    instance.mVpnHelper = mVpnHelper;
  }

  public static void setVpnSessionManager(VpnMainFragment instance,
      VpnController mVpnSessionManager) {
    instance.mVpnSessionManager = mVpnSessionManager;
  }
}
