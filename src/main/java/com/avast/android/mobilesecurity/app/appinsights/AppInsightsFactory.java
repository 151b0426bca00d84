/*
 * Dagger factory that creates a new AppInsightsNotifier on every get(), reading a Context, a
 * NotificationBuilder2 and Settings2 from its three providers at that moment; create is a static
 * shorthand for the constructor.
 */
package com.avast.android.mobilesecurity.app.appinsights;

import android.content.Context;

import com.avast.android.notification.NotificationBuilder2;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.Settings2;

public final class AppInsightsFactory implements Factory<AppInsightsWelcomeNotificationFactory> {
  private final Provider<Context> contextProvider;
  private final Provider<NotificationBuilder2> notificationManagerProvider;
  private final Provider<Settings2> appSettingsProvider;

  public AppInsightsFactory(
      Provider<Context> contextProvider,
      Provider<NotificationBuilder2> notificationManagerProvider,
      Provider<Settings2> appSettingsProvider) {
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.appSettingsProvider = appSettingsProvider;
  }


  /**
   * Nothing is cached: each call asks every provider again and returns a separate notifier, so two
   * calls give two objects.
   */
  public AppInsightsNotifier createAppInsights() {
    return new AppInsightsNotifier(contextProvider.get(), notificationManagerProvider.get(), appSettingsProvider.get());
  }

  public static AppInsightsFactory create(
      Provider<Context> contextProvider,
      Provider<NotificationBuilder2> notificationManagerProvider,
      Provider<Settings2> appSettingsProvider) {
    return
        new AppInsightsFactory(
            contextProvider, notificationManagerProvider, appSettingsProvider);
  }

  /**
   * Dagger calls this whenever the binding is requested; it only delegates.
   */
  @Override
  public AppInsightsNotifier get() {
    return createAppInsights();
  }
}
