/*
 * Resolves a ControllerCommunicator and a LocationsStore on every get() and hands them to
 * GatewayModule.provideGatewayUpdater, so each LocationsFetchTask pulled through this factory is
 * built by a fresh module call. Whether these tasks and the manager see one LocationsStore depends
 * on how the store providers are set up. Null results from the module are rejected with a
 * NullPointerException.
 */
package com.avast.android.sdk.secureline.internal.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.ControllerCommunicator;
import ua.ixrorex.ams.pro.messages.LocationsFetchTask;
import ua.ixrorex.ams.pro.messages.LocationsStore;

/**
 * Builds a LocationsFetchTask from a ControllerCommunicator and a LocationsStore.
 * GatewayManagerFactory only ever receives this type wrapped in a Provider.
 */
public final class GatewayUpdaterFactory implements Factory<LocationsFetchTask> {
  private final GatewayModule module;

  private final Provider<ControllerCommunicator> linkProvider;

  private final Provider<LocationsStore> gatewayProvider;

  /**
   * The asserts run only with assertions enabled, so they are not a guaranteed argument check.
   */
  public GatewayUpdaterFactory(GatewayModule module, Provider<ControllerCommunicator> linkProvider, Provider<LocationsStore> gatewayProvider) {  
    assert module != null;
    this.module = module;
    assert linkProvider != null;
    this.linkProvider = linkProvider;
    assert gatewayProvider != null;
    this.gatewayProvider = gatewayProvider;
  }

  @Override 
  public LocationsFetchTask get() {  
    // linkProvider is resolved before gatewayProvider; an exception from the first skips both the
    // second and the module call.
    LocationsFetchTask result = module.provideGatewayUpdater(linkProvider.get(), gatewayProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<LocationsFetchTask> create(GatewayModule module, Provider<ControllerCommunicator> linkProvider, Provider<LocationsStore> gatewayProvider) {  
    return new GatewayUpdaterFactory(module, linkProvider, gatewayProvider);
  }

  /** Proxies {@link GatewayModule#provideGatewayUpdater(ControllerCommunicator, LocationsStore)}. */
  public LocationsFetchTask provideGatewayUpdater() {  
    return Preconditions.checkNotNull(
        module.provideGatewayUpdater(linkProvider.get(), gatewayProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
