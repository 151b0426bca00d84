/*
 * Drives a storage scan and reports its progress. The constructor builds a StorageModel rooted at
 * external storage and a GroupRecognizer loaded with the configured ScannerModule groups.
 * initialScan refreshes the folder database, registers installed apps, hands known fixed folders
 * to their groups and walks storage two levels deep; fullAppScan then evaluates app sizes,
 * prioritized apps first, and feeds each result to the groups on one worker thread under
 * groupLock. Progress is a weighted sum pushed to ScanListener objects, and a pending restart is
 * polled by checkRestart and surfaces as RestartNeededException.
 */
package com.avast.android.cleanercore.scanner;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.SystemClock;

import com.avast.android.cleanercore.exception.CleanerCoreException;

import eu.inmite.android.fw.DebugLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import ua.ixrorex.ams.pro.messages.AppStorageItem;
import ua.ixrorex.ams.pro.messages.CacheDirectory;
import ua.ixrorex.ams.pro.messages.CacheEntry;
import ua.ixrorex.ams.pro.messages.CoreService;
import ua.ixrorex.ams.pro.messages.DeviceStorageManager;
import ua.ixrorex.ams.pro.messages.DirectoryDb;
import ua.ixrorex.ams.pro.messages.DirectoryDbUpdater;
import ua.ixrorex.ams.pro.messages.FileUtils2;
import ua.ixrorex.ams.pro.messages.GenericItemCollector;
import ua.ixrorex.ams.pro.messages.GroupRecognizer;
import ua.ixrorex.ams.pro.messages.PackageHelper;
import ua.ixrorex.ams.pro.messages.ScannerModule;
import ua.ixrorex.ams.pro.messages.ScannerTracking;
import ua.ixrorex.ams.pro.messages.StorageModel;
import ua.ixrorex.ams.pro.messages.ThumbnailsCacheGroup;
import ua.ixrorex.ams.pro.messages.UnusedApksGroup;

public class ScannerCore implements CoreService {
    private static Context appContext;
    private final Object scanLock;
    private final Object groupLock;
    /**
     * Thrown by checkRestart and let through the scan methods without logging so the caller can
     * start over; as an inner class, each instance belongs to a ScannerCore.
     */
    class RestartNeededException extends Exception {}
    /**
     * Lists only disabled groups, each class mapped to a spare instance; a missing key means
     * enabled, which is how isGroupEnabled reads it.
     */
    private Map<Class<? extends ScannerModule>, ScannerModule> groupStates;
    private Set<ScanListener> listeners;
    protected GroupRecognizer groupManager;
    /**
     * While true, the next checkRestart clears it, turns off database updates and throws
     * RestartNeededException.
     */
    private boolean restartPending;
    /**
     * Set by the first updateFolderDb call whether or not the update ran, and never cleared, not
     * even by resetScanner, so the folder database is checked at most once per instance.
     */
    private boolean dbUpdated;
    private boolean dbUpdateEnabled;
    private static Thread scanThread;
    private PackageHelper appsSource;
    private static final int maxScanDepth;
    private float folderWeight;
    private static float initialScanWeight;
    private static float fullScanWeight;
    private static float quickScanWeight;
    /**
     * Running percentage built by updateProgress; it is not capped here, only when
     * notifyProgressChanged reports it.
     */
    private float progress;
    protected static float progressFactor;
    private CharSequence currentTask;
    private boolean pausedNotified;
    private boolean resumedNotified;
    final Object mutex;
    private final ScannerCache appInfoCache;
    private StorageModel cacheStore;
    File storageRoot;
    static
    {
        // Recursion limit that scanFolder passes down: 300 levels on Android 6.0 (API 23) and
        // later, 120 before that.
        maxScanDepth = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? 300 : 120;

        // Each weight is the most that one phase adds to the 0-100 progress when it reports all
        // its steps; for example, quickScanFixedFolders adds 100 * 0.05 = 5 points. progressFactor
        // makes the estimated figure run 20% ahead of the measured one.
        initialScanWeight = 0.1f;
        fullScanWeight = 0.65f;
        quickScanWeight = 0.05f;
        progressFactor = 0.2f;
    }

    public ScannerCore(Context context) {
        this.mutex = new Object();
        this.scanLock = new Object();
        this.groupLock = new Object();
        this.groupStates = new HashMap<Class<? extends ScannerModule>, ScannerModule>();
        // Backed by ConcurrentHashMap, so the notify loops can iterate while listeners are added
        // or removed without ConcurrentModificationException.
        this.listeners = Collections.newSetFromMap(new ConcurrentHashMap<ScannerCore.ScanListener, Boolean>());
        this.dbUpdateEnabled = true;
        this.restartPending = false;
        // Static and overwritten by every constructor, so all instances share the most recent
        // application context.
        ScannerCore.appContext = context.getApplicationContext();
        eu.inmite.android.fw.a.a(ScannerCore.appContext);
        this.registerDefaultImplementations();
        this.appsSource = eu.inmite.android.fw.a.a(PackageHelper.class);
        this.storageRoot = eu.inmite.android.fw.a.a(DeviceStorageManager.class).getExternalStorageRoot();
        this.appInfoCache = new ScannerCache();
        // Replaces the true set above with the configured switch; checkRestart can turn it off
        // later.
        this.dbUpdateEnabled = eu.inmite.android.fw.a.a(ScanConfig.class).isEnabled();
        this.initGroups();
    }

    private void registerDefaultImplementations() {
        if (!eu.inmite.android.fw.a.b(ScanObserver.class)) {
            eu.inmite.android.fw.a.a(ScanObserver.class, DefaultScanObserver.class);
        }

        if (!eu.inmite.android.fw.a.b(ScanConfig.class)) {
            eu.inmite.android.fw.a.a(ScanConfig.class, DefaultScannerConfig.class);
        }
    }

    /**
     * Builds a fresh StorageModel and GroupRecognizer and reloads groups from ScanConfig.
     * resetScanner calls it too, so groups added later through addGroup are lost, while
     * groupStates, and with it each disabled state, survives.
     */
    private synchronized void initGroups() {
        this.cacheStore = new StorageModel(this.storageRoot);
        this.groupManager = new GroupRecognizer(this, this.cacheStore);
        this.loadGroups();
    }

    /**
     * Order matters: the folder database is refreshed first, apps are registered before fixed
     * folders go to their groups, and only then is the storage tree walked. A
     * RestartNeededException from the checkpoints passes out unlogged.
     */
    protected void initialScan() throws RestartNeededException, CleanerCoreException {
        try {
            this.updateFolderDb();
            ScannerCore.scanThread = Thread.currentThread();
            long startTime = SystemClock.uptimeMillis();
            this.initialAppScan();
            this.quickScanFixedFolders();
            long scanTime = SystemClock.uptimeMillis();
            this.setFolderWeight(initialScanWeight);
            // Depth 2 lists the storage root and each of its immediate subfolders; folders one
            // level deeper are reached with depth 0 and return at once.
            this.scanFolderToDepth(this.storageRoot, 2);
            DebugLog.b("Scanner.initialScan() - quick folder scan: " + ((float)(SystemClock.uptimeMillis() - scanTime)) / 1000f + "s");
            DebugLog.b("Scanner.initialScan() - complete time: " + ((float)(SystemClock.uptimeMillis() - startTime)) / 1000f + "s");
        } catch (CleanerCoreException e) {
            DebugLog.c("Scanner.initialScan() - failed!", e);
            throw e;
        }
    }

    protected void updateFolderDb() {
        if (this.dbUpdated) {
            return;
        }

        if (DebugLog.a()) {
            DebugLog.b("Scanner - DirectoryDbUpdater - # of records in the folder db: " +
                    eu.inmite.android.fw.a.a(DirectoryDb.class).getNumberOfRecords());
        }

        if (this.dbUpdateEnabled) {
            DirectoryDbUpdater updater = new DirectoryDbUpdater(appContext, this);
            updater.checkForUpdates();
        }
        this.dbUpdated = true;
    }

    private void loadGroups() {
        for (ScannerModule group : eu.inmite.android.fw.a.a(ScanConfig.class).getTasks()) {
            this.addGroup(group);
        }

        // Runs after every configured group is added, so these two groups are registered but start
        // disabled.
        this.setGroupEnabled(ThumbnailsCacheGroup.class, false); // Disable by default
        this.setGroupEnabled(UnusedApksGroup.class, false); // Disable by default
    }

    public void addGroup(ScannerModule group) {
        this.groupManager.addGroup(group);
    }

    protected void loadAppInfoFromCache() {
        // With auto scan off, the cache is not refreshed and fullAppScan carries on with whatever
        // appInfoCache already holds.
        if (!eu.inmite.android.fw.a.a(ScanConfig.class).isAutoScanEnabled()) {
            DebugLog.b("Scanner.loadAppInfoFromCache() - SCANNER CACHE IS DISABLED");
            return;
        }

        long startTime = SystemClock.uptimeMillis();
        final List<AppStorageItem> apkFolders = this.cacheStore.getApplications();
        this.appInfoCache.refreshAppItems(apkFolders);
        DebugLog.b("Scanner.loadAppInfoFromCache() - time spent: " + ((float)(SystemClock.uptimeMillis() - startTime)) / 1000f + "s");

    }

    protected void initialAppScan() throws CleanerCoreException {
        long startTime = SystemClock.uptimeMillis();
        List<ApplicationInfo> installedApps = this.loadInstalledApps();
        for (ApplicationInfo pkg : installedApps) {
            // Every installed package except this app's own is handed to the recognizer.
            if(!pkg.packageName.equals(ScannerCore.appContext.getPackageName())) {
                this.groupManager.addApplication(pkg);
            }
        }

        DebugLog.b("Scanner.initialAppScan() - time spent: " + ((float)(SystemClock.uptimeMillis() - startTime)) / 1000f + "s");
    }

    protected void fullAppScan() throws RestartNeededException, CleanerCoreException {
        this.loadAppInfoFromCache();

        long startTime = SystemClock.uptimeMillis();
        final List<AppStorageItem> appsFromDD = this.cacheStore.getApplications();

        //RECOGNIZE PRIORITIZED APPS, NOTIFY AFTER THEIR FIRST EVALUATION
        final List<AppStorageItem> prioritizedApps = this.appInfoCache.getAppsForQuickScan(appsFromDD);
        // Share of fullScanWeight in proportion to the app count. With 100 apps of which 20 are
        // prioritized, this is 20 / 100 * 0.65 = 0.13, so a pass in which all 20 report adds 13
        // points.
        float prioritizedAppsWeight = (float)prioritizedApps.size() / (float)appsFromDD.size() * fullScanWeight;

        long startTimePrioritizedNoFlush = SystemClock.uptimeMillis();
        // The wait after dispatch lasts at most 30 s and uses the one-day offset; junk is reported
        // almost scanned right after this pass, before the slower work below.
        evaluateApps(prioritizedApps, 30000L, prioritizedAppsWeight, ScannerCache.ONE_DAY_MS);
        this.appInfoCache.storeAppItems(prioritizedApps);
        this.notifyJunkAlmostScanned();
        DebugLog.b("Scanner.fullAppScan() - notifyJunkAlmostScanned called after: " + ((float)(SystemClock.uptimeMillis() - startTimePrioritizedNoFlush)) / 1000f + "s" + " of fullAppScan");

        //EVALUATE PRIORITIZED APPS AGAIN WITH THE OTHER OFFSET
        evaluateApps(prioritizedApps, 30000L, prioritizedAppsWeight, ScannerCache.THIRTY_MINUTES_MS);
        // The second pass above uses the thirty-minute offset and adds the prioritized share of
        // progress again, so in the example the prioritized apps add 26 points in all.
        long spentTimePrioritized = SystemClock.uptimeMillis() - startTimePrioritizedNoFlush;
        DebugLog.b("Scanner.fullAppScan() - prioritized apps: " + prioritizedApps.size() + ", weight: " + prioritizedAppsWeight + ", time spent: " + ((float)spentTimePrioritized) / 1000f + "s");
        this.appInfoCache.storeAppItems(prioritizedApps);


        //RECOGNIZE NON PRIORITIZED APPS
        final List<AppStorageItem> nonPrioritizedApps = new ArrayList<AppStorageItem>(appsFromDD);
        // removeAll matches by equals and leaves only apps not chosen for the quick scan; with the
        // numbers above, 80 apps and a weight of 0.52 remain.
        nonPrioritizedApps.removeAll(prioritizedApps);
        float nonPrioritizedAppsWeight = (float)nonPrioritizedApps.size() / (float)appsFromDD.size() * fullScanWeight;


        long startNonPrioritizedApps = SystemClock.uptimeMillis();
        // A timeout of 0 selects the open-ended wait in evaluateApps, which keeps waiting while
        // apps are still finishing.
        evaluateApps(nonPrioritizedApps, 0L, nonPrioritizedAppsWeight, ScannerCache.THIRTY_MINUTES_MS);
        long spentTimeNonPrioritized = SystemClock.uptimeMillis() - startNonPrioritizedApps;

        DebugLog.b("Scanner.fullAppScan() - non prioritized apps: " + nonPrioritizedApps.size() + ", weight: " + nonPrioritizedAppsWeight + ", time spent: " + ((float)spentTimeNonPrioritized) / 1000f + "s");

        //Store update to cache
        long startStoreToCache = SystemClock.uptimeMillis();
        this.appInfoCache.storeAppItems(nonPrioritizedApps);
        DebugLog.b("Scanner.fullAppScan() - store non prioritized apps to cache: " + ((float)(SystemClock.uptimeMillis() - startStoreToCache)) / 1000f + "s");
        DebugLog.b("Scanner.fullAppScan() - spent time in folderDB operations: " + DirectoryDb.queryTimeTotal / 1000f + "s");
        DebugLog.b("Scanner.fullAppScan() - complete spent time: " + ((float)(SystemClock.uptimeMillis() - startTime)) / 1000f + "s");
    }

    /**
     * Starts a size evaluation for each app and waits for the results. Each callback queues a task
     * on a single-thread executor; that task runs the groups for the app under groupLock and
     * counts the latch down, so group work is serialized no matter which thread evaluateSize calls
     * back on. Progress advances in the callback itself.
     */
    private void evaluateApps(final List<AppStorageItem> apps, long evaluationTimeoutMs, final float weight, long lastScanOffsetMs) throws RestartNeededException, CleanerCoreException {
        final long startTime = SystemClock.elapsedRealtime();
        final CountDownLatch latch = new CountDownLatch(apps.size());
        final ExecutorService executor = Executors.newSingleThreadExecutor();


        for (AppStorageItem app : apps) {
            app.evaluateSize(lastScanOffsetMs, new AppStorageItem.EvaluationCallback() {
                @Override
                public void onEvaluated() {
                    // After shutdown no new task is queued, so late callbacks still move progress
                    // but never count the latch down.
                    if (!executor.isShutdown()) {
                        executor.execute(new Runnable() {
                            @Override
                            public void run() {
                                synchronized (groupLock) {
                                    ScannerCore.this.groupManager.runGroups(app);
                                    latch.countDown();
                                }
                            }
                        });
                    }

                    ScannerCore.this.updateProgress(1, apps.size(), weight, null);
                }
            });

            try {
                // Checked after every dispatch; on restart the executor is shut down before
                // rethrowing, so no further work is queued.
                this.checkRestart();
            } catch (RestartNeededException e) {
                executor.shutdown();
                throw e;
            }
        }

        boolean evaluationFinished = false;
        boolean isSynchronizedEvaluation = (evaluationTimeoutMs > 0L);
        // A positive timeout means one bounded wait; zero means waiting in 10 s windows.
        long awaitTimeout = (isSynchronizedEvaluation) ? evaluationTimeoutMs : 10000;

        DebugLog.a("Scanner.evalAppsSize() - Evaluation of apps size - waiting starts - all apps: "  + apps.size() + ", processed apps: " + (apps.size() - latch.getCount()));
        try {
            // with a timeout wait once; without one keep waiting while apps are still being finished
            while (true) {
                try {
                    long oldLatchCount = latch.getCount();
                    evaluationFinished = latch.await(awaitTimeout, TimeUnit.MILLISECONDS);

                    if (isSynchronizedEvaluation || evaluationFinished) {
                        break;
                    }

                    // Another window is granted only if at least one app finished in the last one:
                    // with 12 pending before a window and 9 after, it waits again; with 9 before
                    // and 9 after, it stops.
                    if (oldLatchCount != latch.getCount()) {
                        continue;
                    }
                    break;
                } catch (InterruptedException e) {}
                // An interrupt ends the wait after a restart check, which may throw instead.
                this.checkRestart();
                break;
            }
        } finally {
            // shutdown lets tasks already queued run to completion, so groups may still receive
            // results after this method returns.
            executor.shutdown();
        }

        DebugLog.a("Scanner.evalAppsSize() - Evaluation of apps size - waiting finished - all apps: "  + apps.size() + ", processed apps: " + (apps.size() - latch.getCount()));
        if (!evaluationFinished) {
            long elapsedTime = SystemClock.elapsedRealtime() - startTime;
            DebugLog.a("Scanner.evalAppsSize() - Evaluation of apps size timeouted. Elapsed time: " + elapsedTime + "ms, all apps: "  + apps.size() + ", processed apps: " + (apps.size() - latch.getCount()));
            ScannerTracking.trackError("scanAppsTimeouted", "timeElapsedInMillis", elapsedTime);
            // Percentage of apps that finished, in integer arithmetic: 40 apps with 10 still
            // counted gives 30 * 100 / 40 = 75.
            ScannerTracking.trackError("scanAppsTimeouted", "processedAppsPercent", ((apps.size() - latch.getCount()) * 100) / apps.size());
        }
    }


    /**
     * Checks every GenericItemCollector group. Each of its names that cacheStore resolves to a
     * directory is handed to the group as a result, and the directory is marked for clearing when
     * its rule is that same group; names that resolve to nothing are skipped.
     */
    public void quickScanFixedFolders() throws RestartNeededException {
        long startTime = SystemClock.uptimeMillis();
        for (ScannerModule<CacheEntry> group : this.groupManager.getGroups()) {
            if (group instanceof GenericItemCollector) {
                GenericItemCollector gg = (GenericItemCollector) group;
                for (String folder : (Set<String>) gg.getNames()) {
                    CacheDirectory dir = this.cacheStore.getDirectory(folder);
                    if (dir != null) {
                        group.onResult(dir);
                        if (group.equals(dir.getRule())) {
                            dir.markForClear();
                        }
                    }
                }
            }
        }
        this.checkRestart();
        this.updateProgress(1, 1, quickScanWeight, null);

        DebugLog.b("Scanner.quickScanOfFixedFolders() - time spent: "  + ((float)(SystemClock.uptimeMillis() - startTime)) /1000f + "s");
    }

    /**
     * Calls onScanStart on every group while holding scanLock. Each call also takes groupLock, so
     * it never overlaps the result processing in evaluateApps.
     */
    protected void postEvaluateAll(Scanner2.ScanType scanType) {
        synchronized (this.scanLock) {
            long startTime = SystemClock.uptimeMillis();
            for (ScannerModule<CacheEntry> group : this.getGroupCollection()) {
                this.postEvaluateGroup(group, scanType);
            }
            DebugLog.b("Scanner.postEvaluateScannerGroups(" + scanType + ") - time spent: "  + ((float)(SystemClock.uptimeMillis() - startTime)) /1000f + "s");
        }
    }

    public void postEvaluateGroup(ScannerModule group, Scanner2.ScanType scanType) {
        synchronized (this.groupLock) {
            try {
                group.onScanStart(scanType);
            } catch (Exception e) {
                // A failing group is logged and the remaining groups still run.
                DebugLog.c(group.getClass().getSimpleName() + ".postEvaluate(" + scanType + ") - failed ", e);
            }
        }
    }

        protected void scanFolder(File folder) throws ScannerCore.RestartNeededException {
            this.scanFolderRecursive(folder, ScannerCore.maxScanDepth, null);
        }

        protected void scanFolderToDepth(File folder, int depth) throws ScannerCore.RestartNeededException {
            this.scanFolderRecursive(folder, depth, null);
        }

        /**
         * Resolves the folder to its CacheDirectory, resets that directory's size, and adds back
         * the lengths of the files directly inside it that are not skipped; it then recurses into
         * subfolders with depth reduced by one. Depth 0 stops at once. Folders unknown to
         * cacheStore are not listed, nor are those with the "/Android/" prefix path, which have
         * their size reset to 0 first.
         */
        private void scanFolderRecursive(File folder, int depth, ScannerModule keyedGroup) throws ScannerCore.RestartNeededException {
            if (depth == 0) {
                return;
            }
            CacheDirectory dirParent = this.cacheStore.findDirectoryByPath(folder.getAbsolutePath());
            if (dirParent == null) {
                DebugLog.f("Scanner.scanFolder(" + folder.getAbsolutePath() + ") - no parent found");
                return;
            }
            dirParent.setSize(0L);
            if ("/Android/".equals(dirParent.getPrefixPath())) {
                return;
            }
            File[] fileArray = folder.listFiles();
            if (fileArray == null) {
                DebugLog.d("Scanner.scanFolder() list of folders is NULL (" + folder.getAbsolutePath() + ")");
                return;
            }
            for (File file : fileArray) {
                if (file.isFile() && ".nomedia".equals(file.getName())) {
                    // A .nomedia file anywhere in the listing locks the parent before any entry is
                    // processed.
                    dirParent.lock();
                    break;
                }
            }
            for (File file : fileArray) {
                // Only entries of a directory whose getParent() is null advance progress and check
                // for a restart, one step per entry: 20 entries at weight 0.1 add 0.5 each, 10 in
                // all.
                if (dirParent.getParent() == null) {
                    this.checkRestart();
                    this.updateProgress(1, fileArray.length, this.folderWeight, file.getName());
                }
                // a folder with this name delays the scan on purpose
                if ("slowFolder".equalsIgnoreCase(file.getName())) {
                    try {
                        Thread.sleep(15000L);
                    } catch (InterruptedException interruptedException) {}
                }
                CacheDirectory dirChild = this.cacheStore.findDirectoryByPath(file.getAbsolutePath());
                if (dirChild != null) {
                    this.scanLinkedFolders(dirChild, depth, keyedGroup);
                    // A known child first has its owner's excluded folders scanned, and is then
                    // skipped if it is already fully scanned.
                    if (dirChild.isFullyScanned()) continue;
                }
                CacheEntry parent = this.groupManager.recognize(file, keyedGroup);
                boolean isDir = parent instanceof CacheDirectory;
                // A directory that belongs to an app is not descended into here; its owner's
                // excluded folders are scanned instead.
                if (isDir && ((CacheDirectory)parent).getOwner() != null) {
                    this.scanLinkedFolders((CacheDirectory)parent, depth, keyedGroup);
                    continue;
                }
                // Directories marked for clear, as quickScanFixedFolders does, are neither sized
                // nor walked.
                if (isDir && ((CacheDirectory)parent).isMarkedForClear()) continue;
                if (file.isFile()) {
                    dirParent.addSize(file.length());
                }
                if (!file.isDirectory()) continue;
                this.scanFolderRecursive(file, depth - 1, keyedGroup);
            }
        }

        protected void setFolderWeight(float folderWeight) {
            this.folderWeight = folderWeight;
        }

        /**
         * Scans each excluded folder of the directory's owner that is not yet fully scanned, at
         * the same depth rather than one less.
         */
        private void scanLinkedFolders(CacheDirectory dir, int depth, ScannerModule keyedGroup) throws ScannerCore.RestartNeededException {
            AppStorageItem owner = dir.getOwner();
            if (owner != null && owner.hasExcludedDirs()) {
                for (CacheDirectory cacheDirectory : owner.getExcludedDirs()) {
                    if (cacheDirectory.isFullyScanned()) continue;
                    this.scanFolderRecursive(FileUtils2.createFile(cacheDirectory.getPath()), depth, keyedGroup);
                }
            }
        }

        private List<ApplicationInfo> loadInstalledApps()
                throws CleanerCoreException
        {
            long startTime = SystemClock.uptimeMillis();
            List<ApplicationInfo> installedApps = this.appsSource.getInstalledApplications();
            // An empty app list counts as a failure, which initialScan logs and rethrows.
            if (installedApps.isEmpty()) {
                    throw new CleanerCoreException("There is no apps!");
            } else {
                    DebugLog.b("Scanner.getAllInstalledApps() - " + ((float)(SystemClock.uptimeMillis() - startTime)) / 1000f + "s, count: " + installedApps.size());
                    return installedApps;
            }
        }

        /**
         * A disabled group resolves to the spare instance stored in groupStates, not to the one
         * registered with groupManager.
         */
        public synchronized <T extends ScannerModule> T getGroup(Class<T> groupClass) {
            if (this.groupStates.containsKey(groupClass)) {
                return (T) this.groupStates.get(groupClass);
            }
            return this.findGroup(groupClass);
        }

        public synchronized <T extends ScannerModule> T findGroup(Class<T> groupClass) {
            for (ScannerModule<CacheEntry> group : this.groupManager.getGroups()) {
                // Matches the exact class, so a subclass of groupClass is not found; if nothing
                // matches, a RuntimeException is thrown.
                if (!group.getClass().equals(groupClass)) continue;
                return (T) group;
            }
            throw new RuntimeException("Group " + groupClass + " doesn't exists");
        }

        public boolean isGroupEnabled(Class<? extends ScannerModule> groupClass) {
            return !this.groupStates.containsKey(groupClass);
        }

        public void setGroupEnabled(Class<? extends ScannerModule> groupClass, boolean enabled) {
            if (enabled) {
                this.groupStates.remove(groupClass);
            } else {
                try {
                    // newInstance needs an accessible no-argument constructor; if it fails, the
                    // error is logged and the group stays enabled because nothing is stored.
                    this.groupStates.put(groupClass, groupClass.newInstance());
                } catch (Exception e) {
                    DebugLog.c("Scanner.setGroupState(" + groupClass + ") - instantiate failed", e);
                }
            }
        }

        private Collection<ScannerModule<CacheEntry>> getGroupCollection() {
            return this.groupManager.getGroups();
        }

        /**
         * Removes the entry from every group, then passes each directory of the entry to
         * cacheStore.notifyModel.
         */
        public synchronized void onItemUpdated(CacheEntry cacheEntry) {
            for (ScannerModule<CacheEntry> group : this.getGroupCollection()) {
                group.removeItem(cacheEntry);
            }
            for (CacheDirectory dir : cacheEntry.getCacheDirCollection()) {
                this.cacheStore.notifyModel(dir);
            }
        }

        /**
         * Resets per-scan state: the model and groups are rebuilt, progress starts again at 0, and
         * the paused and resumed notifications may fire once more.
         */
        protected void resetScanner() {
            this.initGroups();
            this.progress = 0.0f;
            this.pausedNotified = false;
            this.resumedNotified = false;
            ScannerCore.scanThread = null;
        }

        public static Context getAppContext() {
            return appContext;
        }

        public void addListener(ScanListener l) {
            this.listeners.add(l);
            // Every listener, the new one included, at once receives the current progress.
            this.notifyProgressChanged();
        }

        public void removeListener(ScanListener l) {
            this.listeners.remove(l);
        }

        /**
         * Adds current/max of the phase's weight, in percent points: one of 20 apps at weight 0.13
         * adds 1 * 100 / 20 * 0.13 = 0.65.
         */
        private void updateProgress(int current, int max, float weight, CharSequence nextTask) {
            this.progress += (float)current * 100.0f / (float)max * weight;
            this.currentTask = nextTask;
            this.notifyProgressChanged();
        }

        private void checkRestart() throws RestartNeededException {
            if (this.restartPending) {
                this.restartPending = false;
                this.dbUpdateEnabled = false;
                // Clears the current thread's interrupt status before throwing, so later waits on
                // this thread are not cut short by it.
                Thread.interrupted();
                throw new RestartNeededException();
            }
        }

        protected void notifyScanStarted() {
            this.appInfoCache.open();

            for (ScanListener l : this.listeners) {
                l.onScanStarted();
            }
            eu.inmite.android.fw.a.a(ScanObserver.class).onScanStarted();
        }

        protected void notifyJunkAlmostScanned() {
            for (ScanListener l : this.listeners) {
                l.onJunkAlmostScanned();
            }
        }

        protected void notifyScanCancelled() {
            for (ScanListener l : this.listeners) {
                l.onScanCancelled();
            }
        }

        protected void notifyScanStopped() {
            for (ScanListener l : this.listeners) {
                l.onScanStopped();
            }
            // The observer is called only once until resetScanner clears resumedNotified;
            // notifyScanSuspended follows the same rule with pausedNotified.
            if (!this.resumedNotified) {
                this.resumedNotified = true;
                this.notifyResumed();
            }
        }

        protected void notifyScanSuspended() {
            // The app info cache is cleared before the listeners are told.
            this.appInfoCache.clearCache();
            for (ScanListener l : this.listeners) {
                l.onScanSuspended();
            }
            if (!this.pausedNotified) {
                this.pausedNotified = true;
                this.notifyPaused();
            }
        }

        private void notifyPaused() {
            eu.inmite.android.fw.a.a(ScanObserver.class).onScanFinished();
        }

        private void notifyResumed() {
            eu.inmite.android.fw.a.a(ScanObserver.class).onScanFailed();
        }

        protected void notifyScanCompleted() {
            for (ScanListener l : this.listeners) {
                l.onScanCompleted();
            }
            eu.inmite.android.fw.a.a(ScanObserver.class).onScanReset();
        }

        protected void notifyProgressChanged() {
            for (ScanListener l : this.listeners) {
                // Sends two figures: the estimate is progress * 1.2 and the measured value is
                // progress, each rounded and capped at 100. At 50 they are 60 and 50; at 90 they
                // are 100 and 90.
                l.onProgress(Math.min(100, Math.round(this.progress * (ScannerCore.progressFactor + 1.0f))), Math.min(100, Math.round(this.progress)), this.currentTask);
            }
        }

        /**
         * Callbacks a client registers through addListener to follow a scan; onProgress carries
         * the estimated and measured percentages from notifyProgressChanged.
         */
        public static interface ScanListener {
            public void onScanStarted();

            public void onProgress(int estimatedProgress, int progress, CharSequence currentTask);

            public void onJunkAlmostScanned();

            public void onScanCancelled();

            public void onScanStopped();

            public void onScanSuspended();

            public void onScanCompleted();
        }


    }
