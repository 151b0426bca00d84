/*
 * Dagger factory that builds a CampaignEventStore from a Context provider and a
 * CampaignPreferences provider.
 */
package com.avast.android.campaigns.db;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.CampaignPreferences;

public final class CampaignEventStoreFactory implements Factory<CampaignEventStore> {
  private final Provider<Context> contextProvider;

  private final Provider<CampaignPreferences> settingsProvider;

  public CampaignEventStoreFactory(Provider<Context> contextProvider,
      Provider<CampaignPreferences> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public CampaignEventStore get() {
    return createInstance();
  }

  public CampaignEventStore createInstance() {
    // Each call reads both providers and constructs a new store, which also constructs a new
    // database helper.
    return new CampaignEventStore(contextProvider.get(), settingsProvider.get());
  }

  public static CampaignEventStoreFactory create(Provider<Context> contextProvider,
      Provider<CampaignPreferences> settingsProvider) {
    return new CampaignEventStoreFactory(contextProvider, settingsProvider);
  }
}
