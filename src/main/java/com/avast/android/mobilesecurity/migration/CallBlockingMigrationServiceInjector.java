/*
 * Fills the injected fields of CallBlockingMigrationService from six providers, which the
 * constructor receives and keeps. Five values go into the service's own package-private fields
 * through this class's static setters. The kill switch checker goes instead through a setter on
 * ServiceInjector. The service asks its app component for injection in onCreate, before
 * onStartCommand runs and reads these fields.
 */
package com.avast.android.mobilesecurity.migration;

import com.avast.android.mobilesecurity.callblock.CallBlockingController;
import com.avast.android.mobilesecurity.callblock.database.dao.BlackListDao;
import com.avast.android.mobilesecurity.killswitch.KillSwitchChecker;
import com.avast.android.notification.NotificationBuilder2;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.PhoneNumberHelper;

public final class CallBlockingMigrationServiceInjector implements MembersInjector<CallBlockingMigrationService> {
  private Provider<BlackListDao> blackListDaoProvider;

  private Provider<CallBlockingController> callBlockingControllerProvider;

  private Provider<CallBlockingMigrationReceiver> callBlockingMigrationReceiverProvider;

  private Provider<NotificationBuilder2> notificationManagerProvider;

  private Provider<KillSwitchChecker> killSwitchProvider;

  private Provider<PhoneNumberHelper> contactsHelperProvider;

  /**
   * Each parameter has a distinct Provider type, so swapping two arguments fails to compile rather
   * than filling the wrong field.
   */
  public CallBlockingMigrationServiceInjector(
      Provider<BlackListDao> blackListDaoProvider,
      Provider<CallBlockingController> callBlockingControllerProvider,
      Provider<CallBlockingMigrationReceiver> callBlockingMigrationReceiverProvider,
      Provider<NotificationBuilder2> notificationManagerProvider,
      Provider<KillSwitchChecker> killSwitchProvider,
      Provider<PhoneNumberHelper> contactsHelperProvider) {
    this.blackListDaoProvider = blackListDaoProvider;
    this.callBlockingControllerProvider = callBlockingControllerProvider;
    this.callBlockingMigrationReceiverProvider = callBlockingMigrationReceiverProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.killSwitchProvider = killSwitchProvider;
    this.contactsHelperProvider = contactsHelperProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void injectMembers(CallBlockingMigrationService instance) {
    injectFields(instance);
  }

  /**
   * Calls get() on each provider once per service instance, setting the kill switch checker first
   * and then the service's own fields.
   */
  public void injectFields(CallBlockingMigrationService instance) {
    // Set through ServiceInjector because CallBlockingMigrationService declares no kill switch
    // field of its own.
    com.avast.android.mobilesecurity.service.ServiceInjector.setKillSwitch(instance, killSwitchProvider.get());
    // The DAO backs both black list searches, by lookup key and by comparing active entries'
    // numbers.
    setBlackListDao(instance, blackListDaoProvider.get());
    setCallBlockingController(instance, callBlockingControllerProvider.get());
    // Gives disableMigration the receiver it unregisters, either after a black list match or when
    // call blocking is already enabled.
    setCallBlockingMigrationReceiver(instance, callBlockingMigrationReceiverProvider.get());
    // The builder processNumber uses to show the migration notification under id 4444 when a call
    // matches.
    setNotificationManager(instance, notificationManagerProvider.get());
    setContactsHelper(instance, contactsHelperProvider.get());
  }

  public static void setBlackListDao(CallBlockingMigrationService instance,
      BlackListDao blackListDao) {
    instance.mBlackListDao = blackListDao;
  }

  public static void setCallBlockingController(CallBlockingMigrationService instance,
      CallBlockingController callBlockingController) {
    instance.mCallBlockingController = callBlockingController;
  }

  public static void setCallBlockingMigrationReceiver(CallBlockingMigrationService instance,
      CallBlockingMigrationReceiver callBlockingMigrationReceiver) {
    instance.mCallBlockingMigrationReceiver = callBlockingMigrationReceiver;
  }

  public static void setNotificationManager(CallBlockingMigrationService instance,
      NotificationBuilder2 notificationManager) {
    instance.mNotificationManager = notificationManager;
  }

  public static void setContactsHelper(CallBlockingMigrationService instance,
      PhoneNumberHelper contactsHelper) {
    instance.mContactsHelper = contactsHelper;
  }
}
