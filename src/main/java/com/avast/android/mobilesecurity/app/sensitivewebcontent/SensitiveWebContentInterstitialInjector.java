/*
 * Fills the dependency fields of a SensitiveWebContentInterstitialFragment from five Dagger
 * Providers given to the constructor. injectMembers casts the incoming object and hands it to
 * injectFields. injectFields first sets the three fields shared through
 * BaseFragmentMembersInjector, then the fragment's own fields through the static setters. Some
 * dependencies are resolved at once with Provider.get(). Others are wrapped by DoubleCheck.lazy,
 * so their provider is only queried when the fragment first asks for them.
 */
package com.avast.android.mobilesecurity.app.sensitivewebcontent;

import android.content.Context;

import com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.avast.android.mobilesecurity.vpn.VpnHelper;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;

public final class SensitiveWebContentInterstitialInjector implements MembersInjector {
  private Provider<Context> contextProvider;

  private Provider<AnalyticsTracker2> trackerProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<LicenseCheckHelper> licenseCheckHelperProvider;

  private Provider<VpnHelper> vpnHelperProvider;

  public SensitiveWebContentInterstitialInjector(
      Provider<Context> contextProvider,
      Provider<AnalyticsTracker2> trackerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<LicenseCheckHelper> licenseCheckHelperProvider,
      Provider<VpnHelper> vpnHelperProvider) {
    this.contextProvider = contextProvider;
    this.trackerProvider = trackerProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.licenseCheckHelperProvider = licenseCheckHelperProvider;
    this.vpnHelperProvider = vpnHelperProvider;
  }

  @Override
  public void injectMembers(Object instance) {
     // The cast has no type test, so any object that is not a
     // SensitiveWebContentInterstitialFragment fails here with ClassCastException.
     injectFields((SensitiveWebContentInterstitialFragment) instance);
  }

  public void injectFields(SensitiveWebContentInterstitialFragment instance) {
    BaseFragmentMembersInjector.injectContext(instance, contextProvider.get());
    BaseFragmentMembersInjector.injectTracker(instance, trackerProvider.get());
    BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(firebaseAnalyticsProvider));
    // The tracker provider feeds two fields. The base field gets an instance fetched now, while
    // mTracker gets a Lazy that calls the same provider on its first get() and reuses that result
    // afterwards.
    setTracker(instance, DoubleCheck.lazy(trackerProvider));
    setLicenseCheckHelper(instance, licenseCheckHelperProvider.get());
    setVpnHelper(instance, DoubleCheck.lazy(vpnHelperProvider));
  }

  /**
   * Each static setter writes straight into the fragment's field, so those fields must be visible
   * to this package; the setters need no injector instance to be called.
   */
  public static void setTracker(SensitiveWebContentInterstitialFragment instance,
      Lazy<AnalyticsTracker2> mTracker) {
    instance.mTracker = mTracker;
  }

  public static void setLicenseCheckHelper(SensitiveWebContentInterstitialFragment instance,
      LicenseCheckHelper mLicenseCheckHelper) {
    instance.mLicenseCheckHelper = mLicenseCheckHelper;
  }

  public static void setVpnHelper(SensitiveWebContentInterstitialFragment instance,
      Lazy<VpnHelper> mVpnHelper) {
    instance.mVpnHelper = mVpnHelper;
  }
}
