/*
 * Produces a LocationsManager from a LocationsStore and a deferred source of LocationsFetchTask
 * objects, both passed through GatewayModule. The store is resolved on each get(), while the
 * fetch-task provider is passed through as is. A null manager from the module becomes a
 * NullPointerException.
 */
package com.avast.android.sdk.secureline.internal.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.LocationsFetchTask;
import ua.ixrorex.ams.pro.messages.LocationsManager;
import ua.ixrorex.ams.pro.messages.LocationsStore;

public final class GatewayManagerFactory implements Factory<LocationsManager> {
  private final GatewayModule module;

  private final Provider<LocationsStore> gatewayProvider;

  private final Provider<LocationsFetchTask> updaterProvider;

  /**
   * Asserts guard against null arguments only when assertions are enabled. With them off, a null
   * provider surfaces later as a NullPointerException inside get().
   */
  public GatewayManagerFactory(GatewayModule module, Provider<LocationsStore> gatewayProvider, Provider<LocationsFetchTask> updaterProvider) {  
    assert module != null;
    this.module = module;
    assert gatewayProvider != null;
    this.gatewayProvider = gatewayProvider;
    assert updaterProvider != null;
    this.updaterProvider = updaterProvider;
  }

  @Override 
  public LocationsManager get() {  
    // updaterProvider is handed over unresolved, so building the manager creates no
    // LocationsFetchTask. The module decides when, and how often, to call get() on it. That task
    // in turn needs a LocationsStore.
    LocationsManager result = module.provideGatewayManager(gatewayProvider.get(), updaterProvider);
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  /**
   * Each call builds a new factory and nothing is cached, so every get() on it calls the module
   * again.
   */
  public static Factory<LocationsManager> create(GatewayModule module, Provider<LocationsStore> gatewayProvider, Provider<LocationsFetchTask> updaterProvider) {  
    return new GatewayManagerFactory(module, gatewayProvider, updaterProvider);
  }

  /** Proxies {@link GatewayModule#provideGatewayManager(LocationsStore, LocationsFetchTask)}. */
  public LocationsManager provideGatewayManager() {  
    // Does the same work as get(), with the null check done by Preconditions.checkNotNull.
    return Preconditions.checkNotNull(
        module.provideGatewayManager(gatewayProvider.get(), updaterProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
