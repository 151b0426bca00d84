/*
 * Supplies CampaignManager instances to Dagger. Each get call goes through createCampaignManager,
 * which constructs a new manager and asks each of the four providers for a value at that moment,
 * in the order filter, storage, event bus, database. Whether only one manager exists therefore
 * depends on how this factory is wrapped, not on the factory itself.
 */
package ua.ixrorex.ams.pro.messages;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class CampaignManagerFactory implements Factory<CampaignManager> {
  private final Provider<CampaignFilter> filterProvider;
  private final Provider<CampaignPreferences> storageProvider;
  private final Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;
  private final Provider<com.avast.android.campaigns.db.NotificationsDatabaseManager> databaseProvider;

  public CampaignManagerFactory(Provider<CampaignFilter> filterProvider,
      Provider<CampaignPreferences> storageProvider,
      Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
      Provider<com.avast.android.campaigns.db.NotificationsDatabaseManager> databaseProvider) {
    this.filterProvider = filterProvider;
    this.storageProvider = storageProvider;
    this.eventBusProvider = eventBusProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CampaignManager get() {
    return createCampaignManager();
  }

  public static CampaignManagerFactory create(Provider<CampaignFilter> filterProvider,
      Provider<CampaignPreferences> storageProvider,
      Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
      Provider<com.avast.android.campaigns.db.NotificationsDatabaseManager> databaseProvider) {
    // Only stores the providers; none is read until get or createCampaignManager runs.
    return new CampaignManagerFactory(filterProvider, storageProvider, eventBusProvider, databaseProvider);
  }

  public CampaignManager createCampaignManager() {
    return new CampaignManager(filterProvider.get(), storageProvider.get(), eventBusProvider.get(), databaseProvider.get());
  }
}
