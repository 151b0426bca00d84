/*
 * Copies dependencies from Dagger providers into a DrawerFragment's fields. injectMembers casts
 * the object and hands it to injectFields. injectFields fills the fields inherited from the base
 * fragment first, through BaseFragmentMembersInjector, and then the fragment's own fields through
 * the static setters below. Each setter writes one field directly, so the target fields must be
 * reachable from this package. Every provider except the Firebase analytics one is asked for its
 * value at injection time.
 */
package com.avast.android.mobilesecurity.app.main;

import android.content.Context;

import com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector;
import com.avast.android.mobilesecurity.app.subscription.PurchaseLauncher;
import com.avast.android.mobilesecurity.gdpr.GdprConsentManager;
import com.avast.android.mobilesecurity.scanner.engine.results.IgnoredIssuesCounter;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.avast.android.mobilesecurity.wifi.rx.WifiCheckResult;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.DrawerClickListener;
import ua.ixrorex.ams.pro.messages.EventBus;
import io.reactivex.Observable;
import ua.ixrorex.ams.pro.messages.Settings2;

public final class DrawerFragmentMembersInjector implements MembersInjector {
  /**
   * injectFields dereferences every one of these providers, so none may be null when injection
   * runs.
   */
  private Provider<Context> contextProvider;
  private Provider<AnalyticsTracker2> trackerProvider;
  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
  private Provider<EventBus> eventBusProvider;
  private Provider<GdprConsentManager> consentManagerProvider;
  private Provider<LicenseCheckHelper> licenseCheckHelperProvider;
  private Provider<DrawerPromo> drawerPromoProvider;
  private Provider<Observable<WifiCheckResult>> wifiSpeedCheckProvider;
  private Provider<Settings2> settingsProvider;
  private Provider<IgnoredIssuesCounter> ignoredIssuesProvider;
  private Provider<Boolean> isVpnEnabledProvider;
  private Provider<PurchaseLauncher> iabHandlerProvider;
  private Provider<DrawerClickListener> flavoredDrawerItemClickListenerProvider;

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException for anything other than a DrawerFragment or a subclass of
    // it, so this injector serves that type only.
    injectFields((DrawerFragment) instance);
  }

  public void injectFields(DrawerFragment instance) {
    BaseFragmentMembersInjector.injectContext(instance, contextProvider.get());
    BaseFragmentMembersInjector.injectTracker(instance, trackerProvider.get());
    // DoubleCheck.lazy wraps the provider, so FirebaseAnalytics is obtained only when the fragment
    // first calls get(), and later calls return that same instance.
    BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(firebaseAnalyticsProvider));
    setBus(instance, eventBusProvider.get());
    setConsentStateProvider(instance, consentManagerProvider.get());
    setLicenseCheckHelper(instance, licenseCheckHelperProvider.get());
    // trackerProvider is asked a second time here, for the fragment's own mTracker field. Whether
    // this yields the same object as the base field depends on how the provider is scoped.
    setTracker(instance, trackerProvider.get());
    setDrawerPromo(instance, drawerPromoProvider.get());
    // The fragment receives the observable itself, not an emitted value, and no subscription
    // happens during injection.
    setWifiSpeedCheckStateObservable(instance, wifiSpeedCheckProvider.get());
    setSettings(instance, settingsProvider.get());
    setIgnoredIssuesObservables(instance, ignoredIssuesProvider.get());
    // The Boolean is read once at injection time, so a later change in what the provider would
    // return is not seen by this fragment instance.
    setIsVpnEnabled(instance, isVpnEnabledProvider.get());
    setIabHandler(instance, iabHandlerProvider.get());
    setFlavoredDrawerItemClickListener(instance, flavoredDrawerItemClickListenerProvider.get());
  }

  public static void setBus(DrawerFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }

  public static void setConsentStateProvider(DrawerFragment instance,
      GdprConsentManager mConsentStateProvider) {
    instance.mConsentStateProvider = mConsentStateProvider;
  }

  public static void setLicenseCheckHelper(DrawerFragment instance,
      LicenseCheckHelper mLicenseCheckHelper) {
    instance.mLicenseCheckHelper = mLicenseCheckHelper;
  }

  public static void setTracker(DrawerFragment instance, AnalyticsTracker2 mTracker) {
    instance.mTracker = mTracker;
  }

  public static void setDrawerPromo(DrawerFragment instance, DrawerPromo mDrawerPromo) {
    instance.mDrawerPromo = mDrawerPromo;
  }

  public static void setWifiSpeedCheckStateObservable(DrawerFragment instance,
      Observable<WifiCheckResult> mWifiSpeedCheckStateObservable) {
    instance.mWifiSpeedCheckStateObservable = mWifiSpeedCheckStateObservable;
  }

  public static void setSettings(DrawerFragment instance, Settings2 mSettings) {
    instance.mSettings = mSettings;
  }

  public static void setIgnoredIssuesObservables(DrawerFragment instance,
      IgnoredIssuesCounter mIgnoredIssuesObservables) {
    instance.mIgnoredIssuesObservables = mIgnoredIssuesObservables;
  }

  public static void setIsVpnEnabled(DrawerFragment instance, Boolean mIsVpnEnabled) {
    instance.mIsVpnEnabled = mIsVpnEnabled;
  }

  public static void setIabHandler(DrawerFragment instance, PurchaseLauncher mIabHandler) {
    instance.mIabHandler = mIabHandler;
  }

  public static void setFlavoredDrawerItemClickListener(DrawerFragment instance,
      DrawerClickListener mFlavoredDrawerItemClickListener) {
    instance.mFlavoredDrawerItemClickListener = mFlavoredDrawerItemClickListener;
  }
}
