/*
 * Turns gateway changes into speed check results. On the database scheduler, each gateway emitted
 * by the network scanner is mapped to a loader of stored check data. The resulting records are
 * combined with an hourly timer, so the age of the stored check is checked again even when nothing
 * else changes.
 */
package com.avast.android.mobilesecurity.wifispeedcheck.rx;

import android.content.Context;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.networksecurity.db.model.WifiSpeedCheckInfo;
import com.avast.android.mobilesecurity.networksecurity.rx.NetworkInfo2;
import com.avast.android.mobilesecurity.networksecurity.rx.NetworkSecurityScanner;
import com.avast.android.mobilesecurity.util.NetworkState;

import dagger.Lazy;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.ObservableSource;
import io.reactivex.Observable;
import ua.ixrorex.ams.pro.messages.Schedulers;

public class WifiSpeedCheckRepository {

    private static final long PERIOD_MILLIS = TimeUnit.HOURS.toMillis(1);

    /**
     * Seven days, which is 604,800,000 ms; a stored check older than this is treated as stale.
     */
    private static final long MAX_AGE_MILLIS = TimeUnit.DAYS.toMillis(7);

    private final Context context;

    private final Lazy<NetworkSecurityScanner> networkSecurityRepository;

    private final WifiSpeedCheckLoaderFactory loaderFactory;

    @Inject
    public WifiSpeedCheckRepository(
            @Application Context context,
            Lazy<NetworkSecurityScanner> networkSecurityRepository,
            WifiSpeedCheckLoaderFactory loaderFactory) {
        this.context = context;
        this.networkSecurityRepository = networkSecurityRepository;
        this.loaderFactory = loaderFactory;
    }

    private Observable<WifiSpeedCheckRecord> observeLatestCheck() {
        return networkSecurityRepository.get()
                .observeGateway()
                .observeOn(Schedulers.getDatabaseScheduler())
                .flatMap(this::loadCheckInfo);
    }

    private ObservableSource loadCheckInfo(NetworkInfo2 networkInfo) throws Exception {
        // Falls back to an empty record only when the network info is invalid and Wi-Fi is also
        // not connected; if either condition is false, a loader is created.
        if (!networkInfo.isValid() && !NetworkState.isWifiConnected(context)) {
            return Observable.just(new WifiSpeedCheckRecord());
        }
        return Observable.create(loaderFactory.createLoader(networkInfo));
    }

    public Observable<WifiSpeedCheckResult> observeSpeedCheck() {
        // interval emits 0 at once and then every hour. The first result appears as soon as the
        // first record arrives, and a new one follows every hour.
        return Observable.combineLatest(Observable.interval(0, PERIOD_MILLIS, TimeUnit.MILLISECONDS),
                observeLatestCheck(),
                this::buildSpeedCheckResult);
    }

    private WifiSpeedCheckResult buildSpeedCheckResult(Long tick, WifiSpeedCheckRecord record) throws Exception {
        if (record.getNetworkInfo() == null) {
            return new WifiSpeedCheckResult();
        } else {
            return new WifiSpeedCheckResult(record.getNetworkInfo(), isInfoStale(record.getSpeedCheckInfo()));
        }
    }

    private boolean isInfoStale(WifiSpeedCheckInfo speedCheckInfo) {
        long now = System.currentTimeMillis();
        // A missing info maps to -1, so it counts as stale. For example, a check dated eight days
        // ago is 691,200,000 ms old, which is above the limit, so the result is true.
        Long dateTime = speedCheckInfo != null ? speedCheckInfo.getDateTime() : -1;
        return dateTime < 0 || now - dateTime > MAX_AGE_MILLIS;
    }

}
