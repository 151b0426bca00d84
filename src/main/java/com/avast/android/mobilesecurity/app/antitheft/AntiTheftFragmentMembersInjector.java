/*
 * Dagger members injector for AntiTheftFragment. injectMembers delegates to injectFields. That
 * method first sets the base-fragment context, tracker and lazily resolved FirebaseAnalytics
 * through BaseFragmentMembersInjector. It then fills, in order, the fragment's router, account
 * helper, notification factory, license helper, settings, tracker, notification builder and
 * purchase launcher from their providers. Each static inject method assigns a single field
 * directly.
 */
package com.avast.android.mobilesecurity.app.antitheft;

import android.content.Context;

import com.avast.android.mobilesecurity.antitheft.AntiTheftAccountHelper;
import com.avast.android.mobilesecurity.antitheft.notification.AntiTheftNotificationFactory;
import com.avast.android.mobilesecurity.app.main.routing.Navigator;
import com.avast.android.mobilesecurity.app.subscription.PurchaseLauncher;
import com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.avast.android.notification.NotificationBuilder2;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.DashboardPopupManager;
import ua.ixrorex.ams.pro.messages.SafeguardConfigBundler;
import ua.ixrorex.ams.pro.messages.Settings2;

public final class AntiTheftFragmentMembersInjector implements MembersInjector<AntiTheftFragment> {
  private Provider<Context> contextProvider;

  private Provider<AnalyticsTracker2> trackerProvider;

  private Provider<FirebaseAnalytics> analyticsProvider;

  private Provider<Navigator> activityRouterProvider;

  private Provider<AntiTheftAccountHelper> antiTheftAccountHelperProvider;

  private Provider<AntiTheftNotificationFactory> notificationFactoryProvider;

  private Provider<LicenseCheckHelper> licenseCheckHelperProvider;

  private Provider<Settings2> settingsProvider;

  private Provider<NotificationBuilder2> notificationManagerProvider;

  /**
   * Typed as PurchaseLauncher; injectIabHandler stores what it supplies in mIabHandler.
   */
  private Provider<PurchaseLauncher> iabHandlerProvider;

  @Override
  public void injectMembers(AntiTheftFragment instance) {
    injectFields(instance);
  }

  /**
   * Every provider is read once per call, except trackerProvider, which is read twice.
   */
  public void injectFields(AntiTheftFragment instance) {
    // Base-class fields are filled first, in the same order as the other fragment injectors in
    // this package.
    BaseFragmentMembersInjector.injectContext(instance, contextProvider.get());
    BaseFragmentMembersInjector.injectTracker(instance, trackerProvider.get());
    // DoubleCheck.lazy defers FirebaseAnalytics until the Lazy's first get, then keeps that one
    // instance for this fragment.
    BaseFragmentMembersInjector.injectFirebaseAnalytics(
        instance, DoubleCheck.lazy(analyticsProvider));
    injectActivityRouter(instance, activityRouterProvider.get());
    injectAntiTheftAccountHelper(instance, antiTheftAccountHelperProvider.get());
    injectAntiTheftNotificationFactory(instance, notificationFactoryProvider.get());
    injectLicenseCheckHelper(instance, licenseCheckHelperProvider.get());
    injectSettings(instance, settingsProvider.get());
    // trackerProvider is queried a second time for mTracker. mTracker and the base-class tracker
    // are the same object only when the provider returns the same instance, as a scoped provider
    // does.
    injectTracker(instance, trackerProvider.get());
    // The NotificationBuilder2 goes into the field named mNotificationManager.
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectIabHandler(instance, iabHandlerProvider.get());
  }

  /**
   * Static setters like this one let a caller assign one field without going through every
   * provider.
   */
  public static void injectActivityRouter(AntiTheftFragment instance, Navigator mActivityRouter) {
    instance.mActivityRouter = mActivityRouter;
  }

  public static void injectAntiTheftAccountHelper(
      AntiTheftFragment instance, AntiTheftAccountHelper mAntiTheftAccountHelper) {
    instance.mAntiTheftAccountHelper = mAntiTheftAccountHelper;
  }

  public static void injectAntiTheftNotificationFactory(
      AntiTheftFragment instance, AntiTheftNotificationFactory mAntiTheftNotificationFactory) {
    instance.mAntiTheftNotificationFactory = mAntiTheftNotificationFactory;
  }

  public static void injectLicenseCheckHelper(
      AntiTheftFragment instance, LicenseCheckHelper mLicenseCheckHelper) {
    instance.mLicenseCheckHelper = mLicenseCheckHelper;
  }

  public static void injectSettings(AntiTheftFragment instance, Settings2 mSettings) {
    instance.mSettings = mSettings;
  }

  public static void injectTracker(AntiTheftFragment instance, AnalyticsTracker2 mTracker) {
    instance.mTracker = mTracker;
  }

  public static void injectNotificationManager(
      AntiTheftFragment instance, NotificationBuilder2 mNotificationManager) {
    instance.mNotificationManager = mNotificationManager;
  }

  public static void injectIabHandler(
      AntiTheftFragment instance, PurchaseLauncher mIabHandler) {
    instance.mIabHandler = mIabHandler;
  }

  public static void injectDashboardPopupManager(
      AntiTheftFragment instance, DashboardPopupManager mDashboardPopupManager) {
    instance.mDashboardPopupManager = mDashboardPopupManager;
  }

  public static void injectSafeguardConfigBundler(
      AntiTheftFragment instance, SafeguardConfigBundler mSafeguardConfigBundler) {
    instance.mSafeguardConfigBundler = mSafeguardConfigBundler;
  }
}
