/*
 * Produces VpnTrustNotifier objects from TrustModule.provideTrust, which takes no dependencies, so
 * the factory holds only the module. Each get() calls the module again and turns a null result
 * into a NullPointerException.
 */
package com.avast.android.sdk.secureline.internal.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ua.ixrorex.ams.pro.messages.VpnTrustNotifier;

public final class TrustFactory implements Factory<VpnTrustNotifier> {
  private final TrustModule module;

  public TrustFactory(TrustModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public VpnTrustNotifier get() {  
    VpnTrustNotifier result = module.provideTrust();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  /**
   * Creates a new factory per call; it shares only the module passed in.
   */
  public static Factory<VpnTrustNotifier> createTrust(TrustModule module) {  
    return new TrustFactory(module);
  }

  /** Proxies {@link TrustModule#provideTrust()}. */
  public VpnTrustNotifier provideTrust() {  
    return Preconditions.checkNotNull(
        module.provideTrust(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
