/*
 * Dagger factory that builds the ApplicationIdProvider: it resolves BurgerConfig from the injected
 * Provider and passes it to BackendModule.provideBackend.
 */
package com.avast.android.burger.internal.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.avast.android.burger.BurgerConfig;
import ua.ixrorex.ams.pro.messages.ApplicationIdProvider;

public final class BackendFactory implements Factory<ApplicationIdProvider> {
  private final BackendModule module;
  private final Provider<BurgerConfig> provider;

  public BackendFactory(BackendModule module, Provider<BurgerConfig> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ApplicationIdProvider get() {
    return provideBackend();
  }

  public ApplicationIdProvider provideBackend() {
    // The config is fetched from the Provider at call time, not at construction; a null result
    // from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNull(module.provideBackend(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BackendFactory create(BackendModule module, Provider<BurgerConfig> provider) {
    return new BackendFactory(module, provider);
  }
}
