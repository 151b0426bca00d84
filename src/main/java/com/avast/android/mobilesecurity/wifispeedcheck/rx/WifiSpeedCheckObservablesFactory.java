/*
 * Provider for the shared speed check stream. Every get() takes a WifiSpeedCheckRepository from
 * its provider and passes it to the module's provideSpeedCheck.
 */
package com.avast.android.mobilesecurity.wifispeedcheck.rx;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class WifiSpeedCheckObservablesFactory implements Factory<Observable<WifiSpeedCheckResult>> {
  private final WifiSpeedCheckObservablesModule module;

  private final Provider<WifiSpeedCheckRepository> providerProvider;

  public WifiSpeedCheckObservablesFactory(
      WifiSpeedCheckObservablesModule module,
      Provider<WifiSpeedCheckRepository> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public Observable<WifiSpeedCheckResult> get() {
    // If the module returns null, this throws a NullPointerException with this message instead of
    // passing null to the caller.
    return Preconditions.checkNotNull(
        module.provideSpeedCheck(providerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static WifiSpeedCheckObservablesFactory create(
      WifiSpeedCheckObservablesModule module,
      Provider<WifiSpeedCheckRepository> providerProvider) {
    return new WifiSpeedCheckObservablesFactory(module, providerProvider);
  }
}
