/*
 * Gathers scanned junk entries into a queue and deletes them, reporting sizes to a single
 * listener. clean first calls getQueue, which fills the queue once from the scanner's app groups
 * plus pendingItems and sets the progress total. On releases before Android M, when the
 * LargeDataGroup group is disabled, clean also moves selected apps' external caches aside, asks
 * DeviceStorageManager to clear app caches, and moves the caches back once the clear reports
 * completion. The queue is then processed item by item. One CleanProgress holds the total and
 * processed sizes across all of these steps.
 */
package com.avast.android.cleanercore;

import android.content.pm.IPackageDataObserver;
import android.os.Build;
import android.os.RemoteException;

import com.avast.android.cleanercore.queue.CleanItemProcessor;
import com.avast.android.cleanercore.queue.CleanItemsQueue;
import com.avast.android.cleanercore.scanner.ScannerProvider;
import com.avast.android.cleanercore.scanner.Scanner2;

import eu.inmite.android.fw.DebugLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ua.ixrorex.ams.pro.messages.AppStorageItem;
import ua.ixrorex.ams.pro.messages.CacheEntry;
import ua.ixrorex.ams.pro.messages.CleanProgress;
import ua.ixrorex.ams.pro.messages.DeviceStorageManager;
import ua.ixrorex.ams.pro.messages.LargeDataGroup;
import ua.ixrorex.ams.pro.messages.PackageHelper;
import ua.ixrorex.ams.pro.messages.ScannerModule;
import ua.ixrorex.ams.pro.messages.SelectedItemScanner;

public class JunkCleaner {
    private Scanner2 scanner;
    /**
     * Shared running totals: updateProgress hands listeners a copy, while the final onItemDeleted
     * in clean receives this instance itself.
     */
    private final CleanProgress progress = new CleanProgress();
    private final CleanItemsQueue<CacheEntry> queue = new CleanItemsQueue<>();
    /**
     * Group classes that fillQueue skips; the list starts empty.
     */
    private List<Class<? extends ScannerModule>> excludedTypes = new ArrayList<>();
    /**
     * Extra entries appended after the scanned groups whenever the queue is filled.
     */
    private List<CacheEntry> pendingItems = new ArrayList<>();
    /**
     * When true, fillQueue reads groups with findGroup instead of getGroup; it starts as false.
     */
    private boolean scanFromCache;
    private CleanerListener listener;

    public JunkCleaner(Scanner2 scanner) {
        this.scanner = scanner;
    }

    public interface CleanerListener {
        void onItemAdded(CleanProgress progress);

        void onItemDeleted(CleanProgress progress);
    }

    public void setListener(CleanerListener listener) {
        this.listener = listener;
    }

    public void clean() {
        final CleanItemsQueue<CacheEntry> queue = getQueue();
        if (!scanner.isGroupEnabled(LargeDataGroup.class) && android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // move the external caches of these apps aside while the system caches are cleared, then move them back
            DebugLog.b("JunkClean - delete system caches");
            swapCacheKeepDirs(false);
            // The restore runs in the observer callback whenever clearing completes; queue
            // processing below starts at once and does not wait for it.
            eu.inmite.android.fw.a.a(DeviceStorageManager.class).clearAppCache(new IPackageDataObserver.Stub() {
                @Override
                public void onRemoveCompleted(String packageName, boolean succeeded) throws RemoteException {
                    swapCacheKeepDirs(true);
                }
            });
        }
        queue.process(new CleanItemProcessor() {
            public void accept(CacheEntry item) {
                DebugLog.a("Junk delete... " + item.getPath() + " (" + item.getSize() + "B)");
                // The processed figure reported here is whatever queue.getTotalSize returns at
                // this moment, not a running sum of the items handled so far.
                updateProgress(queue.getTotalSize());
                super.accept(item);
                // The entry is marked selected only after the base processor has accepted it.
                item.setSelected(true);
            }
        });
        // After processing, processed is reported as 0, then a final onItemDeleted receives the
        // shared progress object.
        updateProgress(0);
        if (listener != null) {
            listener.onItemDeleted(progress);
        }
    }

    /**
     * Only the first call fills the queue; later calls return the same queue as long as it is
     * non-empty.
     */
    public CleanItemsQueue<CacheEntry> getQueue() {
        fillQueue();
        return queue;
    }

    private void fillQueue() {
        // A non-empty queue is reused as is, so groups are not read again and pendingItems are not
        // appended a second time.
        if (!queue.isEmpty()) {
            return;
        }
        for (Class<? extends ScannerModule> groupType : ScannerProvider.appGroups) {
            if (excludedTypes.contains(groupType)) {
                continue;
            }
            ScannerModule<?> group = scanFromCache ? scanner.findGroup(groupType) : scanner.getGroup(groupType);
            for (CacheEntry item : group.getItems()) {
                // skip entries carrying flag 4
                if (item.supportsFlag(4)) {
                    continue;
                }
                queue.add(item);
            }
        }
        queue.addAll(pendingItems);
        // For example, if getTotalSize returns 1000, total becomes 1000 and the next line reports
        // 1000 as processed too.
        progress.setTotal(queue.getTotalSize());
        updateProgress(queue.getTotalSize());
    }

    /**
     * For each selected app with a non-null external dir, this calls clearDirsFor on its package
     * and then renames between that dir and a sibling named cache-keep. With restore false, /x/ext
     * becomes /x/cache-keep; with restore true, it is renamed back. Apps without an external dir
     * are skipped entirely.
     */
    public void swapCacheKeepDirs(boolean restore) {
        for (AppStorageItem selectedApp : scanner.getGroup(SelectedItemScanner.class).getItems()) {
            if (selectedApp.getExternalDir() != null) {
                eu.inmite.android.fw.a.a(PackageHelper.class).clearDirsFor(selectedApp.getPackageName());
            } else {
                continue;
            }
            File appCache = new File(selectedApp.getExternalDir().getPath());
            File backupCache = new File(appCache.getParentFile(), "cache-keep");
            if (restore) {
                backupCache.renameTo(appCache);
            } else {
                appCache.renameTo(backupCache);
            }
        }
    }

    /**
     * Builds a new CleanProgress from total and processed for the listener, so later updates do
     * not alter a progress object the listener already received.
     */
    public void updateProgress(long processed) {
        progress.setProcessed(processed);
        if (listener != null) {
            listener.onItemAdded(new CleanProgress(progress.getTotal(), progress.getProcessed()));
        }
    }

}
