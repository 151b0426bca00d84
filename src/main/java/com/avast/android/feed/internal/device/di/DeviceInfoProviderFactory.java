/*
 * Produces DeviceInfo by taking a BuildDeviceInfo from the injected provider and returning it
 * through VanillaParamsModule. It caches nothing itself and leaves single-instance behaviour to a
 * DoubleCheck wrapper, such as the one in DaggerDeviceComponent.
 */
package com.avast.android.feed.internal.device.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.BuildDeviceInfo;
import ua.ixrorex.ams.pro.messages.DeviceInfo;

public final  class DeviceInfoProviderFactory implements Factory<DeviceInfo> {
  private final VanillaParamsModule module;

  private final Provider<BuildDeviceInfo> source;

  public DeviceInfoProviderFactory(VanillaParamsModule module, Provider<BuildDeviceInfo> source) {
    this.module = module;
    this.source = source;
  }

  @Override
  public DeviceInfo get() {
    return provide();
  }

  /**
   * Because the module returns its argument, the result is the very BuildDeviceInfo object the
   * provider gave; a null throws NullPointerException.
   */
  public DeviceInfo provide() {
    return Preconditions.checkNotNull(
            module.provideDeviceInfo(source.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DeviceInfoProviderFactory create(VanillaParamsModule module, Provider<BuildDeviceInfo> source) {
    return new DeviceInfoProviderFactory(module, source);
  }
}
