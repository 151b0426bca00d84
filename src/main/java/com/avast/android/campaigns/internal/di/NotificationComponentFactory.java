/*
 * Dagger factory for NotificationCenter. Each get() resolves CampaignsConfig and, by way of
 * MessagingModule, returns the center that config holds instead of constructing one. If the config
 * has no center, the null is rejected with NullPointerException. The dispatcher and safeguard
 * factories, which take a NotificationCenter, then cannot produce their objects either.
 */
package com.avast.android.campaigns.internal.di;

import com.avast.android.notification.NotificationCenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.CampaignsConfig;

public final class NotificationComponentFactory implements Factory<NotificationCenter> {
  private final MessagingModule messagingModule;
  private final Provider<CampaignsConfig> configProvider;

  public NotificationComponentFactory(MessagingModule messagingModule,
      Provider<CampaignsConfig> configProvider) {
    this.messagingModule = messagingModule;
    this.configProvider = configProvider;
  }

  @Override
  public NotificationCenter get() {
    return createNotificationComponent();
  }

  public NotificationCenter createNotificationComponent() {
    return Preconditions.checkNotNull(
        messagingModule.provideNotificationCenter(configProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NotificationComponentFactory create(MessagingModule messagingModule,
      Provider<CampaignsConfig> configProvider) {
    return new NotificationComponentFactory(messagingModule, configProvider);
  }
}
