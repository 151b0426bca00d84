/*
 * Dagger factory for AdConsentController that goes through no module. Each get() calls the
 * constructor directly with values from four providers and applies no null check.
 */
package com.avast.android.mobilesecurity.gdpr.notification;

import android.content.Context;

import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.avast.android.notification.NotificationBuilder2;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.Settings2;

public final class AdConsentControllerFactory implements Factory<AdConsentController> {
  private final Provider<Context> contextProvider;

  private final Provider<LicenseCheckHelper> subscriptionProvider;

  private final Provider<Settings2> settingsProvider;

  private final Provider<NotificationBuilder2> notificationManagerProvider;

  public AdConsentControllerFactory(
      Provider<Context> contextProvider,
      Provider<LicenseCheckHelper> subscriptionProvider,
      Provider<Settings2> settingsProvider,
      Provider<NotificationBuilder2> notificationManagerProvider) {
    this.contextProvider = contextProvider;
    this.subscriptionProvider = subscriptionProvider;
    this.settingsProvider = settingsProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public AdConsentController get() {
    // Each call creates a new AdConsentController. All four providers are resolved immediately, in
    // the constructor's argument order.
    return new AdConsentController(
        contextProvider.get(),
        subscriptionProvider.get(),
        settingsProvider.get(),
        notificationManagerProvider.get());
  }

  /**
   * This static factory method mirrors the constructor and adds no logic.
   */
  public static AdConsentControllerFactory create(
      Provider<Context> contextProvider,
      Provider<LicenseCheckHelper> subscriptionProvider,
      Provider<Settings2> settingsProvider,
      Provider<NotificationBuilder2> notificationManagerProvider) {
    return new AdConsentControllerFactory(
        contextProvider, subscriptionProvider, settingsProvider, notificationManagerProvider);
  }
}
