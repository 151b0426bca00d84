/*
 * Creates HttpRequestBuilder instances for Dagger's Factory contract from five providers, one per
 * constructor parameter. Each get or createInstance call takes a value from every provider and
 * returns a new builder; create is a static shorthand for the constructor.
 */
package com.avast.android.campaigns.internal.http;

import com.avast.android.campaigns.db.CampaignEventStore;
import com.avast.android.campaigns.internal.MessagingChangeDetector;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.CampaignPreferences;
import ua.ixrorex.ams.pro.messages.CampaignsConfig;
import ua.ixrorex.ams.pro.messages.PackageAppInfo;

public final class HttpRequestBuilderFactory implements Factory<HttpRequestBuilder> {
  /**
   * Supplies the PackageAppInfo that the builder stores in its AppInfo2 field.
   */
  private final Provider<PackageAppInfo> appInfoProvider;

  private final Provider<CampaignsConfig> configProvider;

  private final Provider<CampaignPreferences> preferencesProvider;

  private final Provider<CampaignEventStore> eventStoreProvider;

  private final Provider<MessagingChangeDetector> changeDetectorProvider;

  /**
   * Only stores the providers, so no dependency is created until an instance is requested.
   */
  public HttpRequestBuilderFactory(Provider<PackageAppInfo> appInfoProvider,
      Provider<CampaignsConfig> configProvider, Provider<CampaignPreferences> preferencesProvider,
      Provider<CampaignEventStore> eventStoreProvider,
      Provider<MessagingChangeDetector> changeDetectorProvider) {
    this.appInfoProvider = appInfoProvider;
    this.configProvider = configProvider;
    this.preferencesProvider = preferencesProvider;
    this.eventStoreProvider = eventStoreProvider;
    this.changeDetectorProvider = changeDetectorProvider;
  }

  @Override
  public HttpRequestBuilder get() {
    // No caching: each call builds a new HttpRequestBuilder.
    return createInstance();
  }

  public HttpRequestBuilder createInstance() {
    // The provider order follows the constructor: app info, config, preferences, event store,
    // change detector.
    return new HttpRequestBuilder(appInfoProvider.get(), configProvider.get(), preferencesProvider.get(), eventStoreProvider.get(), changeDetectorProvider.get());
  }

  public static HttpRequestBuilderFactory create(Provider<PackageAppInfo> appInfoProvider,
      Provider<CampaignsConfig> configProvider, Provider<CampaignPreferences> preferencesProvider,
      Provider<CampaignEventStore> eventStoreProvider,
      Provider<MessagingChangeDetector> changeDetectorProvider) {
    // Equivalent to the constructor, with the providers in the same order.
    return new HttpRequestBuilderFactory(appInfoProvider, configProvider, preferencesProvider, eventStoreProvider, changeDetectorProvider);
  }
}
