/*
 * Dagger factory that builds ResourceRequestHandler instances from six providers, one per
 * constructor dependency. The providers are stored at construction and read only inside get(), so
 * each dependency is resolved when a handler is requested rather than when the factory is made.
 */
package com.avast.android.campaigns.internal.http;

import android.content.Context;

import com.avast.android.campaigns.internal.CampaignFileCache;
import com.avast.android.campaigns.internal.http.metadata.HttpMetadataProvider;
import com.avast.android.campaigns.internal.web.CampaignsService;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.CampaignPreferences;
import ua.ixrorex.ams.pro.messages.FailedIpmStorage;

public final class ResourceRequestHandler_Factory implements Factory<ResourceRequestHandler> {
  /**
   * Providers are kept in the same order as the ResourceRequestHandler constructor parameters, and
   * get() relies on that order when it passes their values along.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CampaignFileCache> campaignsProvider;

  private final Provider<HttpMetadataProvider> metadataStorageProvider;

  private final Provider<FailedIpmStorage> failedIpmStorageProvider;

  private final Provider<CampaignsService> webProvider;

  private final Provider<CampaignPreferences> campaignPreferencesProvider;

  public ResourceRequestHandler_Factory(Provider<Context> contextProvider,
      Provider<CampaignFileCache> campaignsProvider,
      Provider<HttpMetadataProvider> metadataStorageProvider,
      Provider<FailedIpmStorage> failedIpmStorageProvider,
      Provider<CampaignsService> webProvider,
      Provider<CampaignPreferences> campaignPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.campaignsProvider = campaignsProvider;
    this.metadataStorageProvider = metadataStorageProvider;
    this.failedIpmStorageProvider = failedIpmStorageProvider;
    this.webProvider = webProvider;
    this.campaignPreferencesProvider = campaignPreferencesProvider;
  }

  @Override
  public ResourceRequestHandler get() {
    // Each call creates a new handler and calls every provider once; whether the dependencies
    // themselves are shared depends on how those providers are bound.
    return new ResourceRequestHandler(
        contextProvider.get(), campaignsProvider.get(), metadataStorageProvider.get(), failedIpmStorageProvider.get(), webProvider.get(), campaignPreferencesProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the six providers in the same order.
   */
  public static ResourceRequestHandler_Factory create(Provider<Context> contextProvider,
      Provider<CampaignFileCache> campaignsProvider,
      Provider<HttpMetadataProvider> metadataStorageProvider,
      Provider<FailedIpmStorage> failedIpmStorageProvider,
      Provider<CampaignsService> webProvider,
      Provider<CampaignPreferences> campaignPreferencesProvider) {
    return new ResourceRequestHandler_Factory(
        contextProvider, campaignsProvider, metadataStorageProvider, failedIpmStorageProvider, webProvider, campaignPreferencesProvider);
  }
}
