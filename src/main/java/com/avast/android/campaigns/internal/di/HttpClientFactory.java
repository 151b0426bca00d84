/*
 * Dagger factory for the AnalyticsHelper binding that Retrofit uses as its call factory.
 * createHttpClient resolves CampaignsConfig and, through NetModule.provideHttpClient, returns the
 * client that config already carries, so no client is built here. If the config returns null, the
 * not-null check throws NullPointerException.
 */
package com.avast.android.campaigns.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsHelper;
import ua.ixrorex.ams.pro.messages.CampaignsConfig;

public final class HttpClientFactory implements Factory<AnalyticsHelper> {
  private final NetModule module;
  private final Provider<CampaignsConfig> configProvider;

  public HttpClientFactory(NetModule module, Provider<CampaignsConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public AnalyticsHelper get() {
    return createHttpClient();
  }

  public AnalyticsHelper createHttpClient() {
    return Preconditions.checkNotNull(
        module.provideHttpClient(configProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HttpClientFactory create(NetModule module, Provider<CampaignsConfig> configProvider) {
    return new HttpClientFactory(module, configProvider);
  }
}
