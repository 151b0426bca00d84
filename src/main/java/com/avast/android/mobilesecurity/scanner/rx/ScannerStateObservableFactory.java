/*
 * Dagger factory for the scanner state observable. get() takes a ScannerObservableSource from the
 * provider and passes it to ScannerObservablesModule.provideScannerStateObservable, then returns
 * the result, rejecting null with a NullPointerException.
 */
package com.avast.android.mobilesecurity.scanner.rx;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class ScannerStateObservableFactory implements Factory<Observable<ScannerState>> {
  private final ScannerObservablesModule module;

  private final Provider<ScannerObservableSource> providerProvider;

  public ScannerStateObservableFactory(ScannerObservablesModule module, Provider<ScannerObservableSource> providerProvider) {  
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public Observable<ScannerState> get() {  
    // Calls the module anew each time, so each get() builds and connects another state stream with
    // its own hourly timer.
    return Preconditions.checkNotNull(
        module.provideScannerStateObservable(providerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ScannerStateObservableFactory create(ScannerObservablesModule module, Provider<ScannerObservableSource> providerProvider) {  
    return new ScannerStateObservableFactory(module, providerProvider);
  }
}
