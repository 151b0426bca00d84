/*
 * Runs a junk scan in two phases: initialScan under the shared mutex, then an app scan and a
 * storage scan on two low-priority threads that registerDefaultImplementations waits for. Volatile
 * flags record which phases have finished or failed, so a later call skips finished work, and each
 * parallel phase holds its own lock while it checks and sets its flag. loadInstalledApps runs at
 * the start of initialScan and initGroups and may call resetScanner, which clears the flags so the
 * next run scans again. A RestartNeededException ends a phase with only a log entry, while any
 * other exception sets a failure flag and calls notifyScanCompleted.
 */
package com.avast.android.cleanercore.scanner;

import android.content.Context;
import android.os.SystemClock;

import com.avast.android.cleanercore.exception.CleanerCoreException;

import eu.inmite.android.fw.DebugLog;
import eu.inmite.android.fw.ServiceLocator;

import ua.ixrorex.ams.pro.messages.DeviceStorageManager;
import ua.ixrorex.ams.pro.messages.QuickScanTimeEvent;
import ua.ixrorex.ams.pro.messages.ScannerTracking;

public class Scanner2 extends ScannerCore {

    /**
     * Set when the app phase or the storage phase finishes; cleared only by resetScanner.
     */
    private volatile boolean appsScanned;
    private volatile boolean storageScanned;
    /**
     * True after the initial phase completes; while true, initialScan returns right after
     * loadInstalledApps.
     */
    private volatile boolean initialized;

    /**
     * Set when a phase throws anything but RestartNeededException, and cleared when that phase
     * later succeeds or by resetScanner.
     */
    private volatile boolean appScanFailed;
    private volatile boolean storageScanFailed;

    /**
     * Set by notifyJunkAlmostScanned; once set, each later app-phase run calls
     * notifyJunkAlmostScanned again before scanning, until resetScanner clears it.
     */
    private volatile boolean restartPending2;
    private volatile boolean scanFailed;
    /**
     * Separate locks let the storage and app phases run in parallel while stopping two callers
     * from running the same phase at once.
     */
    private final Object storageLock = new Object();
    private final Object appLock = new Object();

    /**
     * Elapsed-realtime marks for loadInstalledApps: the session start is taken only while not
     * initialized, the last activity on every call.
     */
    private long sessionStartElapsed;
    private long lastActivityElapsed;

    /**
     * Free space in bytes at session start, compared with the current free space to detect a
     * change of more than 512 KB.
     */
    private long storageAtSessionStart;

    /**
     * Uptime when the latest initialScan began; notifyJunkAlmostScanned measures from it.
     */
    private long initialScanStart;


    public Scanner2(Context context) {
        super(context);
    }

    public enum ScanType {
        APPS,
        STORAGE
    }

    /**
     * Blocks the calling thread until both phase threads end; the total time uses uptimeMillis,
     * which does not count deep sleep.
     */
    public void registerDefaultImplementations() {
        DebugLog.debug("Scanner.fullScan()");

        try {
            long start = SystemClock.uptimeMillis();
            // initialScan runs synchronously first, so the parallel phases start only after it; if
            // it throws, no thread is started and the outer catch handles it.
            initialScan();

            Thread appThread = new Thread("Scanner-apps") {

                @Override
                public void run() {

                    try {
                        if (restartPending2) {
                            notifyJunkAlmostScanned();
                        }

                        // The flag is checked under appLock, so a second caller waiting here finds
                        // appsScanned true and skips the scan.
                        synchronized (appLock) {
                            if (!appsScanned) {
                                fullAppScan();
                                postEvaluateAll(ScanType.APPS);

                                appsScanned = true;
                                appScanFailed = false;
                            }
                        }

                        notifyScanCancelled();

                    } catch (RestartNeededException e) {
                        // A restart request leaves appScanFailed unchanged and skips both
                        // notifications.
                        DebugLog.info("Scanner.fullScan() - app scan - restart needed!", e);
                    } catch (Exception e) {
                        DebugLog.warn("Scanner.fullScan() - app scan - failed!", e);
                        appScanFailed = true;
                        notifyScanCompleted();
                    }

                }
            };

            Thread storageThread = new Thread("Scanner-storage") {

                @Override
                public void run() {

                    try {

                        // loadGroups runs the storage phase under storageLock; notifyScanStopped
                        // follows only when it returns without throwing.
                        loadGroups();

                        notifyScanStopped();

                    } catch (RestartNeededException e) {
                        DebugLog.info("Scanner.fullScan() - storage scan - restart needed!", e);
                    } catch (Exception e) {
                        DebugLog.warn("Scanner.fullScan() - storage scan - failed!", e);
                        storageScanFailed = true;
                        notifyScanCompleted();
                    }
                }
            };


            // Minimum priority lets other threads of the process get the CPU first during the
            // scan.
            appThread.setPriority(Thread.MIN_PRIORITY);
            storageThread.setPriority(Thread.MIN_PRIORITY);

            appThread.start();
            storageThread.start();

            // Exceptions inside the threads are caught there and never reach the outer catch,
            // which only sees failures of initialScan, the thread starts or the joins;
            // notifyScanSuspended runs only after both phases have ended.
            storageThread.join();
            appThread.join();


            DebugLog.warn("Scanner.fullScan() - spent time: " + (SystemClock.uptimeMillis() - start) / 1000f + "s");
            DebugLog.info("Scanner.fullScan() - time spent in group match code: " + (groupManager.getScanTime() / 1000f) + "s");

            notifyScanSuspended();

        } catch (RestartNeededException e) {
            DebugLog.info("Scanner.fullScan() - restart needed!", e);
        } catch (Exception e) {
            DebugLog.warn("Scanner.fullScan() - failed!", e);
            scanFailed = true;
            notifyScanCompleted();
        }
    }

    @Override
    protected void initialScan() throws RestartNeededException, CleanerCoreException {
        DebugLog.debug("Scanner.initialScan()");

        // Holding mutex serializes initial scans; loadInstalledApps runs before the initialized
        // check so an expired session is reset and scanned again.
        synchronized (mutex) {
            initialScanStart = SystemClock.uptimeMillis();
            loadInstalledApps();

            if (initialized) {
                return;
            }

            notifyScanStarted();

            // initialized and scanFailed change only after the superclass scan returns, so an
            // exception leaves initialized false and the next call retries.
            super.initialScan();

            initialized = true;
            scanFailed = false;


            DebugLog.info("Scanner.initialScan() - time spent in group match code during initial scan: " + (groupManager.getScanTime() / 1000f) + "s");
        }
    }

    /**
     * Returns true only when both parallel phases have finished; the preceding loadInstalledApps
     * can reset the flags first, turning a stale result into false.
     */
    public boolean initGroups() {
        loadInstalledApps();
        if (appsScanned && storageScanned){
            return true;
        }
        return false;
    }

    @Override
    protected void notifyJunkAlmostScanned() {
        // Example: an initial scan started at uptime 10,000 ms and this call at 14,500 ms tracks
        // 4,500 ms.
        long elapsed = SystemClock.uptimeMillis() - initialScanStart;
        ScannerTracking.trackTimedEvent(QuickScanTimeEvent.create(elapsed));

        restartPending2 = true;
        super.notifyJunkAlmostScanned();
    }

    @Override
    protected void resetScanner() {
        // Clears every phase and failure flag after the superclass reset, so the next
        // registerDefaultImplementations call repeats all phases.
        super.resetScanner();

        appsScanned = false;
        storageScanned = false;

        initialized = false;
        restartPending2 = false;
        scanFailed = false;

        appScanFailed = false;
        storageScanFailed = false;
    }

    /**
     * Scans storageRoot and post-evaluates the storage groups; storageScanned is set only after
     * both return, so an exception leaves it false and a later run repeats the phase.
     */
    private void loadGroups() throws RestartNeededException {
        synchronized (storageLock) {
            if (!storageScanned) {

                long start3 = SystemClock.uptimeMillis();

                scanFolder(storageRoot);
                postEvaluateAll(ScanType.STORAGE);

                storageScanned = true;
                storageScanFailed = false;

                DebugLog.info("Scanner.storageScanInternal() - spent time: " + (SystemClock.uptimeMillis() - start3) / 1000f + "s");
            }
        }
    }

    // Resets the scan state after more than five idle minutes if an hour has passed or the free space changed by over 512 KB
    private void loadInstalledApps() {

        long currentStorage = ServiceLocator.get(DeviceStorageManager.class).getFreeSpace();
        long elapsedRealtime = SystemClock.elapsedRealtime();

        // lastActivityElapsed is 0 before the first call, so the first call never resets. Example:
        // idle 6 minutes (over 300,000 ms), a session 40 minutes old and free space moving from
        // 2,000,000,000 to 1,999,400,000 bytes (600,000 > 524,288) gives a reset; with only
        // 100,000 bytes changed and under an hour, nothing resets.
        if (lastActivityElapsed > 0) {
            long fiveMinutes = 1000 * 60 * 5;
            if (elapsedRealtime - lastActivityElapsed > fiveMinutes) {

                long hour = 1000 * 60 * 60;
                boolean hourElapsed = elapsedRealtime - sessionStartElapsed > hour;

                boolean storageChanged = Math.abs(storageAtSessionStart - currentStorage) > 1024 * 512;

                if (hourElapsed || storageChanged) {
                    resetScanner();
                }
            }
        }
        // Because resetScanner clears initialized, a reset here also starts a new session with a
        // fresh start time and free-space value.
        lastActivityElapsed = SystemClock.elapsedRealtime();
        if (!initialized) {
            sessionStartElapsed = SystemClock.elapsedRealtime();
            storageAtSessionStart = currentStorage;
        }
    }
}
