/*
 * Supplies a SettingsDeveloperNotificationsFragment with the notifier factories, app-locking
 * objects, license and settings helpers and purchase launcher it uses. The constructor stores
 * sixteen providers, and injectMembers casts an untyped instance and forwards it to injectFields.
 * injectFields resolves each provider in a fixed order and assigns the result through one static
 * setter per field. Base fragment fields go first through BaseFragmentMembersInjector. Analytics
 * and app locking are handed over as Lazy wrappers, while every other provider is called during
 * injection.
 */
package com.avast.android.mobilesecurity.app.settings;

import android.content.Context;

import com.avast.android.mobilesecurity.antitheft.notification.AntiTheftAlertNotifier;
import com.avast.android.mobilesecurity.antitheft.notification.AntiTheftNotificationFactory;
import com.avast.android.mobilesecurity.app.appinsights.AppInsightsNotifier;
import com.avast.android.mobilesecurity.app.subscription.PurchaseLauncher;
import com.avast.android.mobilesecurity.applocking.AppLocking;
import com.avast.android.mobilesecurity.applocking.db.dao.LockedAppDao;
import com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector;
import com.avast.android.mobilesecurity.datausage.notification.DataUsageNotificationFactory;
import com.avast.android.mobilesecurity.pin.notification.PinResetAccountNotificationFactory;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.avast.android.notification.NotificationBuilder2;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.RunningAppsCache;
import ua.ixrorex.ams.pro.messages.SensitiveContentNotifier;
import ua.ixrorex.ams.pro.messages.Settings2;

public final class SettingsDeveloperNotificationsFragmentInjector implements MembersInjector {
  private Provider<Context> context;

  private Provider<AnalyticsTracker2> appHelper;

  private Provider<FirebaseAnalytics> analytics;

  private Provider<AntiTheftNotificationFactory> antiTheftNotificationFactory;

  private Provider<AppLocking> appLocking;

  private Provider<LockedAppDao> appLockingDao;

  private Provider<DataUsageNotificationFactory> dataUsageNotificationFactory;

  private Provider<LicenseCheckHelper> licenseCheckHelper;

  private Provider<PinResetAccountNotificationFactory> pinResetAccountNotificationFactory;

  private Provider<AppInsightsNotifier> appInsightsNotificationFactory;

  private Provider<RunningAppsCache> runningAppsCache;

  private Provider<SensitiveContentNotifier> sensitiveContentTrigger;

  private Provider<AntiTheftAlertNotifier> lastKnownLocationNotificationFactory;

  private Provider<Settings2> settings;

  private Provider<NotificationBuilder2> notificationManager;

  private Provider<PurchaseLauncher> iabHandler;

  /**
   * Each provider is kept for the life of the injector and called again on every injectFields
   * call. One injector can therefore fill many fragments, each getting whatever its providers
   * return at that moment.
   */
  public SettingsDeveloperNotificationsFragmentInjector(
      Provider<Context> context,
      Provider<AnalyticsTracker2> appHelper,
      Provider<FirebaseAnalytics> analytics,
      Provider<AntiTheftNotificationFactory> antiTheftNotificationFactory,
      Provider<AppLocking> appLocking,
      Provider<LockedAppDao> appLockingDao,
      Provider<DataUsageNotificationFactory> dataUsageNotificationFactory,
      Provider<LicenseCheckHelper> licenseCheckHelper,
      Provider<PinResetAccountNotificationFactory> pinResetAccountNotificationFactory,
      Provider<AppInsightsNotifier> appInsightsNotificationFactory,
      Provider<RunningAppsCache> runningAppsCache,
      Provider<SensitiveContentNotifier> sensitiveContentTrigger,
      Provider<AntiTheftAlertNotifier> lastKnownLocationNotificationFactory,
      Provider<Settings2> settings,
      Provider<NotificationBuilder2> notificationManager,
      Provider<PurchaseLauncher> iabHandler) {
    this.context = context;
    this.appHelper = appHelper;
    this.analytics = analytics;
    this.antiTheftNotificationFactory = antiTheftNotificationFactory;
    this.appLocking = appLocking;
    this.appLockingDao = appLockingDao;
    this.dataUsageNotificationFactory = dataUsageNotificationFactory;
    this.licenseCheckHelper = licenseCheckHelper;
    this.pinResetAccountNotificationFactory = pinResetAccountNotificationFactory;
    this.appInsightsNotificationFactory = appInsightsNotificationFactory;
    this.runningAppsCache = runningAppsCache;
    this.sensitiveContentTrigger = sensitiveContentTrigger;
    this.lastKnownLocationNotificationFactory = lastKnownLocationNotificationFactory;
    this.settings = settings;
    this.notificationManager = notificationManager;
    this.iabHandler = iabHandler;
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException for any instance that is not a
    // SettingsDeveloperNotificationsFragment.
    injectFields((SettingsDeveloperNotificationsFragment) instance);
  }

  public void injectFields(SettingsDeveloperNotificationsFragment instance) {
    // The three base fragment fields come from BaseFragmentMembersInjector's static injectors, the
    // same calls the other settings injectors make. A change to the base fragment's fields is
    // therefore made in one place.
    BaseFragmentMembersInjector.injectContext(instance, context.get());
    BaseFragmentMembersInjector.injectTracker(instance, appHelper.get());
    BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(analytics));
    // Each get() here runs while injection happens, so any work a provider does to build its
    // object is done now. An exception thrown by any provider stops injection and leaves the later
    // fields unset.
    setAntiTheftNotificationFactory(instance, antiTheftNotificationFactory.get());
    // App locking is the only fragment-specific field wrapped in DoubleCheck.lazy. Its provider
    // runs on the fragment's first get(), and the result is cached for later calls.
    setAppLocking(instance, DoubleCheck.lazy(appLocking));
    // The DAO is fetched eagerly, even though the AppLocking beside it is built lazily.
    setAppLockingDao(instance, appLockingDao.get());
    setDataUsageNotificationFactory(instance, dataUsageNotificationFactory.get());
    setLicenseCheckHelper(instance, licenseCheckHelper.get());
    setPinResetAccountNotificationFactory(instance, pinResetAccountNotificationFactory.get());
    setAppInsightsNotificationFactory(instance, appInsightsNotificationFactory.get());
    setRunningAppsCache(instance, runningAppsCache.get());
    setSensitiveContentTrigger(instance, sensitiveContentTrigger.get());
    // An AntiTheftAlertNotifier goes into mLastKnownLocationNotificationFactory. Field and setter
    // names here do not always match the type they hold, so go by the type.
    setLastKnownLocationNotificationFactory(instance, lastKnownLocationNotificationFactory.get());
    setSettings(instance, settings.get());
    setNotificationManager(instance, notificationManager.get());
    setIabHandler(instance, iabHandler.get());
  }

  /**
   * Each setter is static and writes one field directly, so the fragment's fields must be visible
   * to this package. The value passed, null included, replaces whatever was there.
   */
  public static void setAntiTheftNotificationFactory(
      SettingsDeveloperNotificationsFragment instance,
      AntiTheftNotificationFactory antiTheftNotificationFactory) {
    instance.mAntiTheftNotificationFactory = antiTheftNotificationFactory;
  }

  /**
   * Takes the Lazy wrapper, so the field holds a deferred handle and the fragment resolves
   * AppLocking itself by calling get().
   */
  public static void setAppLocking(SettingsDeveloperNotificationsFragment instance,
      Lazy<AppLocking> appLocking) {
    instance.mAppLocking = appLocking;
  }

  public static void setAppLockingDao(SettingsDeveloperNotificationsFragment instance,
      LockedAppDao appLockingDao) {
    instance.mAppLockingDao = appLockingDao;
  }

  public static void setDataUsageNotificationFactory(
      SettingsDeveloperNotificationsFragment instance,
      DataUsageNotificationFactory dataUsageNotificationFactory) {
    instance.mDataUsageNotificationFactory = dataUsageNotificationFactory;
  }

  public static void setLicenseCheckHelper(SettingsDeveloperNotificationsFragment instance,
      LicenseCheckHelper licenseCheckHelper) {
    instance.mLicenseCheckHelper = licenseCheckHelper;
  }

  public static void setPinResetAccountNotificationFactory(
      SettingsDeveloperNotificationsFragment instance,
      PinResetAccountNotificationFactory pinResetAccountNotificationFactory) {
    instance.mPinResetAccountNotificationFactory = pinResetAccountNotificationFactory;
  }

  public static void setAppInsightsNotificationFactory(
      SettingsDeveloperNotificationsFragment instance,
      AppInsightsNotifier appInsightsNotificationFactory) {
    instance.mAppInsightsNotificationFactory = appInsightsNotificationFactory;
  }

  public static void setRunningAppsCache(SettingsDeveloperNotificationsFragment instance,
      RunningAppsCache runningAppsCache) {
    instance.mRunningAppsCache = runningAppsCache;
  }

  public static void setSensitiveContentTrigger(SettingsDeveloperNotificationsFragment instance,
      SensitiveContentNotifier sensitiveContentTrigger) {
    instance.mSensitiveContentTrigger = sensitiveContentTrigger;
  }

  public static void setLastKnownLocationNotificationFactory(
      SettingsDeveloperNotificationsFragment instance,
      AntiTheftAlertNotifier lastKnownLocationNotificationFactory) {
    instance.mLastKnownLocationNotificationFactory = lastKnownLocationNotificationFactory;
  }

  public static void setSettings(SettingsDeveloperNotificationsFragment instance,
      Settings2 settings) {
    instance.mSettings = settings;
  }

  /**
   * A NotificationBuilder2 is stored in the field named mNotificationManager.
   */
  public static void setNotificationManager(SettingsDeveloperNotificationsFragment instance,
      NotificationBuilder2 notificationManager) {
    instance.mNotificationManager = notificationManager;
  }

  /**
   * This is the last setter injectFields calls, so the purchase launcher is assigned after all
   * other fields.
   */
  public static void setIabHandler(SettingsDeveloperNotificationsFragment instance,
      PurchaseLauncher iabHandler) {
    instance.mIabHandler = iabHandler;
  }
}
