/*
 * Creates SecureLineVpnPrefs from an Android Context through VpnModule.provideVpnStore, the same
 * module type that builds VpnServiceStarter. Every get() resolves the Context again and calls the
 * module anew. A null from the module ends in a NullPointerException.
 */
package com.avast.android.sdk.secureline.internal.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.SecureLineVpnPrefs;

/**
 * Builds SecureLineVpnPrefs from a Context. VpnServiceIntentCreatorFactory consumes this type
 * through its configProvider field.
 */
public final class VpnStoreFactory implements Factory<SecureLineVpnPrefs> {
  private final VpnModule module;

  private final Provider<Context> contextProvider;

  /**
   * With assertions disabled these null checks do nothing, and a null module fails only inside
   * get().
   */
  public VpnStoreFactory(VpnModule module, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override 
  public SecureLineVpnPrefs get() {  
    SecureLineVpnPrefs result = module.provideVpnStore(contextProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  /**
   * Returns a fresh factory per call; nothing is memoized.
   */
  public static Factory<SecureLineVpnPrefs> create(VpnModule module, Provider<Context> contextProvider) {  
    return new VpnStoreFactory(module, contextProvider);
  }

  /** Proxies {@link VpnModule#provideVpnStore(Context)}. */
  public SecureLineVpnPrefs provideVpnStore() {  
    return Preconditions.checkNotNull(
        module.provideVpnStore(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
