/*
 * Dagger module that turns the raw streams of ScannerObservableSource into hot observables marked
 * @Singleton. Each one drops consecutive equal values and replays the latest one to new
 * subscribers. Each is connected before being returned.
 */
package com.avast.android.mobilesecurity.scanner.rx;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import io.reactivex.observables.ConnectableObservable;
import io.reactivex.Observable;

@Module
public class ScannerObservablesModule {
    /**
     * Provides the scanner results summary, replaying the latest value. The observable is connected right away.
     */
    @Singleton
    @Provides
    public Observable<ScannerResultsSummary> provideResultsSummaryObservable(ScannerObservableSource source) {
        ConnectableObservable<ScannerResultsSummary> observable =
                source.getResultsSummaryObservable().distinctUntilChanged().replay(1);
        // Connecting here subscribes upstream at once, so the replay buffer can fill before any
        // caller subscribes.
        observable.connect();
        return observable;
    }

    @Singleton
    @Provides
    public Observable<ScannerState> provideScannerStateObservable(ScannerObservableSource source) {
        ConnectableObservable<ScannerState> observable =
                source.getScannerStateObservable().distinctUntilChanged().replay(1);
        // For the state stream this also starts the hourly interval and the bus listener
        // immediately. They keep running because the Disposable returned by connect() is not kept.
        observable.connect();
        return observable;
    }
}
