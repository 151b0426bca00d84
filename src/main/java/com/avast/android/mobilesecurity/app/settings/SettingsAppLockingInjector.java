/*
 * Injects a SettingsAppLockingFragment with its base fragment fields plus a Navigator,
 * LicenseCheckHelper, Settings2, tracker and PurchaseLauncher. injectMembers casts the incoming
 * object and forwards it to injectFields. injectFields reads every provider immediately except
 * FirebaseAnalytics, which is wrapped in a Lazy. The static setters write each value straight into
 * the fragment's fields.
 */
package com.avast.android.mobilesecurity.app.settings;

import android.content.Context;

import com.avast.android.mobilesecurity.app.main.routing.Navigator;
import com.avast.android.mobilesecurity.app.subscription.PurchaseLauncher;
import com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.Settings2;

public final class SettingsAppLockingInjector implements MembersInjector {
  private Provider<Context> contextProvider;

  private Provider<AnalyticsTracker2> trackerProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<Navigator> activityRouterProvider;

  private Provider<LicenseCheckHelper> licenseCheckHelperProvider;

  private Provider<Settings2> settingsProvider;

  private Provider<PurchaseLauncher> iabHandlerProvider;

  @Override
  public void injectMembers(Object instance) {
     // A cast with no type check: passing any other class throws ClassCastException.
     injectFields((SettingsAppLockingFragment) instance);
  }

  public void injectFields(SettingsAppLockingFragment instance) {
    BaseFragmentMembersInjector.injectContext(instance, contextProvider.get());
    BaseFragmentMembersInjector.injectTracker(instance, trackerProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the provider on its first get() and caches the
    // result for later calls, so FirebaseAnalytics is not created during injection.
    BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(firebaseAnalyticsProvider));
    setActivityRouter(instance, activityRouterProvider.get());
    setLicenseCheckHelper(instance, licenseCheckHelperProvider.get());
    setSettings(instance, settingsProvider.get());
    // trackerProvider.get() is called a second time here for the fragment's own mTracker field,
    // separately from the base field set above. Whether both fields hold the same object depends
    // on how that provider is scoped.
    setTracker(instance, trackerProvider.get());
    setIabHandler(instance, iabHandlerProvider.get());
  }

  public static void setActivityRouter(SettingsAppLockingFragment instance,
      Navigator mActivityRouter) {
    instance.mActivityRouter = mActivityRouter;
  }

  public static void setLicenseCheckHelper(SettingsAppLockingFragment instance,
      LicenseCheckHelper mLicenseCheckHelper) {
    instance.mLicenseCheckHelper = mLicenseCheckHelper;
  }

  public static void setSettings(SettingsAppLockingFragment instance, Settings2 mSettings) {
    instance.mSettings = mSettings;
  }

  public static void setTracker(SettingsAppLockingFragment instance, AnalyticsTracker2 mTracker) {
    instance.mTracker = mTracker;
  }

  public static void setIabHandler(SettingsAppLockingFragment instance,
      PurchaseLauncher mIabHandler) {
    instance.mIabHandler = mIabHandler;
  }
}
