/*
 * Supplies the VPN preparer from six collaborators: the general preference store, the locations
 * manager, the VPN name manager, the credentials and configuration managers, and the client config
 * holder. On each get() the factory resolves one instance from every provider and passes them in a
 * fixed order to EssentialsModule.provideEssentials. It does not cache the result.
 */
package com.avast.android.sdk.secureline.internal.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.ConfigurationManager;
import ua.ixrorex.ams.pro.messages.CredentialsManager;
import ua.ixrorex.ams.pro.messages.LocationsManager;
import ua.ixrorex.ams.pro.messages.SecureLineConfigHolder;
import ua.ixrorex.ams.pro.messages.SecureLinePrefs;
import ua.ixrorex.ams.pro.messages.VpnNameManager;
import ua.ixrorex.ams.pro.messages.VpnPreparer;

public final class EssentialsFactory implements Factory<VpnPreparer> {
  private final EssentialsModule module;

  private final Provider<SecureLinePrefs> storeProvider;

  /**
   * Although named after gateways, this provider supplies the locations manager, which fills the
   * second constructor slot.
   */
  private final Provider<LocationsManager> gatewayProvider;

  private final Provider<VpnNameManager> vpnNameProvider;

  private final Provider<CredentialsManager> credentialsProvider;

  private final Provider<ConfigurationManager> configProvider;

  /**
   * This is the client configuration holder. It is distinct from configProvider above, which
   * supplies the configuration manager.
   */
  private final Provider<SecureLineConfigHolder> clientConfigProvider;

  public EssentialsFactory(
      EssentialsModule module,
      Provider<SecureLinePrefs> storeProvider,
      Provider<LocationsManager> gatewayProvider,
      Provider<VpnNameManager> vpnNameProvider,
      Provider<CredentialsManager> credentialsProvider,
      Provider<ConfigurationManager> configProvider,
      Provider<SecureLineConfigHolder> clientConfigProvider) {
    assert module != null;
    this.module = module;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert gatewayProvider != null;
    this.gatewayProvider = gatewayProvider;
    assert vpnNameProvider != null;
    this.vpnNameProvider = vpnNameProvider;
    assert credentialsProvider != null;
    this.credentialsProvider = credentialsProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert clientConfigProvider != null;
    this.clientConfigProvider = clientConfigProvider;
  }

  @Override
  public VpnPreparer get() {  
    // Every provider is resolved before the module method runs, so building the preparer also
    // builds any of these managers that do not yet exist. The argument order must match
    // provideEssentials exactly, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideEssentials(storeProvider.get(), gatewayProvider.get(), vpnNameProvider.get(), credentialsProvider.get(), configProvider.get(), clientConfigProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VpnPreparer> create(
      EssentialsModule module,
      Provider<SecureLinePrefs> storeProvider,
      Provider<LocationsManager> gatewayProvider,
      Provider<VpnNameManager> vpnNameProvider,
      Provider<CredentialsManager> credentialsProvider,
      Provider<ConfigurationManager> configProvider,
      Provider<SecureLineConfigHolder> clientConfigProvider) {
    return new EssentialsFactory(module, storeProvider, gatewayProvider, vpnNameProvider, credentialsProvider, configProvider, clientConfigProvider);
  }
}
