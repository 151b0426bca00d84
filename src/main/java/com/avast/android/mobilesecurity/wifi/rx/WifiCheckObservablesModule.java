/*
 * Provides one shared Wi-Fi check stream. It drops consecutive equal results, replays the latest
 * result to each new subscriber, and is connected at once, so upstream work starts as soon as it
 * is provided.
 */
package com.avast.android.mobilesecurity.wifi.rx;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import io.reactivex.observables.ConnectableObservable;
import io.reactivex.Observable;

@Module
public class WifiCheckObservablesModule {

    @Provides
    @Singleton
    public Observable<WifiCheckResult> provideWifiCheck(WifiCheckRepository repository) {
        ConnectableObservable<WifiCheckResult> observable = repository.observeWifiCheck()
                .distinctUntilChanged()
                .replay(1);
        observable.connect();
        return observable;
    }
}
