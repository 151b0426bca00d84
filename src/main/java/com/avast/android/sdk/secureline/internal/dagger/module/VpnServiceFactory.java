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
public final class VpnServiceFactory implements Factory<VpnServiceIntentCreator> {
  private final VpnModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ua.ixrorex.ams.pro.messages.SecureLinePrefs> settingsProvider;

  private final Provider<SecureLineVpnPrefs> configProvider;

  /**
   * Field names do not follow their types here: routeProvider yields a LocationsManager,
   * dnsProvider a CertificateStore, proxyProvider an OptimalLocationProvider, nameProvider a
   * GatewayEndpointStore and trustProvider a SecureLineConfigHolder.
   */
  private final Provider<LocationsManager> routeProvider;

  private final Provider<CertificateStore> dnsProvider;

  private final Provider<OptimalLocationProvider> proxyProvider;

  private final Provider<EndpointSelector> vpnProvider;

  private final Provider<GatewayEndpointStore> nameProvider;

  private final Provider<SecureLineConfigHolder> trustProvider;

  /**
   * These asserts check only when assertions are enabled. Otherwise a null provider is kept and
   * fails on the first get().
   */
  public VpnServiceFactory(VpnModule module, Provider<Context> contextProvider, Provider<ua.ixrorex.ams.pro.messages.SecureLinePrefs> settingsProvider, Provider<SecureLineVpnPrefs> configProvider, Provider<LocationsManager> routeProvider, Provider<CertificateStore> dnsProvider, Provider<OptimalLocationProvider> proxyProvider, Provider<EndpointSelector> vpnProvider, Provider<GatewayEndpointStore> nameProvider, Provider<SecureLineConfigHolder> trustProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert routeProvider != null;
    this.routeProvider = routeProvider;
    assert dnsProvider != null;
    this.dnsProvider = dnsProvider;
    assert proxyProvider != null;
    this.proxyProvider = proxyProvider;
    assert vpnProvider != null;
    this.vpnProvider = vpnProvider;
    assert nameProvider != null;
    this.nameProvider = nameProvider;
    assert trustProvider != null;
    this.trustProvider = trustProvider;
  }

  @Override 
  public VpnServiceIntentCreator get() {  
    // Arguments are resolved left to right. If one provider throws, the later ones are not queried
    // and the module is not called. The nine parameter types are distinct, so a swapped argument
    // does not compile.
    VpnServiceIntentCreator result = module.provideVpnManager(contextProvider.get(), settingsProvider.get(), configProvider.get(), routeProvider.get(), dnsProvider.get(), proxyProvider.get(), vpnProvider.get(), nameProvider.get(), trustProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<VpnServiceIntentCreator> createVpnService(VpnModule module, Provider<Context> contextProvider, Provider<ua.ixrorex.ams.pro.messages.SecureLinePrefs> settingsProvider, Provider<SecureLineVpnPrefs> configProvider, Provider<LocationsManager> routeProvider, Provider<CertificateStore> dnsProvider, Provider<OptimalLocationProvider> proxyProvider, Provider<EndpointSelector> vpnProvider, Provider<GatewayEndpointStore> nameProvider, Provider<SecureLineConfigHolder> trustProvider) {  
    return new VpnServiceFactory(module, contextProvider, settingsProvider, configProvider, routeProvider, dnsProvider, proxyProvider, vpnProvider, nameProvider, trustProvider);
  }

  /** Proxies {@link VpnModule#provideVpnManager(Context, ua.ixrorex.ams.pro.messages.SecureLinePrefs, SecureLineVpnPrefs, LocationsManager, CertificateStore, OptimalLocationProvider, EndpointSelector, GatewayEndpointStore, SecureLineConfigHolder)}. */
  public VpnServiceIntentCreator provideVpnService() {  
    // This has the same arguments, order and null rule as get().
    return Preconditions.checkNotNull(
        module.provideVpnManager(contextProvider.get(), settingsProvider.get(), configProvider.get(), routeProvider.get(), dnsProvider.get(), proxyProvider.get(), vpnProvider.get(), nameProvider.get(), trustProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
