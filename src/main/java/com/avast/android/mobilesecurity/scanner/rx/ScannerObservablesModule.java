package com.avast.android.mobilesecurity.scanner.rx;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.ConnectableRxObservable;
import ua.ixrorex.ams.pro.messages.RxObservable;

@Module
public class ScannerObservablesModule {
    /**
     * Provides the scanner results summary, replaying the latest value. The observable is connected right away.
     */
    @Singleton
    @Provides
    public RxObservable<ScannerResultsSummary> provideResultsSummaryObservable(ScannerObservableSource source) {
        ConnectableRxObservable<ScannerResultsSummary> observable =
                source.getResultsSummaryObservable().distinctUntilChanged().replay(1);
        // Connecting now starts one shared upstream; later subscribers get the replayed latest
        // value instead of starting their own.
        observable.connect();
        return observable;
    }

    /**
     * Singleton that replays the latest state; distinctUntilChanged drops the identical states
     * produced by hourly ticks.
     */
    @Singleton
    @Provides
    public RxObservable<ScannerState> provideScannerStateObservable(ScannerObservableSource source) {
        ConnectableRxObservable<ScannerState> observable =
                source.getScannerStateObservable().distinctUntilChanged().replay(1);
        observable.connect();
        return observable;
    }
}
