/*
 * Dagger factory for the scanner results-summary observable. get() takes a ScannerObservableSource
 * from the provider and passes it to ScannerObservablesModule.provideResultsSummaryObservable,
 * then returns the result or throws a NullPointerException with the given message when the module
 * returned null.
 */
package com.avast.android.mobilesecurity.scanner.rx;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class ResultsSummaryObservableFactory implements Factory<Observable<ScannerResultsSummary>> {
  private final ScannerObservablesModule module;

  private final Provider<ScannerObservableSource> providerProvider;

  public ResultsSummaryObservableFactory(ScannerObservablesModule module, Provider<ScannerObservableSource> providerProvider) {  
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public Observable<ScannerResultsSummary> get() {  
    // Each call runs the module method again, so each call builds and connects a new observable;
    // this class keeps no instance of its own.
    return Preconditions.checkNotNull(
        module.provideResultsSummaryObservable(providerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ResultsSummaryObservableFactory create(ScannerObservablesModule module, Provider<ScannerObservableSource> providerProvider) {  
    return new ResultsSummaryObservableFactory(module, providerProvider);
  }
}
