/*
 * Dagger-style provider that builds the Wi-Fi check stream on demand. Each get() takes a
 * WifiCheckRepository from its provider, hands it to the module's provideWifiCheck, and rejects a
 * null result.
 */
package com.avast.android.mobilesecurity.wifi.rx;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class WifiCheckObservablesFactory implements Factory<Observable<WifiCheckResult>> {
  private final WifiCheckObservablesModule module;

  private final Provider<WifiCheckRepository> providerProvider;

  public WifiCheckObservablesFactory(
      WifiCheckObservablesModule module, Provider<WifiCheckRepository> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public Observable<WifiCheckResult> get() {
    // checkNotNull throws with this message if the module ever returns null, so callers of get()
    // never receive null.
    return Preconditions.checkNotNull(
        module.provideWifiCheck(providerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WifiCheckObservablesFactory create(
      WifiCheckObservablesModule module, Provider<WifiCheckRepository> providerProvider) {
    return new WifiCheckObservablesFactory(module, providerProvider);
  }
}
