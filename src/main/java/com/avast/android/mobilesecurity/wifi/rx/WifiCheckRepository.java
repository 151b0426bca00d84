/*
 * Merges the network security scan state and the Wi-Fi speed check into WifiCheckResult values.
 * The scanner and the speed repository are both held lazily and are only resolved when
 * observeWifiCheck is called.
 */
package com.avast.android.mobilesecurity.wifi.rx;

import com.avast.android.mobilesecurity.networksecurity.rx.NetworkSecurityScanner;
import com.avast.android.mobilesecurity.wifispeedcheck.rx.WifiSpeedCheckRepository;

import dagger.Lazy;

import javax.inject.Inject;

import io.reactivex.Observable;

public class WifiCheckRepository {

    private final Lazy<NetworkSecurityScanner> networkSecurityRepository;

    private final Lazy<WifiSpeedCheckRepository> wifiSpeedCheckRepository;

    @Inject
    public WifiCheckRepository(Lazy<NetworkSecurityScanner> networkSecurityRepository,
                               Lazy<WifiSpeedCheckRepository> wifiSpeedCheckRepository) {
        this.networkSecurityRepository = networkSecurityRepository;
        this.wifiSpeedCheckRepository = wifiSpeedCheckRepository;
    }

    public Observable<WifiCheckResult> observeWifiCheck() {
        // combineLatest emits nothing until both sources have emitted once; after that it builds a
        // new result from the latest value of each whenever either one emits.
        return Observable.combineLatest(networkSecurityRepository.get().observeScanState(),
                wifiSpeedCheckRepository.get().observeSpeedCheck(),
                WifiCheckResult::new);
    }
}
