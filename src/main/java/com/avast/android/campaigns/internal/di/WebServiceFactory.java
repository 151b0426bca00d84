/*
 * Builds CampaignsService from three graph inputs resolved through providers. CampaignPreferences
 * supplies the server URL, AnalyticsHelper is used as Retrofit's call factory, and the shared
 * GsonConverterFactory handles conversion. The factory keeps no instance, so every get() runs the
 * full Retrofit setup again, including the fallback to the default URL and its error log when the
 * preference is empty.
 */
package com.avast.android.campaigns.internal.di;

import com.avast.android.campaigns.internal.web.CampaignsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsHelper;
import ua.ixrorex.ams.pro.messages.CampaignPreferences;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Dagger factory for CampaignsService. Each get() resolves the preferences, the client and the
 * GsonConverterFactory, then builds a new service from the current server URL.
 */
public final class WebServiceFactory implements Factory<CampaignsService> {
  private final NetModule module;
  private final Provider<CampaignPreferences> settingsProvider;
  private final Provider<AnalyticsHelper> httpClientProvider;
  private final Provider<GsonConverterFactory> gsonWrapperProvider;

  public WebServiceFactory(NetModule module, Provider<CampaignPreferences> settingsProvider,
      Provider<AnalyticsHelper> httpClientProvider,
      Provider<GsonConverterFactory> gsonWrapperProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.httpClientProvider = httpClientProvider;
    this.gsonWrapperProvider = gsonWrapperProvider;
  }

  @Override
  public CampaignsService get() {
    return createWebService();
  }

  /**
   * Providers are resolved in argument order, preferences first. An exception from the client or
   * converter provider therefore happens after preferences were read but before any Retrofit
   * object exists.
   */
  public CampaignsService createWebService() {
    return Preconditions.checkNotNull(
        module.provideWebService(settingsProvider.get(), httpClientProvider.get(), gsonWrapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WebServiceFactory create(NetModule module,
      Provider<CampaignPreferences> settingsProvider,
      Provider<AnalyticsHelper> httpClientProvider,
      Provider<GsonConverterFactory> gsonWrapperProvider) {
    return new WebServiceFactory(module, settingsProvider, httpClientProvider, gsonWrapperProvider);
  }

}
