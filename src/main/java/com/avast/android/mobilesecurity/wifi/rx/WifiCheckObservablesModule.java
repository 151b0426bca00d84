package com.avast.android.mobilesecurity.wifi.rx;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.ConnectableRxObservable;
import ua.ixrorex.ams.pro.messages.RxObservable;

@Module
public class WifiCheckObservablesModule {

    @Provides
    @Singleton
    public RxObservable<WifiCheckResult> provideWifiCheck(WifiCheckRepository repository) {
        // Repeats are dropped by WifiCheckResult.equals, and replay(1) gives each late subscriber
        // the latest result.
        ConnectableRxObservable<WifiCheckResult> observable = repository.observeWifiCheck()
                .distinctUntilChanged()
                .replay(1);
        // Connected here, so the upstream starts at once and is shared.
        observable.connect();
        return observable;
    }
}
