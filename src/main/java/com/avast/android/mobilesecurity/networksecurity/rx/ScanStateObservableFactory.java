/*
 * Dagger factory that produces the scan state stream by calling
 * NetworkSecurityObservablesModule.provideScanState with a scanner taken from its provider. get
 * and createScanState do the same work, and each call invokes the module again. A null from the
 * module becomes a NullPointerException through Preconditions.checkNotNull.
 */
package com.avast.android.mobilesecurity.networksecurity.rx;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class ScanStateObservableFactory implements Factory<Observable<NetworkSecurityState>> {
  private final NetworkSecurityObservablesModule module;

  private final Provider<NetworkSecurityScanner> scannerProvider;

  public ScanStateObservableFactory(
      NetworkSecurityObservablesModule module,
      Provider<NetworkSecurityScanner> scannerProvider) {
    this.module = module;
    this.scannerProvider = scannerProvider;
  }

  @Override
  public Observable<NetworkSecurityState> get() {
    return createScanState();
  }

  public Observable<NetworkSecurityState> createScanState() {
    return Preconditions.checkNotNull(
        module.provideScanState(scannerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation hook, equivalent to calling the constructor.
   */
  public static ScanStateObservableFactory create(
      NetworkSecurityObservablesModule module,
      Provider<NetworkSecurityScanner> scannerProvider) {
    return new ScanStateObservableFactory(module, scannerProvider);
  }
}
