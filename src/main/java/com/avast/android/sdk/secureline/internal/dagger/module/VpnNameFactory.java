package com.avast.android.sdk.secureline.internal.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.ControllerCommunicator;
import ua.ixrorex.ams.pro.messages.VpnNameFetchTask;

/**
 * Builds a VpnNameFetchTask from a ControllerCommunicator. VpnNameSettingsFactory receives this
 * type only as a Provider.
 */
public final class VpnNameFactory implements Factory<VpnNameFetchTask> {
  private final VpnNameModule module;

  private final Provider<ControllerCommunicator> linkProvider;

  public VpnNameFactory(VpnNameModule module, Provider<ControllerCommunicator> linkProvider) {  
    assert module != null;
    this.module = module;
    assert linkProvider != null;
    this.linkProvider = linkProvider;
  }

  @Override 
  public VpnNameFetchTask get() {  
    // The communicator is resolved on each call. A null result throws NullPointerException rather
    // than being injected.
    VpnNameFetchTask result = module.provideVpnNameStore(linkProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<VpnNameFetchTask> createVpnName(VpnNameModule module, Provider<ControllerCommunicator> linkProvider) {  
    return new VpnNameFactory(module, linkProvider);
  }

  /** Proxies {@link VpnNameModule#provideVpnNameStore(ControllerCommunicator)}. */
  public VpnNameFetchTask provideVpnName() {  
    return Preconditions.checkNotNull(
        module.provideVpnNameStore(linkProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
