package com.avast.android.sdk.secureline.internal.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.SecureLineConfigHolder;
import ua.ixrorex.ams.pro.messages.GatewayEndpointStore;
import ua.ixrorex.ams.pro.messages.CertificateStore;
import ua.ixrorex.ams.pro.messages.LocationsManager;
import ua.ixrorex.ams.pro.messages.OptimalLocationProvider;
import ua.ixrorex.ams.pro.messages.SecureLinePrefs;
import ua.ixrorex.ams.pro.messages.SecureLineVpnPrefs;

import com.avast.android.sdk.secureline.internal.vpn.EndpointSelector;
import com.avast.android.sdk.secureline.internal.vpn.VpnServiceIntentCreator;

/**
 * Builds a VpnServiceIntentCreator from nine dependencies. All of them are resolved eagerly on
 * each get(), with none passed as a Provider.
 */
public final class VpnServiceIntentCreatorFactory implements Factory<VpnServiceIntentCreator> {
  private final VpnModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ua.ixrorex.ams.pro.messages.SecureLinePrefs> settingsProvider;

  private final Provider<SecureLineVpnPrefs> configProvider;

  private final Provider<LocationsManager> locationsManagerProvider;

  private final Provider<CertificateStore> certificateStoreProvider;

  private final Provider<OptimalLocationProvider> optimalLocationProvider;

  private final Provider<EndpointSelector> endpointSelectorProvider;

  private final Provider<GatewayEndpointStore> endpointStoreProvider;

  private final Provider<SecureLineConfigHolder> configHolderProvider;

  /**
   * These asserts check only when assertions are enabled. Otherwise a null provider is kept and
   * fails on the first get().
   */
  public VpnServiceIntentCreatorFactory(VpnModule module, Provider<Context> contextProvider, Provider<ua.ixrorex.ams.pro.messages.SecureLinePrefs> settingsProvider, Provider<SecureLineVpnPrefs> configProvider, Provider<LocationsManager> locationsManagerProvider, Provider<CertificateStore> certificateStoreProvider, Provider<OptimalLocationProvider> optimalLocationProvider, Provider<EndpointSelector> endpointSelectorProvider, Provider<GatewayEndpointStore> endpointStoreProvider, Provider<SecureLineConfigHolder> configHolderProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert locationsManagerProvider != null;
    this.locationsManagerProvider = locationsManagerProvider;
    assert certificateStoreProvider != null;
    this.certificateStoreProvider = certificateStoreProvider;
    assert optimalLocationProvider != null;
    this.optimalLocationProvider = optimalLocationProvider;
    assert endpointSelectorProvider != null;
    this.endpointSelectorProvider = endpointSelectorProvider;
    assert endpointStoreProvider != null;
    this.endpointStoreProvider = endpointStoreProvider;
    assert configHolderProvider != null;
    this.configHolderProvider = configHolderProvider;
  }

  @Override 
  public VpnServiceIntentCreator get() {  
    // Arguments are resolved left to right. If one provider throws, the later ones are not queried
    // and the module is not called. The nine parameter types are distinct, so a swapped argument
    // does not compile.
    VpnServiceIntentCreator result = module.provideVpnServiceIntentCreator(contextProvider.get(), settingsProvider.get(), configProvider.get(), locationsManagerProvider.get(), certificateStoreProvider.get(), optimalLocationProvider.get(), endpointSelectorProvider.get(), endpointStoreProvider.get(), configHolderProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<VpnServiceIntentCreator> create(VpnModule module, Provider<Context> contextProvider, Provider<ua.ixrorex.ams.pro.messages.SecureLinePrefs> settingsProvider, Provider<SecureLineVpnPrefs> configProvider, Provider<LocationsManager> locationsManagerProvider, Provider<CertificateStore> certificateStoreProvider, Provider<OptimalLocationProvider> optimalLocationProvider, Provider<EndpointSelector> endpointSelectorProvider, Provider<GatewayEndpointStore> endpointStoreProvider, Provider<SecureLineConfigHolder> configHolderProvider) {  
    return new VpnServiceIntentCreatorFactory(module, contextProvider, settingsProvider, configProvider, locationsManagerProvider, certificateStoreProvider, optimalLocationProvider, endpointSelectorProvider, endpointStoreProvider, configHolderProvider);
  }

  /** Proxies {@link VpnModule#provideVpnServiceIntentCreator(Context, ua.ixrorex.ams.pro.messages.SecureLinePrefs, SecureLineVpnPrefs, LocationsManager, CertificateStore, OptimalLocationProvider, EndpointSelector, GatewayEndpointStore, SecureLineConfigHolder)}. */
  public VpnServiceIntentCreator provideVpnServiceIntentCreator() {  
    // This has the same arguments, order and null rule as get().
    return Preconditions.checkNotNull(
        module.provideVpnServiceIntentCreator(contextProvider.get(), settingsProvider.get(), configProvider.get(), locationsManagerProvider.get(), certificateStoreProvider.get(), optimalLocationProvider.get(), endpointSelectorProvider.get(), endpointStoreProvider.get(), configHolderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
