/*
 * Supplies the configuration loader. It reads a Context, the general preference store and the
 * gateway endpoint store from their providers and passes them, in that order, to
 * ConfigurationModule.provideConfigurationLoader. The factory does no caching itself: each get()
 * calls the module and rejects a null result.
 */
package com.avast.android.sdk.secureline.internal.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.GatewayEndpointStore;
import ua.ixrorex.ams.pro.messages.OpenVpnConfigManager;
import ua.ixrorex.ams.pro.messages.SecureLinePrefs;

public final class ConfigurationLoaderFactory implements Factory<OpenVpnConfigManager> {
  private final ConfigurationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SecureLinePrefs> storeProvider;

  private final Provider<GatewayEndpointStore> endpointStoreProvider;

  public ConfigurationLoaderFactory(
      ConfigurationModule module,
      Provider<Context> contextProvider,
      Provider<SecureLinePrefs> storeProvider,
      Provider<GatewayEndpointStore> endpointStoreProvider) {
    // The module and all three providers are required to be non-null, but the asserts check this
    // only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert endpointStoreProvider != null;
    this.endpointStoreProvider = endpointStoreProvider;
  }

  @Override
  public OpenVpnConfigManager get() {  
    // The argument order must match the module method's signature: context, preference store,
    // endpoint store. A null return raises NullPointerException with the quoted message.
    return Preconditions.checkNotNull(
        module.provideConfigurationLoader(contextProvider.get(), storeProvider.get(), endpointStoreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OpenVpnConfigManager> create(
      ConfigurationModule module,
      Provider<Context> contextProvider,
      Provider<SecureLinePrefs> storeProvider,
      Provider<GatewayEndpointStore> endpointStoreProvider) {
    return new ConfigurationLoaderFactory(module, contextProvider, storeProvider, endpointStoreProvider);
  }
}
