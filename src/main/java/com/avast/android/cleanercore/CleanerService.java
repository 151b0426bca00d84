/*
 * Runs a junk clean inside a service and fans its progress out to registered listeners. start
 * sends an intent carrying action 10. onHandleIntent routes that action to cleanJunk and hands any
 * other action to the superclass. cleanJunk makes sure the scanner has groups, runs a JunkCleaner,
 * and relays each of its callbacks to every listener through mainHandler. The listener set is
 * static, shared by all instances, and guarded by a lock on ScannerService.class.
 */
package com.avast.android.cleanercore;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.avast.android.cleanercore.scanner.Scanner2;
import com.avast.android.cleanercore.scanner.service.ScannerService;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import ua.ixrorex.ams.pro.messages.CleanProgress;

public class CleanerService extends ScannerService {

    /**
     * Set to true for the whole of cleanJunk and reset in its finally block, so it is cleared even
     * when cleaning throws.
     */
    private static volatile boolean cleaning;
    /**
     * A LinkedHashSet ignores a second registration of the same listener; it is read and written
     * only under the ScannerService.class lock.
     */
    private static final Set<JunkCleaner.CleanerListener> listeners = new LinkedHashSet<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, CleanerService.class);
        // action 10 requests a junk clean
        intent.putExtra("EXTRA_ACTION", 10);
        context.startService(intent);
    }

    public static void addListener(JunkCleaner.CleanerListener listener) {
        synchronized (ScannerService.class) {
            listeners.add(listener);
        }
    }

    public static void removeListener(JunkCleaner.CleanerListener listener) {
        synchronized (ScannerService.class) {
            listeners.remove(listener);
        }
    }


    public CleanerService() {
        super("CleanerService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Intents without the action extra are dropped here rather than passed to the superclass.
        if (intent == null || !intent.hasExtra("EXTRA_ACTION")) {
            return;
        }
        final int action = intent.getIntExtra("EXTRA_ACTION", -1);
        if (action == 10) {
            cleanJunk();
        } else {
            super.onHandleIntent(intent);
        }
    }

    private void cleanJunk() {
        cleaning = true;
        try {
            final Scanner2 scanner = getScanner(getApplicationContext());
            // When initGroups returns false, a full scan runs first so the cleaner has group
            // contents to queue.
            if (!scanner.initGroups()) {
                runScan();
            }
            final JunkCleaner junkCleaner = new JunkCleaner(scanner);
            junkCleaner.setListener(new JunkCleaner.CleanerListener() {
                @Override
                public void onItemAdded(final CleanProgress progress) {
                    dispatchAdded(progress);
                }

                @Override
                public void onItemDeleted(final CleanProgress progress) {
                    dispatchDeleted(progress);
                }
            });
            junkCleaner.clean();
        } catch (Exception e) {
            Log.wtf("ExampleClenupCleaner", "Cleaning failed", e);
        } finally {
            cleaning = false;
        }
    }

    private void dispatchAdded(final CleanProgress progress) {
        for (final JunkCleaner.CleanerListener listener : snapshotListeners()) {
            // Each listener gets its own posted Runnable, so callbacks run when the handler
            // processes them rather than inline in the cleaning loop.
            mainHandler.post(new Runnable() {
                public void run() {
                    listener.onItemAdded(progress);
                }
            });
        }
    }

    private void dispatchDeleted(final CleanProgress progress) {
        for (final JunkCleaner.CleanerListener listener : snapshotListeners()) {
            mainHandler.post(new Runnable() {
                public void run() {
                    listener.onItemDeleted(progress);
                }
            });
        }
    }

    /**
     * Copies the set under the lock so dispatch can iterate without holding it while others
     * register or unregister; the copy is a HashSet, so posting order need not follow registration
     * order.
     */
    private Set<JunkCleaner.CleanerListener> snapshotListeners() {
        synchronized (ScannerService.class) {
            return new HashSet<>(listeners);
        }
    }
}
