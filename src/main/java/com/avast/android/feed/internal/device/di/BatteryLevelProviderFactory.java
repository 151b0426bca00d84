/*
 * Adapts a BatteryLevelReader from the injected provider into a BatteryLevelProvider through
 * VanillaParamsModule, repeating the lookup on every get(). Any caching comes from whatever wraps
 * this factory, such as the DoubleCheck in DaggerDeviceComponent.
 */
package com.avast.android.feed.internal.device.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.BatteryLevelProvider;
import ua.ixrorex.ams.pro.messages.BatteryLevelReader;

public final class BatteryLevelProviderFactory implements Factory<BatteryLevelProvider> {
  private final VanillaParamsModule module;

  private final Provider<BatteryLevelReader> source;

  public BatteryLevelProviderFactory(VanillaParamsModule module, Provider<BatteryLevelReader> source) {
    this.module = module;
    this.source = source;
  }

  @Override
  public BatteryLevelProvider get() {
    return provide();
  }

  /**
   * Queries the reader provider once per call and throws NullPointerException if the module yields
   * null.
   */
  public BatteryLevelProvider provide() {
    return Preconditions.checkNotNull(
            module.provideBatteryLevelProvider(source.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BatteryLevelProviderFactory create(VanillaParamsModule module, Provider<BatteryLevelReader> source) {
    return new BatteryLevelProviderFactory(module, source);
  }
}
