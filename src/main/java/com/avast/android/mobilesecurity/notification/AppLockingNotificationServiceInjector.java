/*
 * Dagger members injector that fills the dependency fields of an AppLockingNotificationService
 * once the service object exists. injectMembers forwards to injectAppLockingNotificationService.
 * That method takes one value from each of the eight providers given to the constructor and passes
 * it to a static setter per field. The kill switch goes through ServiceInjector, and AppLocking is
 * handed over as a Lazy instead of a ready instance. The public static setters write the service
 * fields directly, so they can also be called on their own to set a single field.
 */
package com.avast.android.mobilesecurity.notification;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import com.avast.android.mobilesecurity.applocking.AppLocking;
import com.avast.android.mobilesecurity.applocking.db.dao.AppLockingDao;
import com.avast.android.mobilesecurity.applocking.db.dao.LockedAppDao;
import com.avast.android.mobilesecurity.app.subscription.PurchaseLauncher;
import com.avast.android.mobilesecurity.killswitch.KillSwitchChecker;
import com.avast.android.mobilesecurity.service.ServiceInjector;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.avast.android.notification.NotificationBuilder2;

import ua.ixrorex.ams.pro.messages.Settings2;

public final class AppLockingNotificationServiceInjector implements MembersInjector<AppLockingNotificationService> {
  private Provider<KillSwitchChecker> killSwitchProvider;

  private Provider<AppLocking> appLockingProvider;

  /**
   * Holds the LockedAppDao provider whose value is stored in mAppLockingDao, while
   * lockableAppDaoProvider below supplies an AppLockingDao for mLockableAppDao; the parameter
   * types, not the names, decide which DAO lands in which field.
   */
  private Provider<LockedAppDao> appLockingDaoProvider;

  private Provider<LicenseCheckHelper> licenseCheckHelperProvider;

  private Provider<AppLockingDao> lockableAppDaoProvider;

  private Provider<NotificationBuilder2> notificationManagerProvider;

  private Provider<Settings2> settingsProvider;

  private Provider<PurchaseLauncher> iabHandlerProvider;

  public AppLockingNotificationServiceInjector(
      Provider<KillSwitchChecker> killSwitchProvider,
      Provider<AppLocking> appLockingProvider,
      Provider<LockedAppDao> appLockingDaoProvider,
      Provider<LicenseCheckHelper> licenseCheckHelperProvider,
      Provider<AppLockingDao> lockableAppDaoProvider,
      Provider<NotificationBuilder2> notificationManagerProvider,
      Provider<Settings2> settingsProvider,
      Provider<PurchaseLauncher> iabHandlerProvider) {
    this.killSwitchProvider = killSwitchProvider;
    this.appLockingProvider = appLockingProvider;
    this.appLockingDaoProvider = appLockingDaoProvider;
    this.licenseCheckHelperProvider = licenseCheckHelperProvider;
    this.lockableAppDaoProvider = lockableAppDaoProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.settingsProvider = settingsProvider;
    this.iabHandlerProvider = iabHandlerProvider;
  }

  @Override
  public void injectMembers(AppLockingNotificationService instance) {
    injectAppLockingNotificationService(instance);
  }

  /**
   * Every provider except appLockingProvider is queried here, once per call, so those dependencies
   * are resolved at the moment injection runs.
   */
  public void injectAppLockingNotificationService(AppLockingNotificationService instance) {
    // The kill switch field lives in the base service, so it is set through ServiceInjector.
    ServiceInjector.injectKillSwitch(instance, killSwitchProvider.get());
    // DoubleCheck.lazy delays building AppLocking until the service first calls get() on the Lazy,
    // then reuses that one instance, so injecting the service does not force AppLocking to be
    // created.
    injectAppLocking(instance, DoubleCheck.lazy(appLockingProvider));
    injectAppLockingDao(instance, appLockingDaoProvider.get());
    injectLicenseCheckHelper(instance, licenseCheckHelperProvider.get());
    injectLockableAppDao(instance, lockableAppDaoProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectIabHandler(instance, iabHandlerProvider.get());
  }

  /**
   * The static setters assign without any null check, so passing null simply leaves the field
   * null.
   */
  public static void injectAppLocking(AppLockingNotificationService instance, Lazy<AppLocking> appLockingLazy) {
    instance.mAppLocking = appLockingLazy;
  }

  public static void injectAppLockingDao(AppLockingNotificationService instance, LockedAppDao appLockingDao) {
    instance.mAppLockingDao = appLockingDao;
  }

  public static void injectLicenseCheckHelper(AppLockingNotificationService instance, LicenseCheckHelper licenseCheckHelper) {
    instance.mLicenseCheckHelper = licenseCheckHelper;
  }

  public static void injectLockableAppDao(AppLockingNotificationService instance, AppLockingDao lockableAppDao) {
    instance.mLockableAppDao = lockableAppDao;
  }

  public static void injectNotificationManager(AppLockingNotificationService instance, NotificationBuilder2 notificationManager) {
    instance.mNotificationManager = notificationManager;
  }

  public static void injectSettings(AppLockingNotificationService instance, Settings2 settings) {
    instance.mSettings = settings;
  }

  public static void injectIabHandler(AppLockingNotificationService instance, PurchaseLauncher iabHandler) {
    instance.mIabHandler = iabHandler;
  }
}
