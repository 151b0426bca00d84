/*
 * Builds the two raw scanner streams that ScannerObservablesModule turns into shared ones. The
 * results summary comes from a ScannerResultsSummaryLoader looked up per call and subscribed on
 * the database scheduler. The scanner state is recomputed on an hourly tick and on every
 * ScanFinishedEvent from the event bus. Each trigger is timestamped on the computation scheduler
 * and mapped to a ScannerState of three flags, read from Settings2 scan info at that moment. Bus
 * and settings are Lazy, so they are first obtained when the state observable is built or a
 * trigger is mapped, not at construction.
 */
package com.avast.android.mobilesecurity.scanner.rx;

import dagger.Lazy;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Provider;

import io.reactivex.schedulers.Timed;

import ua.ixrorex.ams.pro.messages.BusEvents;
import ua.ixrorex.ams.pro.messages.EventBus;
import io.reactivex.Observable;
import ua.ixrorex.ams.pro.messages.ScanFinishedEvent;
import ua.ixrorex.ams.pro.messages.Schedulers;
import ua.ixrorex.ams.pro.messages.Settings2;

public class ScannerObservableSource {

    private static final long ONE_HOUR_MILLIS = TimeUnit.HOURS.toMillis(1);
    /**
     * Scan results older than 7 days are considered outdated.
     */
    private static final long SCAN_MAX_AGE_MILLIS = TimeUnit.DAYS.toMillis(7);

    /**
     * Age limit for the last storage scan time, checked in areResultsStale; equal in value to
     * SCAN_MAX_AGE_MILLIS but an independent constant.
     */
    private static final long RESULTS_MAX_AGE_MILLIS = TimeUnit.DAYS.toMillis(7);
    /**
     * Looked up through the Provider on each getResultsSummaryObservable call rather than held as
     * one instance.
     */
    private final Provider<ScannerResultsSummaryLoader> scanResultsProvider;
    private final Lazy<EventBus> busLazy;
    private final Lazy<Settings2> settingsLazy;

    @Inject
    public ScannerObservableSource(Provider<ScannerResultsSummaryLoader> scanResultsProvider, Lazy<EventBus> busLazy, Lazy<Settings2> settingsLazy) {
        this.scanResultsProvider = scanResultsProvider;
        this.busLazy = busLazy;
        this.settingsLazy = settingsLazy;
    }

    public Observable<ScannerResultsSummary> getResultsSummaryObservable() {
        return Observable.create(scanResultsProvider.get()).subscribeOn(Schedulers.getDatabaseScheduler());
    }

    public Observable<ScannerState> getScannerStateObservable() {
        // The initial delay of 0 makes the first state appear as soon as someone subscribes. Both
        // sources are cast to Object only so they can be merged, since just their arrival is used.
        // timestamp() stamps each item in milliseconds from the computation scheduler's clock.
        return Observable.merge(
                        // Every hour the state is resynced
                        Observable.interval(0L, ONE_HOUR_MILLIS, TimeUnit.MILLISECONDS).cast(Object.class),
                        BusEvents.observe(busLazy.get(), ScanFinishedEvent.class).cast(Object.class)
                ).timestamp(io.reactivex.schedulers.Schedulers.computation())
                .map(this::buildScannerState);
    }

    /**
     * The trigger's timestamp serves as the current time for both staleness checks, so both age
     * flags of one ScannerState are judged at the same instant.
     */
    private ScannerState buildScannerState(Timed<Object> result) throws Exception {
        return new ScannerState(
                hasNoLastScan(),
                isScanStale(result.time()),
                areResultsStale(result.time()));
    }

    private boolean hasNoLastScan() {
        return settingsLazy.get().getScanInfo().getLastScanTime() < 0;
    }

    private boolean isScanStale(long currentTimestamp) {
        long timestamp = settingsLazy.get().getScanInfo().getLastScanTime();
        // A negative last scan time means none is recorded: the elapsed time is forced to 0 and
        // the second clause alone makes it stale. Example: last scan at 1,000 ms and now
        // 604,801,000 ms gives 604,800,000 ms, exactly seven days, so stale; one millisecond less
        // is fresh. A stored 0 counts as a real scan here.
        long lostTimeMillis = timestamp >= 0 ? currentTimestamp - timestamp : 0;
        return lostTimeMillis >= SCAN_MAX_AGE_MILLIS || timestamp < 0;
    }

    private boolean areResultsStale(long currentTimestamp) {
        long timestamp = settingsLazy.get().getScanInfo().getLastStorageScanTime();
        long lostTimeMillis = timestamp >= 0 ? currentTimestamp - timestamp : 0;
        // Same rule as isScanStale, but against the last storage scan time and
        // RESULTS_MAX_AGE_MILLIS.
        return lostTimeMillis >= RESULTS_MAX_AGE_MILLIS || timestamp < 0;
    }
}
