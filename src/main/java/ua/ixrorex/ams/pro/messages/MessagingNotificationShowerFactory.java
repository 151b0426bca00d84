/*
 * Dependency-injection factory that builds a MessagingNotificationShower from nine providers, one
 * for each constructor argument, in the constructor's parameter order.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import dagger.internal.Factory;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

public final class MessagingNotificationShowerFactory implements Factory<MessagingNotificationShower> {
  /**
   * Each provider is held but not called until a shower is created, so building the factory
   * resolves no dependencies.
   */
  private final Provider<com.avast.android.notification.NotificationBuilder2> notificationManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CampaignsConfig> campaignConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Supplies the CampaignFileCache that the shower stores as notificationStore and reads
   * Notification2 definitions from.
   */
  private final Provider<com.avast.android.campaigns.internal.CampaignFileCache> internalStoreProvider;

  private final Provider<ActionIntentBuilder> intentFactoryProvider;

  private final Provider<CampaignManager> campaignRepositoryProvider;

  private final Provider<com.avast.android.notification.safeguard.SafeGuardChecker> safeGuardProvider;

  /**
   * Supplies the NotificationsDatabaseManager that the shower uses to save fired-notification
   * metadata.
   */
  private final Provider<com.avast.android.campaigns.db.NotificationsDatabaseManager> firedDaoProvider;

  /**
   * Only stores the providers. No dependency is fetched at this point.
   */
  public MessagingNotificationShowerFactory(Provider<com.avast.android.notification.NotificationBuilder2> notificationManagerProvider, Provider<Context> contextProvider, Provider<CampaignsConfig> campaignConfigProvider, Provider<EventBus> eventBusProvider, Provider<com.avast.android.campaigns.internal.CampaignFileCache> internalStoreProvider, Provider<ActionIntentBuilder> intentFactoryProvider, Provider<CampaignManager> campaignRepositoryProvider, Provider<com.avast.android.notification.safeguard.SafeGuardChecker> safeGuardProvider, Provider<com.avast.android.campaigns.db.NotificationsDatabaseManager> firedDaoProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.contextProvider = contextProvider;
    this.campaignConfigProvider = campaignConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.internalStoreProvider = internalStoreProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.campaignRepositoryProvider = campaignRepositoryProvider;
    this.safeGuardProvider = safeGuardProvider;
    this.firedDaoProvider = firedDaoProvider;
  }

  /**
   * Each call builds a new MessagingNotificationShower and pulls a fresh value from every
   * provider. The factory keeps no instance of its own.
   */
  @Override
  public MessagingNotificationShower get() {
    return createNotificationShower();
  }

  public MessagingNotificationShower createNotificationShower() {
    // The order must match the shower's constructor: notification manager, context, config, event
    // bus, file cache, intent builder, campaign manager, safeguard checker, then the
    // fired-metadata manager.
    return new MessagingNotificationShower(notificationManagerProvider.get(), contextProvider.get(), campaignConfigProvider.get(), eventBusProvider.get(), internalStoreProvider.get(), intentFactoryProvider.get(), campaignRepositoryProvider.get(), safeGuardProvider.get(), firedDaoProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, taking the providers in the same
   * order.
   */
  public static MessagingNotificationShowerFactory create(Provider<com.avast.android.notification.NotificationBuilder2> notificationManagerProvider, Provider<Context> contextProvider, Provider<CampaignsConfig> campaignConfigProvider, Provider<EventBus> eventBusProvider, Provider<com.avast.android.campaigns.internal.CampaignFileCache> internalStoreProvider, Provider<ActionIntentBuilder> intentFactoryProvider, Provider<CampaignManager> campaignRepositoryProvider, Provider<com.avast.android.notification.safeguard.SafeGuardChecker> safeGuardProvider, Provider<com.avast.android.campaigns.db.NotificationsDatabaseManager> firedDaoProvider) {
    return new MessagingNotificationShowerFactory(notificationManagerProvider, contextProvider, campaignConfigProvider, eventBusProvider, internalStoreProvider, intentFactoryProvider, campaignRepositoryProvider, safeGuardProvider, firedDaoProvider);
  }
}
