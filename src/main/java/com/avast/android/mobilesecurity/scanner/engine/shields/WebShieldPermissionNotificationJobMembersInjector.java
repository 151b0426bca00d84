/*
 * Fills the injected fields of a WebShieldPermissionNotificationJob. injectMembers casts the
 * untyped instance, then injectFields takes one value from each provider and writes it through a
 * static setter into the matching field.
 */
package com.avast.android.mobilesecurity.scanner.engine.shields;

import com.avast.android.notification.NotificationBuilder2;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.Settings2;

public final class WebShieldPermissionNotificationJobMembersInjector implements MembersInjector {
  private Provider<NotificationBuilder2> notificationManager;

  private Provider<Settings2> settings;

  private Provider<WebShieldController> webShieldController;

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException if the object is not a
    // WebShieldPermissionNotificationJob.
    injectFields((WebShieldPermissionNotificationJob) instance);
  }

  public void injectFields(WebShieldPermissionNotificationJob instance) {
    setNotificationManager(instance, notificationManager.get());
    setSettings(instance, settings.get());
    setWebShieldController(instance, webShieldController.get());
  }

  /**
   * Each static setter writes one field directly and needs no provider, so a job can also be
   * filled by hand.
   */
  public static void setNotificationManager(WebShieldPermissionNotificationJob instance,
      NotificationBuilder2 notificationManager) {
    instance.mNotificationManager = notificationManager;
  }

  public static void setSettings(WebShieldPermissionNotificationJob instance, Settings2 settings) {
    instance.mSettings = settings;
  }

  public static void setWebShieldController(WebShieldPermissionNotificationJob instance,
      WebShieldController webShieldController) {
    instance.mWebShieldController = webShieldController;
  }
}
