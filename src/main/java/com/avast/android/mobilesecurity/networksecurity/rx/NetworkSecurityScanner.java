/*
 * Turns Wi-Fi and event-bus signals into a stream of stored scan results and a stream of overall
 * scan state. Each SSID read leads to a gateway MAC lookup through the scan engine, which yields a
 * NetworkInfo2, which in turn gets a result loader for that network. switchMap at each step drops
 * the work for a network that is no longer current. observeScanState re-subscribes that chain on
 * an hourly timer and on scan-finished events, then pairs the latest result with a connection flag
 * from SecureLineMonitor to judge staleness. Blocking reads run on the io scheduler, and loader
 * work runs on the database scheduler.
 */
package com.avast.android.mobilesecurity.networksecurity.rx;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.networksecurity.db.model.NetworkSecurityScanInfo;
import com.avast.android.mobilesecurity.networksecurity.engine.di.EngineSource;
import com.avast.android.mobilesecurity.util.NetworkState;

import dagger.Lazy;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Function;

import ua.ixrorex.ams.pro.messages.BusEvents;
import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.LocationPermissionGrantedEvent;
import ua.ixrorex.ams.pro.messages.LocationStatusChangedEvent;
import ua.ixrorex.ams.pro.messages.NetworkStateSnapshot;
import ua.ixrorex.ams.pro.messages.RetryWithDelay;
import ua.ixrorex.ams.pro.messages.NetworkSecurityScanFinishedEvent;
import ua.ixrorex.ams.pro.messages.Schedulers;
import ua.ixrorex.ams.pro.messages.SecureLineMonitor;

public class NetworkSecurityScanner {

    /**
     * Thirty days; once the connection flag is false, a result at least this old counts as stale.
     */
    private static final long MAX_AGE = TimeUnit.DAYS.toMillis(30);
    /**
     * One hour, the period of the ticker that re-reads results in observeScanState.
     */
    private static final long POLL_INTERVAL = TimeUnit.HOURS.toMillis(1);

    private final Context context;

    private final NetworkSecurityResultLoaderFactory loaderFactory;
    /**
     * These Lazy dependencies are resolved on first get(), which happens inside stream callbacks
     * rather than at construction.
     */
    private final Lazy<SecureLineMonitor> wifiStateProvider;
    private final Lazy<EventBus> dataStore;
    private final Lazy<EngineSource> scannerComponent;

    @Inject
    public NetworkSecurityScanner(@Application Context context, NetworkSecurityResultLoaderFactory loaderFactory,
                                   Lazy<SecureLineMonitor> wifiStateProvider, Lazy<EventBus> dataStore,
                                   Lazy<EngineSource> scannerComponent) {
        this.context = context;
        this.loaderFactory = loaderFactory;
        this.wifiStateProvider = wifiStateProvider;
        this.dataStore = dataStore;
        this.scannerComponent = scannerComponent;
    }

    /**
     * Starts with one SSID read made at subscription time, then reads again on each
     * NetworkStateSnapshot from the bus. From Android O on, location status changes and location
     * permission grants also trigger a read. Each event serves only as a trigger; its content is
     * ignored.
     */
    private Observable<WifiSsid> buildSsidObservable() {
        final Observable ssidSource = BusEvents.observe(dataStore.get(), NetworkStateSnapshot.class);
        final Observable<WifiSsid> ssidObservable;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ssidObservable = ssidSource
                    .map((Function<NetworkStateSnapshot, WifiSsid>) this::resolveSsid);
        } else {
            ssidObservable = Observable.merge(
                    ssidSource,
                    BusEvents.observe(dataStore.get(), LocationStatusChangedEvent.class),
                    BusEvents.observe(dataStore.get(), LocationPermissionGrantedEvent.class)
            ).map(event -> resolveSsid(event));
        }

        // Starts with the SSID read at subscription time
        return ssidObservable.startWith(
                Single.create(this::emitSsid)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .toObservable());
    }

    /**
     * There are two overloads because the pre-O branch maps typed snapshots, while the O branch
     * maps a merge of mixed event types as Object; both discard the event.
     */
    private WifiSsid resolveSsid(final NetworkStateSnapshot ignored) throws Exception {
        return readSsid();
    }

    private WifiSsid resolveSsid(final Object ignored) throws Exception {
        return readSsid();
    }

    /**
     * Backs the initial Single. It always succeeds, possibly with a WifiSsid that has no SSID.
     */
    private void emitSsid(SingleEmitter<WifiSsid> emitter) throws Exception {
        emitter.onSuccess(readSsid());
    }

    /**
     * When Wi-Fi is down, returns a WifiSsid with a null ssid, so hasSsid() is false.
     */
    private WifiSsid readSsid() {
        if (NetworkState.isWifiConnected(context)) {
            return new WifiSsid(NetworkState.getWifiInfoString(context));
        } else {
            return new WifiSsid();
        }
    }

    /**
     * switchMap abandons a pending gateway lookup as soon as a newer SSID arrives.
     */
    public Observable<NetworkInfo2> observeGateway() {
        return buildSsidObservable()
                .switchMap(this::fetchGateway);
    }

    private ObservableSource<NetworkInfo2> fetchGateway(final WifiSsid ssid) throws Exception {
        // The invalid empty NetworkInfo2 is emitted directly only when there is no SSID and Wi-Fi
        // is also disconnected. A connected network with an empty SSID still goes through a
        // gateway lookup.
        if (! ssid.hasSsid() && !NetworkState.isWifiConnected(context)) {
            return Observable.just(new NetworkInfo2());
        } else {
            // The lookup runs on io and is retried through RetryWithDelay(10, 3000) whenever it
            // throws, for example while no gateway MAC is known yet. An error that still gets
            // through becomes an empty, invalid NetworkInfo2, so this step emits a value instead
            // of an error.
            return Observable.fromCallable(() -> loadGatewayInfo(ssid))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .retryWhen(new RetryWithDelay(10, 3000))
                    .onErrorResumeNext(Observable.just(new NetworkInfo2()));
        }
    }

    private NetworkInfo2 loadGatewayInfo(final WifiSsid ssid) throws Exception {
        String gatewayMac = scannerComponent.get()
                .getEngine()
                .getSecurityScanner()
                .getGatewayMac();

        // Turning a null MAC into an exception makes the retry in fetchGateway apply to it.
        if (gatewayMac == null) {
            throw new NoGatewayMacException();
        }

        return new NetworkInfo2(ssid.getSsid(), gatewayMac);
    }

    /**
     * Gateway values move to the database scheduler, and switchMap disposes the previous network's
     * loader when a new value arrives.
     */
    public Observable<ScanResult2> observeScanResults() {
        return observeGateway()
              .observeOn(Schedulers.getDatabaseScheduler())
              .switchMap(this::scanNetwork);
    }

    private ObservableSource<ScanResult2> scanNetwork(final NetworkInfo2 networkInfo) throws Exception {
        // Gateway info missing the SSID or the MAC yields an empty ScanResult2 with null network
        // info, for which hasVisibleResults is false.
        if (networkInfo.isValid()) {
            return Observable.create(loaderFactory.create(networkInfo));
        } else {
            return Observable.just(new ScanResult2());
        }
    }

    public Observable<NetworkSecurityState> observeScanState() {
        // Results are re-read when the ticker fires (first at 0, then every POLL_INTERVAL) and on
        // every NetworkSecurityScanFinishedEvent. Each trigger subscribes observeScanResults anew.
        final Observable<ScanResult2> updateTicks = Observable.merge(
                Observable.interval(0L, POLL_INTERVAL, TimeUnit.MILLISECONDS)
                        .cast(Object.class),
                BusEvents.observe(dataStore.get(), NetworkSecurityScanFinishedEvent.class)
                        .cast(Object.class)
        ).switchMap(this::pollScanResults);

        // A status becomes true only when it equals 1.
        final Observable<Boolean> connectionState = observeWifiState()
                .map(NetworkSecurityScanner::isConnectedState);

        // combineLatest emits nothing until both the results stream and the listener have produced
        // a first value. After that, a new value on either side recomputes the state.
        return Observable.combineLatest(
                updateTicks,
                connectionState,
                this::buildScanState
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    private ObservableSource<ScanResult2> pollScanResults(final Object tick) throws Exception {
        return observeScanResults();
    }

    private static Boolean isConnectedState(final Integer status) throws Exception {
        return status == 1;
    }

    private NetworkSecurityState buildScanState(final ScanResult2 scanResult,
            final Boolean isConnected) throws Exception {

        return new NetworkSecurityState(
                scanResult.getNetworkInfo(),
                isScanStale(scanResult, isConnected),
                isConnected,
                scanResult.hasVisibleResults());
    }

    private Observable<Integer> observeWifiState() {
        return Observable.create(this::registerWifiListener);
    }

    /**
     * The disposable is registered before the listener is added, so disposing the stream after
     * subscription removes the listener from SecureLineMonitor.
     */
    private void registerWifiListener(final ObservableEmitter<Integer> emitter) throws Exception {
        final SecureLineMonitor.StatusListener statusListener = new SecureLineMonitor.StatusListener() {
            @Override
            public void onStatusChanged(int status) {
                emitter.onNext(status);
            }

            @Override
            public void onPremiumChanged(boolean isPremium) {
                // we don't care
            }
        };

        emitter.setDisposable(Disposables.fromAction(() -> unregisterWifiListener(statusListener)));
        wifiStateProvider.get()
                .addListener(statusListener);
    }

    private void unregisterWifiListener(final SecureLineMonitor.StatusListener listener) throws Exception {
        wifiStateProvider.get()
                .removeListener(listener);
    }

    /**
     * Returns true if the scan result should be deemed as stale.
     */
    private boolean isScanStale(final ScanResult2 result, final boolean isWifiConnected) {
        // A true connection flag is never stale. Otherwise, missing scan info gives lastScan -1
        // and counts as stale, and so does an age of at least MAX_AGE. Example: a scan 31 days ago
        // is stale; a scan 2 days ago is not.
        if (isWifiConnected) {
            return false;
        }

        final NetworkSecurityScanInfo scanInfo = result.getScanInfo();
        long lastScan = scanInfo != null ? scanInfo.getDateTime() : -1;
        long diff = lastScan >= 0 ? System.currentTimeMillis() - lastScan : 0;

        return diff >= MAX_AGE || lastScan < 0;
    }

    /**
     * Carries a possibly null SSID through the stream, since RxJava 2 does not accept null items.
     */
    private static final class WifiSsid {
        String ssid;

        WifiSsid() {}

        WifiSsid(String ssid) {
            this.ssid = ssid;
        }

        public String getSsid() {
            return ssid;
        }

        /**
         * Null and empty strings both count as having no SSID.
         */
        boolean hasSsid() {
            return !TextUtils.isEmpty(ssid);
        }
    }
}
