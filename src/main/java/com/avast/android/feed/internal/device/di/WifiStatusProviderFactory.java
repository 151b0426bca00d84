/*
 * Produces WifiStatus by reading a ContextWifiStatus from the injected provider and returning it
 * via VanillaParamsModule, with no caching of its own, so each get() repeats the lookup.
 */
package com.avast.android.feed.internal.device.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.ContextWifiStatus;
import ua.ixrorex.ams.pro.messages.WifiStatus;

public final class WifiStatusProviderFactory implements Factory<WifiStatus> {
  private final VanillaParamsModule module;

  private final Provider<ContextWifiStatus> source;

  public WifiStatusProviderFactory(VanillaParamsModule module, Provider<ContextWifiStatus> source) {
    this.module = module;
    this.source = source;
  }

  @Override
  public WifiStatus get() {
    return provide();
  }

  /**
   * The result is the same object the provider supplied; if the module returned null this throws
   * NullPointerException rather than passing null on.
   */
  public WifiStatus provide() {
    return Preconditions.checkNotNull(
            module.provideWifiStatus(source.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WifiStatusProviderFactory create(VanillaParamsModule module, Provider<ContextWifiStatus> source) {
    return new WifiStatusProviderFactory(module, source);
  }
}
