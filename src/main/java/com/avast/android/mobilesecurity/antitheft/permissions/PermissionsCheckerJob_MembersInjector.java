/*
 * Dagger members injector for PermissionsCheckerJob. It keeps one provider per injected field, and
 * on injectMembers it casts the instance and assigns the settings, notification factory and
 * notification builder fields in that order, each from its provider's get.
 */
package com.avast.android.mobilesecurity.antitheft.permissions;

import com.avast.android.mobilesecurity.antitheft.notification.AntiTheftNotificationFactory;
import com.avast.android.notification.NotificationBuilder2;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.Settings2;

public final class PermissionsCheckerJob_MembersInjector implements MembersInjector {
  private Provider<Settings2> mSettingsProvider;
  private Provider<AntiTheftNotificationFactory> mNotificationFactoryProvider;
  private Provider<NotificationBuilder2> mNotificationManagerProvider;

  public PermissionsCheckerJob_MembersInjector(
      Provider<Settings2> mSettingsProvider,
      Provider<AntiTheftNotificationFactory> mNotificationFactoryProvider,
      Provider<NotificationBuilder2> mNotificationManagerProvider) {
    this.mSettingsProvider = mSettingsProvider;
    this.mNotificationFactoryProvider = mNotificationFactoryProvider;
    this.mNotificationManagerProvider = mNotificationManagerProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast throws a ClassCastException for any object that is not a PermissionsCheckerJob.
    injectFields((PermissionsCheckerJob) instance);
  }

  public void injectFields(PermissionsCheckerJob instance) {
    injectMSettings(instance, mSettingsProvider.get());
    injectMNotificationFactory(instance, mNotificationFactoryProvider.get());
    injectMNotificationManager(instance, mNotificationManagerProvider.get());
  }

  /**
   * The static setters assign one field each by writing the job's package-private fields directly,
   * so those fields must stay visible to this package.
   */
  public static void injectMSettings(PermissionsCheckerJob instance, Settings2 mSettings) {
    instance.mSettings = mSettings;
  }

  public static void injectMNotificationFactory(
      PermissionsCheckerJob instance, AntiTheftNotificationFactory mNotificationFactory) {
    instance.mNotificationFactory = mNotificationFactory;
  }

  public static void injectMNotificationManager(
      PermissionsCheckerJob instance, NotificationBuilder2 mNotificationManager) {
    instance.mNotificationManager = mNotificationManager;
  }
}
