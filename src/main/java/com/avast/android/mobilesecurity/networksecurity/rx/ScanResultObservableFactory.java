/*
 * Dagger factory that produces the scan result stream by calling
 * NetworkSecurityObservablesModule.provideScanResults with a scanner taken from its provider. get
 * and createScanResults do the same work, and each call invokes the module again. A null from the
 * module becomes a NullPointerException through Preconditions.checkNotNull.
 */
package com.avast.android.mobilesecurity.networksecurity.rx;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class ScanResultObservableFactory implements Factory<Observable<ScanResult2>> {
  private final NetworkSecurityObservablesModule module;

  private final Provider<NetworkSecurityScanner> scannerProvider;

  public ScanResultObservableFactory(
      NetworkSecurityObservablesModule module,
      Provider<NetworkSecurityScanner> scannerProvider) {
    this.module = module;
    this.scannerProvider = scannerProvider;
  }

  @Override
  public Observable<ScanResult2> get() {
    return createScanResults();
  }

  public Observable<ScanResult2> createScanResults() {
    return Preconditions.checkNotNull(
        module.provideScanResults(scannerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation hook, equivalent to calling the constructor.
   */
  public static ScanResultObservableFactory create(
      NetworkSecurityObservablesModule module,
      Provider<NetworkSecurityScanner> scannerProvider) {
    return new ScanResultObservableFactory(module, scannerProvider);
  }
}
