/*
 * Dagger factory for BurgerConfig: it takes the ConfigProvider from its Provider and asks
 * ConfigModule.provideBurger to read the config out of it.
 */
package com.avast.android.burger.internal.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.avast.android.burger.BurgerConfig;
import ua.ixrorex.ams.pro.messages.ConfigProvider;

public final class BurgerConfigFactory implements Factory<BurgerConfig> {
  private final ConfigModule module;
  private final Provider<ConfigProvider> provider;

  public BurgerConfigFactory(ConfigModule module, Provider<ConfigProvider> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public BurgerConfig get() {
    return provideBurger();
  }

  public BurgerConfig provideBurger() {
    // The binding is unscoped, so each get asks the holder for its config again rather than
    // caching a value.
    return Preconditions.checkNotNull(module.provideBurger(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BurgerConfigFactory create(ConfigModule module, Provider<ConfigProvider> provider) {
    return new BurgerConfigFactory(module, provider);
  }

  /**
   * Static variant for callers that already hold a ConfigProvider; it applies the same null check
   * without a Provider.
   */
  public static BurgerConfig provideBurgerFrom(ConfigModule module, ConfigProvider configHolder) {
    return Preconditions.checkNotNull(module.provideBurger(configHolder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
