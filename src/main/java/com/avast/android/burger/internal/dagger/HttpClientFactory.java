/*
 * Dagger factory for AnalyticsHelper: it resolves BurgerConfig from its Provider and passes it to
 * BackendModule.provideHttpClient.
 */
package com.avast.android.burger.internal.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.avast.android.burger.BurgerConfig;
import ua.ixrorex.ams.pro.messages.AnalyticsHelper;

public final class HttpClientFactory implements Factory<AnalyticsHelper> {
  private final BackendModule module;
  private final Provider<BurgerConfig> provider;

  public HttpClientFactory(BackendModule module, Provider<BurgerConfig> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public AnalyticsHelper get() {
    return provideHttpClient();
  }

  public AnalyticsHelper provideHttpClient() {
    // The config is fetched at call time; if getUserInfo returns null, this check throws
    // NullPointerException with the message.
    return Preconditions.checkNotNull(module.provideHttpClient(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HttpClientFactory create(BackendModule module, Provider<BurgerConfig> provider) {
    return new HttpClientFactory(module, provider);
  }
}
