/*
 * Injects a SettingsChargingBoosterFragment with the base fragment fields and its own
 * charging-screen, license, tracker and purchase dependencies. injectMembers casts the object and
 * delegates to injectFields. injectFields fills the base fields first through
 * BaseFragmentMembersInjector, then the fragment's own fields through the static setters. Most
 * values are fetched from their providers right away. FirebaseAnalytics and the fragment's own
 * tracker field are instead wrapped by DoubleCheck.lazy, so those providers are first read when
 * the fragment uses them.
 */
package com.avast.android.mobilesecurity.app.settings;

import android.content.Context;

import com.avast.android.mobilesecurity.app.subscription.PurchaseLauncher;
import com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector;
import com.avast.android.mobilesecurity.chargingscreen.ChargingScreenController;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.Checkable2;

public final class SettingsChargingBoosterInjector implements MembersInjector {
  private Provider<Context> contextProvider;

  private Provider<AnalyticsTracker2> trackerProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<ChargingScreenController> chargingScreenControllerProvider;

  private Provider<Checkable2> chargingScreenActivatorProvider;

  private Provider<LicenseCheckHelper> licenseCheckHelperProvider;

  private Provider<PurchaseLauncher> iabHandlerProvider;

  @Override
  public void injectMembers(Object instance) {
     // Any object that is not a SettingsChargingBoosterFragment fails this cast with
     // ClassCastException.
     injectFields((SettingsChargingBoosterFragment) instance);
  }

  public void injectFields(SettingsChargingBoosterFragment instance) {
    BaseFragmentMembersInjector.injectContext(instance, contextProvider.get());
    BaseFragmentMembersInjector.injectTracker(instance, trackerProvider.get());
    BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(firebaseAnalyticsProvider));
    setChargingScreenController(instance, chargingScreenControllerProvider.get());
    // The activator, typed as Checkable2, is fetched eagerly, so its provider runs during
    // injection even if the fragment never touches it.
    setChargingScreenActivator(instance, chargingScreenActivatorProvider.get());
    setLicenseCheckHelper(instance, licenseCheckHelperProvider.get());
    // The same trackerProvider serves both tracker fields. The base field received an instance
    // above, whereas mTracker holds a Lazy that asks the provider once on first get() and reuses
    // the answer.
    setTracker(instance, DoubleCheck.lazy(trackerProvider));
    setIabHandler(instance, iabHandlerProvider.get());
  }

  public static void setChargingScreenController(
      SettingsChargingBoosterFragment instance, ChargingScreenController mChargingScreenController) {
    instance.mChargingScreenController = mChargingScreenController;
  }

  public static void setChargingScreenActivator(
      SettingsChargingBoosterFragment instance, Checkable2 mChargingScreenActivator) {
    instance.mChargingScreenActivator = mChargingScreenActivator;
  }

  public static void setLicenseCheckHelper(SettingsChargingBoosterFragment instance,
      LicenseCheckHelper mLicenseCheckHelper) {
    instance.mLicenseCheckHelper = mLicenseCheckHelper;
  }

  public static void setTracker(SettingsChargingBoosterFragment instance,
      Lazy<AnalyticsTracker2> mTracker) {
    instance.mTracker = mTracker;
  }

  public static void setIabHandler(SettingsChargingBoosterFragment instance,
      PurchaseLauncher mIabHandler) {
    instance.mIabHandler = mIabHandler;
  }
}
