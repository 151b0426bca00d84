/*
 * Dagger members injector that fills NotificationJob's three injected fields from their providers.
 * Each static method sets one field directly and leaves the other two unchanged.
 */
package com.avast.android.campaigns.scheduling.jobs;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import ua.ixrorex.ams.pro.messages.MessagingManager;
import ua.ixrorex.ams.pro.messages.MessagingNotificationShower;

public final class NotificationJobMembersInjector implements MembersInjector<NotificationJob> {
  private Provider<MessagingManager> messagingManagerProvider;
  private Provider<MessagingNotificationShower> notificationsProvider;
  private Provider<EventBus> eventBusProvider;

  /**
   * The providers are only stored here, so no dependency is created until injectMembers runs.
   */
  public NotificationJobMembersInjector(
      Provider<MessagingManager> messagingManagerProvider,
      Provider<MessagingNotificationShower> notificationsProvider,
      Provider<EventBus> eventBusProvider) {
    this.messagingManagerProvider = messagingManagerProvider;
    this.notificationsProvider = notificationsProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(NotificationJob instance) {
    instance.mMessagingManager = messagingManagerProvider.get();
    instance.mNotifications = notificationsProvider.get();
    instance.mEventBus = eventBusProvider.get();
  }

  public static void injectMessagingManager(NotificationJob instance, MessagingManager messagingManager) {
    instance.mMessagingManager = messagingManager;
  }

  public static void injectNotifications(NotificationJob instance, MessagingNotificationShower notifications) {
    instance.mNotifications = notifications;
  }

  public static void injectEventBus(NotificationJob instance, EventBus eventBus) {
    instance.mEventBus = eventBus;
  }
}
