package com.avast.android.mobilesecurity.vpn;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for VpnFeatureFlag's @Inject constructor.
 */
public final class VpnFeatureFlagFactory implements Factory<VpnFeatureFlag> {
  private final Provider<Context> contextProvider;

  public VpnFeatureFlagFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VpnFeatureFlag get() {
    return new VpnFeatureFlag(contextProvider.get());
  }

  public static VpnFeatureFlagFactory create(Provider<Context> contextProvider) {
    return new VpnFeatureFlagFactory(contextProvider);
  }
}
