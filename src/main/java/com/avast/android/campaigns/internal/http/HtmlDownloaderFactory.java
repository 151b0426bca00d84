/*
 * Creates HtmlDownloader instances for Dagger's Factory contract from eight providers.
 * createInstance takes one value from each of the first seven providers for the constructor. It
 * then sets the HttpRequestBuilder from the eighth provider through RequestMembersInjector, so the
 * builder is present only once construction has finished. Each get call builds a new downloader,
 * and the providers alone decide whether the dependencies behind it are shared.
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

public final class HtmlDownloaderFactory implements Factory<HtmlDownloader> {
  /**
   * Each field holds a provider, not a value, so a dependency is fetched only when a downloader is
   * built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CampaignFileCache> fileCacheProvider;

  private final Provider<HttpMetadataProvider> metadataProvider;

  private final Provider<FailedIpmStorage> failedStorageProvider;

  private final Provider<CampaignsService> campaignsServiceProvider;

  private final Provider<CampaignPreferences> preferencesProvider;

  private final Provider<ResourceRequestHandler> requestHandlerProvider;

  /**
   * Unlike the others, this provider feeds no constructor parameter. Its value is injected into
   * the finished downloader.
   */
  private final Provider<HttpRequestBuilder> builderProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no
   * dependency.
   */
  public HtmlDownloaderFactory(Provider<Context> contextProvider,
      Provider<CampaignFileCache> fileCacheProvider,
      Provider<HttpMetadataProvider> metadataProvider,
      Provider<FailedIpmStorage> failedStorageProvider,
      Provider<CampaignsService> campaignsServiceProvider,
      Provider<CampaignPreferences> preferencesProvider,
      Provider<ResourceRequestHandler> requestHandlerProvider,
      Provider<HttpRequestBuilder> builderProvider) {
    this.contextProvider = contextProvider;
    this.fileCacheProvider = fileCacheProvider;
    this.metadataProvider = metadataProvider;
    this.failedStorageProvider = failedStorageProvider;
    this.campaignsServiceProvider = campaignsServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.requestHandlerProvider = requestHandlerProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public HtmlDownloader get() {
    // No caching happens here: every call returns a fresh downloader from createInstance.
    return createInstance();
  }

  public HtmlDownloader createInstance() {
    // The provider order must match the HtmlDownloader constructor: context, file cache, metadata
    // provider, failed storage, web client, preferences, request handler.
    HtmlDownloader downloader = new HtmlDownloader(contextProvider.get(), fileCacheProvider.get(), metadataProvider.get(), failedStorageProvider.get(), campaignsServiceProvider.get(), preferencesProvider.get(), requestHandlerProvider.get());
    // The builder is set after the constructor returns, so the HtmlDownloader constructor cannot
    // rely on it.
    RequestMembersInjector.injectRequestBuilder(downloader, builderProvider.get());
    return downloader;
  }

  public static HtmlDownloaderFactory create(Provider<Context> contextProvider,
      Provider<CampaignFileCache> fileCacheProvider,
      Provider<HttpMetadataProvider> metadataProvider,
      Provider<FailedIpmStorage> failedStorageProvider,
      Provider<CampaignsService> campaignsServiceProvider,
      Provider<CampaignPreferences> preferencesProvider,
      Provider<ResourceRequestHandler> requestHandlerProvider,
      Provider<HttpRequestBuilder> builderProvider) {
    // Static shorthand for the constructor, taking the same eight providers in the same order.
    return new HtmlDownloaderFactory(contextProvider, fileCacheProvider, metadataProvider, failedStorageProvider, campaignsServiceProvider, preferencesProvider, requestHandlerProvider, builderProvider);
  }
}
