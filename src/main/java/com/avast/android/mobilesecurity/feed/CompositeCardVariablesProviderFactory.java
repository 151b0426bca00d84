/*
 * Dagger Factory for CompositeCardVariablesProvider. It holds one Provider for each constructor
 * argument, and each get() resolves all three and builds a new instance. Any scoping is left to
 * the component that uses this factory.
 */
package com.avast.android.mobilesecurity.feed;

import com.avast.android.feed.cards.variables.AbstractVariableProvider;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.RunningAppsCache;

public final class CompositeCardVariablesProviderFactory implements Factory<CompositeCardVariablesProvider> {
  private final Provider<Set<AbstractVariableProvider<?>>> variableProvidersProvider;

  private final Provider<RunningAppsCache> runningAppsCacheProvider;

  private final Provider<GatewayMacAddressProvider> gatewayMacAddressProviderProvider;

  public CompositeCardVariablesProviderFactory(
      Provider<Set<AbstractVariableProvider<?>>> variableProvidersProvider,
      Provider<RunningAppsCache> runningAppsCacheProvider,
      Provider<GatewayMacAddressProvider> gatewayMacAddressProviderProvider) {
    this.variableProvidersProvider = variableProvidersProvider;
    this.runningAppsCacheProvider = runningAppsCacheProvider;
    this.gatewayMacAddressProviderProvider = gatewayMacAddressProviderProvider;
  }

  @Override
  public CompositeCardVariablesProvider get() {
    // The providers are called in constructor order: variable-provider set, running-apps cache,
    // then gateway MAC provider. An unscoped binding therefore yields fresh dependencies on every
    // call.
    return new CompositeCardVariablesProvider(variableProvidersProvider.get(), runningAppsCacheProvider.get(), gatewayMacAddressProviderProvider.get());
  }

  /**
   * Static equivalent of the constructor. No provider is checked for null, so a null one fails
   * only when get() runs.
   */
  public static CompositeCardVariablesProviderFactory create(
      Provider<Set<AbstractVariableProvider<?>>> variableProvidersProvider,
      Provider<RunningAppsCache> runningAppsCacheProvider,
      Provider<GatewayMacAddressProvider> gatewayMacAddressProviderProvider) {
    return new CompositeCardVariablesProviderFactory(variableProvidersProvider, runningAppsCacheProvider, gatewayMacAddressProviderProvider);
  }
}
