/*
 * Produces the device-info object by asking the context provider for a Context and passing it to
 * BackendModule.provideDeviceInfo, with a null check on the result.
 */
package com.avast.android.sdk.secureline.internal.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.DeviceInfo3;

public final class BackendDeviceInfoFactory implements Factory<DeviceInfo3> {
  private final BackendModule module;

  private final Provider<Context> contextProvider;

  public BackendDeviceInfoFactory(BackendModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceInfo3 get() {  
    // This class caches nothing, so each get() builds a new object. The @Singleton on the module
    // method is not applied here.
    return Preconditions.checkNotNull(
        module.provideDeviceInfo(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceInfo3> create(BackendModule module, Provider<Context> contextProvider) {
    return new BackendDeviceInfoFactory(module, contextProvider);
  }
}
