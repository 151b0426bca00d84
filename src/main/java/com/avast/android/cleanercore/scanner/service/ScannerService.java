/*
 * Runs the junk scan off the main thread as an IntentService and reports to static listeners on
 * the main looper. startScan sets scanRunning and sends an intent carrying ACTION_SCAN;
 * onHandleIntent passes it to runScan, which attaches a progress listener to the shared Scanner2
 * and runs registerDefaultImplementations. The finally step of runScan hands listeners the
 * ScannerProvider built in onCreate and clears scanRunning. Access to the listener set is guarded
 * by the class lock, and each dispatch works on a copy.
 */
package com.avast.android.cleanercore.scanner.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.avast.android.cleanercore.scanner.ScannerCore.ScanListener;
import com.avast.android.cleanercore.scanner.Scanner2;
import com.avast.android.cleanercore.scanner.ScannerProvider;

import eu.inmite.android.fw.ServiceLocator;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class ScannerService extends IntentService {

    private static final String EXTRA_ACTION = "EXTRA_ACTION";
    /**
     * Volatile so startScan, isRunning and the worker thread see the same value; set in startScan
     * and cleared only at the end of runScan.
     */
    protected static volatile boolean scanRunning;

    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ScannerProvider scannerProvider;

    /**
     * Static, so listeners outlive a service instance; a LinkedHashSet ignores duplicate
     * registrations.
     */
    private static final Set<ScannerListener> listeners = new LinkedHashSet<>();

    public ScannerService() {
        super("ScannerService");
    }

    public ScannerService(String name) {
        super(name);
    }

    public static void startScan(Context context) {
        // While a scan is flagged as running, further calls send no intent.
        if (scanRunning) {
            return;
        }
        scanRunning = true;
        Intent intent = new Intent(context, ScannerService.class);
        intent.putExtra(EXTRA_ACTION, ACTION_SCAN);
        context.startService(intent);
    }

    public static void addListener(ScannerListener listener) {
        synchronized (ScannerService.class) {
            listeners.add(listener);
        }
    }

    public static void removeListener(ScannerListener listener) {
        synchronized (ScannerService.class) {
            listeners.remove(listener);
        }
    }

    public static Scanner2 getScanner(Context context) {
        return ServiceLocator.get(context, Scanner2.class);
    }

    public static boolean isRunning() {
        return scanRunning;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Scanner2 scanner = ServiceLocator.get(this.getApplicationContext(), Scanner2.class);
        scannerProvider = new ScannerProvider(scanner);
    }

    /**
     * The only action handled; any other value reaching onHandleIntent throws
     * IllegalArgumentException.
     */
    private static final int ACTION_SCAN = 1;

    @Override
    protected void onHandleIntent(Intent intent) {
        // Intents without the action extra are ignored.
        if (intent == null || !intent.hasExtra(EXTRA_ACTION)) {
            return;
        }

        int action = intent.getIntExtra(EXTRA_ACTION, -1);
        switch (action) {
            case ACTION_SCAN: {
                runScan();
                break;
            }
            default:
                throw new IllegalArgumentException("Unknown service action: " + action);
        }
    }

    protected void runScan() {
        try {

            Scanner2 scanner = getScanner(this.getApplicationContext());
            ScanListener listener = new ScanListener() {
                @Override
                public void onProgress(int estimatedProgress, int progress, CharSequence currentTask) {
                    // Only the estimated progress is forwarded; the other callbacks do nothing.
                    notifyProgress(estimatedProgress);
                }

                @Override
                public void onScanStarted() {
                }

                @Override
                public void onJunkAlmostScanned() {
                }

                @Override
                public void onScanCancelled() {
                }

                @Override
                public void onScanStopped() {
                }

                @Override
                public void onScanSuspended() {
                }

                @Override
                public void onScanCompleted() {
                }
            };
            scanner.addListener(listener);
            try {
                scanner.registerDefaultImplementations();
            } finally {
                // Running removeListener in finally detaches the listener even if the scan throws,
                // so it cannot forward progress from a later scan.
                scanner.removeListener(listener);
            }

        } catch (Exception e) {

            // Failures are logged and not rethrown, so the finally step still runs.
            Log.wtf("AvastClenupScanner", "Scanner failed", e);

        } finally {

            // Listeners get the provider even after a failure; scanRunning is cleared last, so a
            // new startScan is accepted only after the provider callbacks are posted.
            notifyProvider(scannerProvider);
            scanRunning = false;

        }
    }

    private void notifyProgress(final int progress) {
        for (final ScannerListener listener : copyListeners()) {
            // Each callback is posted to the main looper, so listeners run on the UI thread after
            // this method returns.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onProgress(progress);
                }
            });
        }
    }

    private void notifyProvider(final ScannerProvider provider) {
        for (final ScannerListener listener : copyListeners()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onProviderReady(provider);
                }
            });
        }
    }

    private Set<ScannerListener> copyListeners() {
        synchronized (ScannerService.class) {
            // The copy lets callbacks run without holding the lock and lets listeners add or
            // remove themselves during dispatch; a HashSet does not keep registration order.
            return new HashSet<>(listeners);
        }
    }
    
    /**
     * This service invokes both callbacks on the main thread.
     */
    public interface ScannerListener {

        void onProgress(int progress);

        void onProviderReady(ScannerProvider provider);
    }

}
