/*
 * Dagger factory for ConfigProvider; it delegates to ConfigModule.provideConfigHolder, which wraps
 * the module's BurgerConfig in a new BurgerConfigHolder.
 */
package com.avast.android.burger.internal.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ua.ixrorex.ams.pro.messages.ConfigProvider;

public final class ConfigHolderFactory implements Factory<ConfigProvider> {
  private final ConfigModule module;

  public ConfigHolderFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public ConfigProvider get() {
    return provideConfigHolder();
  }

  public ConfigProvider provideConfigHolder() {
    // A null holder from the module causes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideConfigHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConfigHolderFactory create(ConfigModule module) {
    return new ConfigHolderFactory(module);
  }
}
