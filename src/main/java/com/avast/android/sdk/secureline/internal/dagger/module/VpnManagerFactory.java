package com.avast.android.sdk.secureline.internal.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.avast.android.sdk.secureline.internal.vpn.VpnServiceStarter;

/**
 * Builds a VpnServiceStarter through provideVpnService, while VpnServiceFactory calls
 * provideVpnManager. Match these factories to module methods by return type, not by name.
 */
public final class VpnManagerFactory implements Factory<VpnServiceStarter> {
  private final VpnModule module;

  private final Provider<Context> contextProvider;

  public VpnManagerFactory(VpnModule module, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override 
  public VpnServiceStarter get() {  
    // The Context is resolved on every call. A null result throws instead of being injected.
    VpnServiceStarter result = module.provideVpnService(contextProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<VpnServiceStarter> createVpnManager(VpnModule module, Provider<Context> contextProvider) {  
    return new VpnManagerFactory(module, contextProvider);
  }

  /** Proxies {@link VpnModule#provideVpnService(Context)}. */
  public VpnServiceStarter provideVpnManager() {  
    return Preconditions.checkNotNull(
        module.provideVpnService(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
