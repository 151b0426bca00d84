/*
 * Dagger factory that builds a NotificationChannelCreator from providers of the application
 * context, the NotificationBuilder2 and the EventBus. Each call to get or provideInstance queries
 * all three providers and returns a new creator.
 */
package com.avast.android.mobilesecurity.notification;

import android.content.Context;

import com.avast.android.notification.NotificationBuilder2;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.EventBus;

public final class NotificationChannelCreatorFactory implements Factory<NotificationChannelCreator> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationBuilder2> notificationManagerProvider;

  private final Provider<EventBus> channelSettingsProvider;

  public NotificationChannelCreatorFactory(Provider<Context> contextProvider, Provider<NotificationBuilder2> notificationManagerProvider, Provider<EventBus> channelSettingsProvider) {
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.channelSettingsProvider = channelSettingsProvider;
  }

  @Override
  public NotificationChannelCreator get() {
    return provideInstance();
  }

  public NotificationChannelCreator provideInstance() {
    // Arguments follow the NotificationChannelCreator constructor order: context, then
    // notification builder, then EventBus, all fetched eagerly.
    return new NotificationChannelCreator(contextProvider.get(), notificationManagerProvider.get(), channelSettingsProvider.get());
  }

  /**
   * Static creation method taking the providers in the constructor's parameter order.
   */
  public static NotificationChannelCreatorFactory create(Provider<Context> contextProvider, Provider<NotificationBuilder2> notificationManagerProvider, Provider<EventBus> channelSettingsProvider) {
    return new NotificationChannelCreatorFactory(contextProvider, notificationManagerProvider, channelSettingsProvider);
  }
}
