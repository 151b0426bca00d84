/*
 * Dagger factory for NotificationBuilder2. createNotificationService first obtains the
 * NotificationCenter from notificationComponentProvider, then asks MessagingModule for that
 * center's dispatcher, which is returned as the builder. Nothing new is constructed and nothing is
 * cached in the factory. A center whose dispatcher is null makes the not-null check throw
 * NullPointerException, and a failure in the center provider also surfaces here.
 */
package com.avast.android.campaigns.internal.di;

import com.avast.android.notification.NotificationBuilder2;
import com.avast.android.notification.NotificationCenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationServiceFactory implements Factory<NotificationBuilder2> {
  private final MessagingModule messagingModule;
  private final Provider<NotificationCenter> notificationComponentProvider;

  public NotificationServiceFactory(MessagingModule messagingModule,
      Provider<NotificationCenter> notificationComponentProvider) {
    this.messagingModule = messagingModule;
    this.notificationComponentProvider = notificationComponentProvider;
  }

  @Override
  public NotificationBuilder2 get() {
    return createNotificationService();
  }

  public NotificationBuilder2 createNotificationService() {
    return Preconditions.checkNotNull(
        messagingModule.provideNotificationBuilder(notificationComponentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NotificationServiceFactory create(MessagingModule messagingModule,
      Provider<NotificationCenter> notificationComponentProvider) {
    return new NotificationServiceFactory(messagingModule, notificationComponentProvider);
  }
}
