/*
 * Fills the four injectable fields of an AdConsentNotificationBroadcastReceiver. injectMembers
 * resolves each provider once per call, in a fixed order: factory, controller, notification
 * manager, then settings. It assigns each value through a matching static inject… helper, and
 * callers can also invoke a helper on its own with a ready-made value.
 */
package com.avast.android.mobilesecurity.gdpr.notification;

import com.avast.android.notification.NotificationBuilder2;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.Settings2;

public final class AdConsentReceiverInjector implements MembersInjector<AdConsentNotificationBroadcastReceiver> {
  /**
   * These provider fields are not final, unlike the factories' fields, but they are assigned only
   * in the constructor.
   */
  private Provider<AdConsentNotificationFactory> adConsentFactoryProvider;

  private Provider<AdConsentController> adConsentControllerProvider;

  private Provider<NotificationBuilder2> notificationManagerProvider;

  private Provider<Settings2> settingsProvider;

  public AdConsentReceiverInjector(Provider<AdConsentNotificationFactory> adConsentFactoryProvider,
      Provider<AdConsentController> adConsentControllerProvider,
      Provider<NotificationBuilder2> notificationManagerProvider,
      Provider<Settings2> settingsProvider) {
    this.adConsentFactoryProvider = adConsentFactoryProvider;
    this.adConsentControllerProvider = adConsentControllerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<AdConsentNotificationBroadcastReceiver> create(
      Provider<AdConsentNotificationFactory> adConsentFactoryProvider,
      Provider<AdConsentController> adConsentControllerProvider,
      Provider<NotificationBuilder2> notificationManagerProvider,
      Provider<Settings2> settingsProvider) {
    return new AdConsentReceiverInjector(adConsentFactoryProvider, adConsentControllerProvider,
        notificationManagerProvider, settingsProvider);
  }

  @Override
  public void injectMembers(AdConsentNotificationBroadcastReceiver instance) {
    // Each call performs new provider lookups, so two receiver instances share a value only if the
    // provider returns the same object.
    injectAdConsentNotificationFactory(instance, adConsentFactoryProvider.get());
    injectAdConsentNotificationController(instance, adConsentControllerProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * These helpers assign the receiver's fields directly, so those fields must be visible from this
   * package.
   */
  public static void injectAdConsentNotificationFactory(AdConsentNotificationBroadcastReceiver instance,
      AdConsentNotificationFactory adConsentNotificationFactory) {
    instance.adConsentNotificationFactory = adConsentNotificationFactory;
  }

  public static void injectAdConsentNotificationController(
      AdConsentNotificationBroadcastReceiver instance,
      AdConsentController adConsentNotificationController) {
    instance.adConsentNotificationController = adConsentNotificationController;
  }

  public static void injectNotificationManager(AdConsentNotificationBroadcastReceiver instance,
      NotificationBuilder2 notificationManager) {
    instance.notificationManager = notificationManager;
  }

  /**
   * The settings field is written last, after the other three fields are set.
   */
  public static void injectSettings(AdConsentNotificationBroadcastReceiver instance,
      Settings2 settings) {
    instance.settings = settings;
  }
}
