package com.avast.android.mobilesecurity.networksecurity.rx;

import dagger.Provides;

import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.ConnectableObservable;
import ua.ixrorex.ams.pro.messages.Observable;

/**
 * Provides Observables for Network security scan events.
 */
@dagger.Module
public class NetworkSecurityObservablesModule {

    /**
     * Singleton scope means every injection point shares the one ConnectableObservable built here,
     * and the a() call on it runs once, when it is first provided rather than per subscriber.
     */
    @Singleton
    @Provides
    public Observable<ScanResult2> provideScanResults(NetworkSecurityScanner scanner) {
        ConnectableObservable<ScanResult2> scanResults = scanner.observeScanResults()
                .h()
                .a(1);
        scanResults.a();
        return scanResults;
    }

    /**
     * Same singleton sharing as provideScanResults, applied to the scan-state stream.
     */
    @Singleton
    @Provides
    public Observable<NetworkSecurityState> provideScanState(NetworkSecurityScanner scanner) {
        ConnectableObservable<NetworkSecurityState> scanState = scanner.observeScanState()
                .h()
                .a(1);
        scanState.a();
        return scanState;
    }
}
