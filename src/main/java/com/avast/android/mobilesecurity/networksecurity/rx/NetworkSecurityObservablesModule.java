package com.avast.android.mobilesecurity.networksecurity.rx;

import dagger.Provides;

import javax.inject.Singleton;

import io.reactivex.observables.ConnectableObservable;
import io.reactivex.Observable;

/**
 * Provides Observables for Network security scan events.
 */
@dagger.Module
public class NetworkSecurityObservablesModule {

    /**
     * Singleton scope means every injection point shares the one ConnectableObservable built here,
     * and the connect() call on it runs once, when it is first provided rather than per subscriber.
     */
    @Singleton
    @Provides
    public Observable<ScanResult2> provideScanResults(NetworkSecurityScanner scanner) {
        ConnectableObservable<ScanResult2> scanResults = scanner.observeScanResults()
                .distinctUntilChanged()
                .replay(1);
        scanResults.connect();
        return scanResults;
    }

    /**
     * Same singleton sharing as provideScanResults, applied to the scan-state stream.
     */
    @Singleton
    @Provides
    public Observable<NetworkSecurityState> provideScanState(NetworkSecurityScanner scanner) {
        ConnectableObservable<NetworkSecurityState> scanState = scanner.observeScanState()
                .distinctUntilChanged()
                .replay(1);
        scanState.connect();
        return scanState;
    }
}
