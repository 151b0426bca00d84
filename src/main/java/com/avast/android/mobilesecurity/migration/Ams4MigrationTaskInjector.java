/*
 * Copies dependencies into the package-private fields of Ams4MigrationTask, which its migrate and
 * handleResult methods then read. Each injection takes one instance from each of the seven
 * providers and hands it to a static setter that writes exactly one field. Because the setters are
 * public and static, a caller can also set a single field on a task directly, without the
 * providers.
 */
package com.avast.android.mobilesecurity.migration;

import com.avast.android.mobilesecurity.applocking.AppLockingMigrationHelper;
import com.avast.android.mobilesecurity.callblock.CallBlockMigrationHelper;
import com.avast.android.mobilesecurity.eula.EulaManager2;
import com.avast.android.notification.NotificationBuilder2;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.Settings2;

public final class Ams4MigrationTaskInjector implements MembersInjector<Ams4MigrationTask> {
  private Provider<AppLockingMigrationHelper> appLockingMigrationHelperProvider;

  private Provider<CallBlockMigrationHelper> callBlockMigrationHelperProvider;

  /**
   * Supplies the receiver that handleResult registers once the app locking migration has moved at
   * least one item.
   */
  private Provider<CallBlockingMigrationReceiver> callBlockingMigrationReceiverProvider;

  private Provider<Settings2> settingsProvider;

  private Provider<EventBus> busProvider;

  /**
   * Supplies the builder that handleResult uses to show the migration notification under id 4444.
   */
  private Provider<NotificationBuilder2> notificationManagerProvider;

  private Provider<EulaManager2> eulaHelperProvider;

  /**
   * Meets the MembersInjector contract by delegating all of its work to injectFields.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void injectMembers(Ams4MigrationTask instance) {
    injectFields(instance);
  }

  /**
   * Calls get() on every provider once per task, so a provider that builds new objects gives each
   * task its own instances. The setters only assign fields, so their order carries no dependency
   * between them.
   */
  public void injectFields(Ams4MigrationTask instance) {
    setAppLockingMigrationHelper(instance, appLockingMigrationHelperProvider.get());
    setCallBlockMigrationHelper(instance, callBlockMigrationHelperProvider.get());
    setCallBlockingMigrationReceiver(instance, callBlockingMigrationReceiverProvider.get());
    setSettings(instance, settingsProvider.get());
    setBus(instance, busProvider.get());
    setEulaHelper(instance, eulaHelperProvider.get());
    setNotificationManager(instance, notificationManagerProvider.get());
  }

  public static void setAppLockingMigrationHelper(
      Ams4MigrationTask instance, AppLockingMigrationHelper appLockingMigrationHelper) {
    instance.mAppLockingMigrationHelper = appLockingMigrationHelper;
  }

  public static void setCallBlockMigrationHelper(
      Ams4MigrationTask instance, CallBlockMigrationHelper callBlockMigrationHelper) {
    instance.mCallBlockMigrationHelper = callBlockMigrationHelper;
  }

  public static void setCallBlockingMigrationReceiver(
      Ams4MigrationTask instance, CallBlockingMigrationReceiver callBlockingMigrationReceiver) {
    instance.mCallBlockingMigrationReceiver = callBlockingMigrationReceiver;
  }

  public static void setSettings(Ams4MigrationTask instance, Settings2 settings) {
    instance.mSettings = settings;
  }

  public static void setBus(Ams4MigrationTask instance, EventBus bus) {
    instance.mBus = bus;
  }

  public static void setEulaHelper(Ams4MigrationTask instance, EulaManager2 eulaHelper) {
    instance.mEulaHelper = eulaHelper;
  }

  public static void setNotificationManager(
      Ams4MigrationTask instance, NotificationBuilder2 notificationManager) {
    instance.mNotificationManager = notificationManager;
  }
}
