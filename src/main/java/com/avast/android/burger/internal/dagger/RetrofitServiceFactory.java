/*
 * Dagger factory for the EventApi binding: it resolves the AnalyticsHelper and the
 * ApplicationIdProvider from their Providers and hands both to
 * BackendModule.provideRetrofitService.
 */
package com.avast.android.burger.internal.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsHelper;
import ua.ixrorex.ams.pro.messages.ApplicationIdProvider;
import ua.ixrorex.ams.pro.messages.EventApi;

public final class RetrofitServiceFactory implements Factory<EventApi> {
  private final BackendModule module;
  /**
   * Held as Providers, so the call factory and base URL source are resolved only when
   * provideRetrofitService runs.
   */
  private final Provider<AnalyticsHelper> analyticsHelperProvider;
  private final Provider<ApplicationIdProvider> appIdProviderProvider;

  public RetrofitServiceFactory(BackendModule module,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ApplicationIdProvider> appIdProviderProvider) {
    this.module = module;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.appIdProviderProvider = appIdProviderProvider;
  }

  @Override
  public EventApi get() {
    return provideRetrofitService();
  }

  public EventApi provideRetrofitService() {
    // The AnalyticsHelper is resolved before the ApplicationIdProvider, matching the module's
    // parameter order; a null service throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRetrofitService(analyticsHelperProvider.get(), appIdProviderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RetrofitServiceFactory create(BackendModule module,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ApplicationIdProvider> appIdProviderProvider) {
    return new RetrofitServiceFactory(module, analyticsHelperProvider, appIdProviderProvider);
  }
}
