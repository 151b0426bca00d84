/*
 * Turns an Android Context into a VpnServiceStarter on demand. The Context is taken from its
 * provider at each get(), and the module method is called again each time. A null result is
 * rejected with a NullPointerException rather than returned.
 */
package com.avast.android.sdk.secureline.internal.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.avast.android.sdk.secureline.internal.vpn.VpnServiceStarter;

/**
 * Builds a VpnServiceStarter through VpnModule.provideVpnServiceStarter.
 */
public final class VpnServiceStarterFactory implements Factory<VpnServiceStarter> {
  private final VpnModule module;

  private final Provider<Context> contextProvider;

  /**
   * The asserts are skipped when assertions are disabled, so null arguments are then caught only
   * at the first get().
   */
  public VpnServiceStarterFactory(VpnModule module, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override 
  public VpnServiceStarter get() {  
    VpnServiceStarter result = module.provideVpnServiceStarter(contextProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<VpnServiceStarter> create(VpnModule module, Provider<Context> contextProvider) {  
    return new VpnServiceStarterFactory(module, contextProvider);
  }

  /** Proxies {@link VpnModule#provideVpnServiceStarter(Context)}. */
  public VpnServiceStarter provideVpnServiceStarter() {  
    // Does the same work as get(), with the null check moved into Preconditions.checkNotNull.
    return Preconditions.checkNotNull(
        module.provideVpnServiceStarter(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
