/*
 * Creates NotificationDownloader instances for Dagger's Factory contract from nine providers.
 * createInstance takes a value from each of the first eight providers for the constructor,
 * including the Notification2 JSON parser. It then injects the HttpRequestBuilder from the ninth
 * through RequestMembersInjector. Each get call yields a new downloader, and the providers decide
 * whether the underlying dependencies are shared.
 */
package com.avast.android.campaigns.internal.http;

import android.content.Context;

import com.avast.android.campaigns.data.parser.JsonFileParser;
import com.avast.android.campaigns.data.pojo.notifications.Notification2;
import com.avast.android.campaigns.internal.CampaignFileCache;
import com.avast.android.campaigns.internal.http.metadata.HttpMetadataProvider;
import com.avast.android.campaigns.internal.web.CampaignsService;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.CampaignPreferences;
import ua.ixrorex.ams.pro.messages.FailedIpmStorage;

public final class NotificationDownloaderFactory implements Factory<NotificationDownloader> {
  /**
   * Fields hold providers, not values, so each dependency is fetched only when a downloader is
   * built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CampaignFileCache> fileCacheProvider;

  private final Provider<HttpMetadataProvider> metadataProvider;

  private final Provider<FailedIpmStorage> failedStorageProvider;

  private final Provider<CampaignsService> campaignsServiceProvider;

  private final Provider<CampaignPreferences> preferencesProvider;

  /**
   * Supplies the parser typed for Notification2, which the downloader passes on to
   * ResourceRequest.
   */
  private final Provider<JsonFileParser<Notification2>> parserProvider;

  private final Provider<ResourceRequestHandler> requestHandlerProvider;

  /**
   * Feeds no constructor parameter; its builder is injected into the finished downloader.
   */
  private final Provider<HttpRequestBuilder> builderProvider;

  /**
   * Only stores the nine providers and calls none of them.
   */
  public NotificationDownloaderFactory(Provider<Context> contextProvider,
      Provider<CampaignFileCache> fileCacheProvider,
      Provider<HttpMetadataProvider> metadataProvider,
      Provider<FailedIpmStorage> failedStorageProvider,
      Provider<CampaignsService> campaignsServiceProvider,
      Provider<CampaignPreferences> preferencesProvider,
      Provider<JsonFileParser<Notification2>> parserProvider,
      Provider<ResourceRequestHandler> requestHandlerProvider,
      Provider<HttpRequestBuilder> builderProvider) {
    this.contextProvider = contextProvider;
    this.fileCacheProvider = fileCacheProvider;
    this.metadataProvider = metadataProvider;
    this.failedStorageProvider = failedStorageProvider;
    this.campaignsServiceProvider = campaignsServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.parserProvider = parserProvider;
    this.requestHandlerProvider = requestHandlerProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public NotificationDownloader get() {
    // Every call returns a fresh downloader from createInstance; nothing is cached here.
    return createInstance();
  }

  public NotificationDownloader createInstance() {
    // The provider order must match the NotificationDownloader constructor: context, file cache,
    // metadata provider, failed storage, web client, preferences, parser, request handler.
    NotificationDownloader downloader = new NotificationDownloader(contextProvider.get(), fileCacheProvider.get(), metadataProvider.get(), failedStorageProvider.get(), campaignsServiceProvider.get(), preferencesProvider.get(), parserProvider.get(), requestHandlerProvider.get());
    // The builder is set only after the constructor returns, so the constructor cannot use it.
    RequestMembersInjector.injectRequestBuilder(downloader, builderProvider.get());
    return downloader;
  }

  public static NotificationDownloaderFactory create(Provider<Context> contextProvider,
      Provider<CampaignFileCache> fileCacheProvider,
      Provider<HttpMetadataProvider> metadataProvider,
      Provider<FailedIpmStorage> failedStorageProvider,
      Provider<CampaignsService> campaignsServiceProvider,
      Provider<CampaignPreferences> preferencesProvider,
      Provider<JsonFileParser<Notification2>> parserProvider,
      Provider<ResourceRequestHandler> requestHandlerProvider,
      Provider<HttpRequestBuilder> builderProvider) {
    // Static shorthand for the constructor, with the nine providers in the same order.
    return new NotificationDownloaderFactory(contextProvider, fileCacheProvider, metadataProvider, failedStorageProvider, campaignsServiceProvider, preferencesProvider, parserProvider, requestHandlerProvider, builderProvider);
  }
}
