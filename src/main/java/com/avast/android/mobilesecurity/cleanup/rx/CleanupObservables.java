/*
 * Turns timer ticks and event-bus events into a stream of CleanupState values. observeResults
 * merges an immediate-then-twelve-hourly interval with scan-finished, clean-finished and
 * cleaner-package install or uninstall events. Each trigger is moved to the io scheduler and
 * mapped through scanForResults. That step returns a default state when the cleaner package is
 * installed and a no-permission state without storage permission. Otherwise runJunkScan starts the
 * scanner service and blocks until its listener reports totals or ten minutes pass, storing the
 * sizes in settings along the way.
 */
package com.avast.android.mobilesecurity.cleanup.rx;

import android.content.Context;

import com.avast.android.cleanercore.scanner.ScannerProvider;
import com.avast.android.cleanercore.scanner.service.ScannerService;
import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.util.PackageUtils;
import com.avast.android.mobilesecurity.util.PermissionUtils;

import dagger.Lazy;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import ua.ixrorex.ams.pro.messages.AppInstalledEvent;
import ua.ixrorex.ams.pro.messages.AppUninstalledEvent;
import ua.ixrorex.ams.pro.messages.BusEvents;
import ua.ixrorex.ams.pro.messages.CleanFinishedEvent;
import ua.ixrorex.ams.pro.messages.ExcessDataGroup;
import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.FileSizeFormatter;
import ua.ixrorex.ams.pro.messages.LargeDataGroup;
import ua.ixrorex.ams.pro.messages.ScanFinishedEvent;
import ua.ixrorex.ams.pro.messages.Settings2;
import ua.ixrorex.ams.pro.messages.SharedFoldersGroup;
import ua.ixrorex.ams.pro.messages.UnusedApksGroup;
import ua.ixrorex.ams.pro.messages.EventBus;

/**
 * Provides state of Cleanup process based on various events.
 */
public class CleanupObservables {

    // each 12 hours
    private static final long SCAN_INTERVAL_MILLIS = TimeUnit.HOURS.toMillis(12);

    private final Context context;
    /**
     * The bus is held lazily and first resolved when observeResults builds its sources; the Lazy
     * returns the same bus on every later get.
     */
    private final Lazy<EventBus> busLazy;
    private final Settings2 settings;

    @Inject
    public CleanupObservables(@Application Context context, Lazy<EventBus> busLazy, Settings2 settings) {
        this.context = context;
        this.busLazy = busLazy;
        this.settings = settings;
    }

    /**
     * Emits a stream of Cleanup scan results. Results are produced instantly upon subscription, then periodically
     * and on related events. The scan itself only runs if Cleanup is not installed and the required permission
     * is granted.
     */
    public Observable<CleanupState> observeResults() {
        // Because observeOn queues items and map runs one at a time, triggers that arrive during a
        // long scan wait and each starts another scan afterwards.
        return Observable.mergeArray(
                Observable.interval(0, SCAN_INTERVAL_MILLIS, TimeUnit.MILLISECONDS).cast(Object.class),
                BusEvents.observe(busLazy.get(), ScanFinishedEvent.class).cast(Object.class),
                BusEvents.observe(busLazy.get(), CleanFinishedEvent.class).cast(Object.class),
                // also re-run when Cleanup is installed/uninstalled
                BusEvents.observe(busLazy.get(), AppInstalledEvent.class)
                        .filter(CleanupObservables::isCleanerPackageAdded)
                        .cast(Object.class),
                BusEvents.observe(busLazy.get(), AppUninstalledEvent.class)
                        .filter(CleanupObservables::isCleanerPackageRemoved)
                        .cast(Object.class))
                .observeOn(Schedulers.io())
                .map(this::scanForResults);
    }

    private static boolean isCleanerPackageAdded(AppInstalledEvent appInstalledEvent) throws Exception {
        // A prefix match, so any package whose name starts with the cleaner package name, for
        // example one with an extra suffix, also triggers a rescan.
        return appInstalledEvent.getPackageName().startsWith("com.avast.android.cleaner");
    }

    private static boolean isCleanerPackageRemoved(AppUninstalledEvent appUninstalledEvent) throws Exception {
        return appUninstalledEvent.getPackageName().startsWith("com.avast.android.cleaner");
    }

    /**
     * The trigger value is ignored; only the installed check and the permission check decide which
     * of the three states is returned.
     */
    private CleanupState scanForResults(Object trigger) throws Exception {
        if (PackageUtils.isPackageInstalled(context, "com.avast.android.cleaner")) {
            return new CleanupState();
        } else if (PermissionUtils.hasStoragePermission(context)) {
            return runJunkScan();
        } else {
            // This is the only path that passes true as the third argument, with false and 0 for
            // the other two.
            return new CleanupState(false, 0, true);
        }
    }

    @SuppressFBWarnings("RV_RETURN_VALUE_IGNORED")
    private CleanupState runJunkScan() {
        // The listener callback may run on another thread, so the result is handed over through an
        // AtomicReference, which stays null until onProviderReady sets it.
        AtomicReference<CleanupState> result = new AtomicReference<>();
        // Zero permits make tryAcquire wait until the listener's release.
        Semaphore semaphore = new Semaphore(0);
        ScannerService.ScannerListener resultsListener = new ScannerService.ScannerListener() {

            @Override
            public void onProgress(int result) {
            }

            @Override
            public void onProviderReady(ScannerProvider provider) {

                // combine 3 junk categories and get their total size
                final long size =
                        provider.getRunnableTask(ExcessDataGroup.class).getTotalSize() +
                                provider.getRunnableTask(SharedFoldersGroup.class).getTotalSize() +
                                provider.getRunnableTask(UnusedApksGroup.class).getTotalSize();
                // The LargeDataGroup task's total size is what is stored as the hidden cache value
                // and used as scanTime.
                final long scanTime = provider.getTask(LargeDataGroup.class).getTotalSize();

                settings.getScanInfo().setHiddenCache(scanTime);
                settings.getScanInfo().setJunkSize(size);
                FeatureNames.microFeature.debug("Junk scan complete. Cleanable junk size: %s", FileSizeFormatter.formatSize(size));

                // at least 10 MB of junk
                final boolean hasEnoughSpaceToClean = size >= 10485760L;
                result.set(new CleanupState(hasEnoughSpaceToClean, size, false));
                semaphore.release();
            }
        };

        // The listener is registered before startScan so that a callback arriving right after the
        // scan starts is not missed.
        ScannerService.addListener(resultsListener);
        ScannerService.startScan(context);
        try {
            // The boolean result is not checked: on timeout or interrupt the reference is still
            // null and the fallback below applies.
            semaphore.tryAcquire(10, TimeUnit.MINUTES);
        } catch (InterruptedException e) {
            FeatureNames.microFeature.debug(e, "Waiting for CleanupScanService result failed.");
        } finally {
            // Removing the listener in finally runs on success, timeout and interrupt alike, so no
            // listener is left registered after this call.
            ScannerService.removeListener(resultsListener);
        }

        CleanupState state = result.get();
        // A null reference, meaning no callback arrived in time, becomes the no-argument
        // CleanupState.
        return state == null ? new CleanupState() : state;
    }
}
