/*
 * Exposes one singleton speed check stream that drops consecutive equal results, replays the
 * latest result to each new subscriber and connects at once. The Disposable from connect is
 * discarded.
 */
package com.avast.android.mobilesecurity.wifispeedcheck.rx;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import io.reactivex.observables.ConnectableObservable;
import io.reactivex.Observable;

@Module
public class WifiSpeedCheckObservablesModule {

    @Provides
    @Singleton
    public Observable<WifiSpeedCheckResult> provideSpeedCheck(WifiSpeedCheckRepository repository) {
        ConnectableObservable<WifiSpeedCheckResult> observable = repository.observeSpeedCheck()
                .distinctUntilChanged()
                .replay(1);
        observable.connect();
        return observable;
    }
}
