/*
 * Dependency-injection factory that builds a MessagingScheduler from four providers and fetches
 * each dependency only when get() or createScheduler() runs.
 */
package ua.ixrorex.ams.pro.messages;

import dagger.internal.Factory;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

public final class MessagingSchedulerFactory implements Factory<MessagingScheduler> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<com.avast.android.campaigns.db.CampaignEventStore> eventDaoProvider;

  /**
   * Supplies the MessagingNotificationShower the scheduler calls for zero-delay event options.
   */
  private final Provider<MessagingNotificationShower> notificationShowerProvider;

  private final Provider<com.avast.android.campaigns.db.NotificationsDatabaseManager> firedDaoProvider;

  public MessagingSchedulerFactory(Provider<EventBus> eventBusProvider, Provider<com.avast.android.campaigns.db.CampaignEventStore> eventDaoProvider, Provider<MessagingNotificationShower> notificationShowerProvider, Provider<com.avast.android.campaigns.db.NotificationsDatabaseManager> firedDaoProvider) {
    this.eventBusProvider = eventBusProvider;
    this.eventDaoProvider = eventDaoProvider;
    this.notificationShowerProvider = notificationShowerProvider;
    this.firedDaoProvider = firedDaoProvider;
  }

  @Override
  public MessagingScheduler get() {
    return createScheduler();
  }

  /**
   * Every call returns a new scheduler built from fresh provider values. No instance is cached
   * here.
   */
  public MessagingScheduler createScheduler() {
    return new MessagingScheduler(eventBusProvider.get(), eventDaoProvider.get(), notificationShowerProvider.get(), firedDaoProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static MessagingSchedulerFactory create(Provider<EventBus> eventBusProvider, Provider<com.avast.android.campaigns.db.CampaignEventStore> eventDaoProvider, Provider<MessagingNotificationShower> notificationShowerProvider, Provider<com.avast.android.campaigns.db.NotificationsDatabaseManager> firedDaoProvider) {
    return new MessagingSchedulerFactory(eventBusProvider, eventDaoProvider, notificationShowerProvider, firedDaoProvider);
  }
}
