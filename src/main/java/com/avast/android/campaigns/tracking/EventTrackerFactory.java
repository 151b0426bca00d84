/*
 * Dagger factory that builds a DatabaseEventTracker from an event store provider and a preferences
 * provider.
 */
package com.avast.android.campaigns.tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.CampaignPreferences;
import com.avast.android.campaigns.db.CampaignEventStore;

public final class EventTrackerFactory implements Factory<DatabaseEventTracker> {
  private final Provider<CampaignEventStore> databaseProvider;

  private final Provider<CampaignPreferences> configProvider;

  public EventTrackerFactory(
      Provider<CampaignEventStore> databaseProvider, Provider<CampaignPreferences> configProvider) {
    this.databaseProvider = databaseProvider;
    this.configProvider = configProvider;
  }

  @Override
  public DatabaseEventTracker get() {
    // Each call pulls fresh values from both providers and constructs a new tracker; this factory
    // caches nothing.
    return new DatabaseEventTracker(databaseProvider.get(), configProvider.get());
  }

  public static EventTrackerFactory create(
      Provider<CampaignEventStore> databaseProvider, Provider<CampaignPreferences> configProvider) {
    // Static entry point that does the same as calling the constructor.
    return new EventTrackerFactory(databaseProvider, configProvider);
  }
}
