/*
 * Runs the add-on scan as a bound and started Android service and sends its progress to in-process
 * listeners, or to a notification when none are attached. Clients get a LocalBinder whose methods
 * forward to the private start, stop and listener methods. startScan builds a task from
 * ScanSessionFactory, passing the service as its ScanSessionOptions, and runs it on the shared
 * executor. The task calls back through onTaskStarted, onTaskProgress and onTaskFinished; the last
 * starts ScanFinishTask, which clears the scanning state, stops the service, stores VPS data in
 * settings and reports the outcome. mScanning, mScanTask and mProgress are guarded by the service
 * monitor, mListeners by its own lock.
 */
package com.avast.android.mobilesecurity.scanner;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.IBinder;

import com.avast.analytics.proto.blob.appinfo.AppsPermissions;
import com.avast.android.burger.Burger;
import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.gdpr.GdprConsentManager;
import com.avast.android.mobilesecurity.scanner.db.dao.AddonScannerResultDao;
import com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngine;
import com.avast.android.mobilesecurity.scanner.notification.AddonScannerNotifications;
import com.avast.android.mobilesecurity.service.BaseService;
import com.avast.android.notification.AvastNotification;
import com.avast.android.notification.NotificationBuilder2;
import com.avast.android.sdk.engine.VpsInformation;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.AppsPermissionsBurgerEvent;
import ua.ixrorex.ams.pro.messages.FeatureNames;
import io.reactivex.Single;
import ua.ixrorex.ams.pro.messages.Settings2;

public class AddonScannerService extends BaseService implements AddonScanTask.ScanSessionOptions {

    @Inject
    @SuppressFBWarnings(value = "IS2_INCONSISTENT_SYNC",
            justification = "We don't actually need to synchronize access to this field, it's" +
                    " just a factory, rather we synchronize access to the field that is populated by objects" +
                    " created by this factory.")
    ScanSessionFactory mScannerTaskFactory;

    @Inject
    ThreadPoolExecutor mExecutor;

    @Inject
    NotificationBuilder2 mNotificationManager;

    @Inject
    AddonScannerResultDao mAddonScannerResultDao;

    @Inject
    Burger mBurger;

    @Inject
    GdprConsentManager mConsentStateProvider;

    @Inject
    Settings2 mSettings;

    @Inject
    Single<AntiVirusEngine> mAntiVirusEngine;

    /**
     * One binder instance goes to every client, so all bound clients act on the same service
     * state.
     */
    private final IBinder mBinder = new LocalBinder();

    /**
     * Non-null only while a scan runs; cleared by stopScan or by ScanFinishTask.
     */
    private AddonScanTask mScanTask;

    private ScanFinishTask mFinishTask;

    /**
     * Last progress reported by the running task, replayed to listeners that join mid-scan; each
     * start resets it to null, so a new listener never sees the previous scan's numbers.
     */
    private ScanProgress mProgress;

    /**
     * Touched only under its own monitor; callbacks iterate over copies from copyListeners, so a
     * listener may add or remove itself while being notified.
     */
    private final List<ScanListener> mListeners = new ArrayList<>();

    private boolean mScanning;

    @Override
    public void onCreate() {
        super.onCreate();
        // Fields stay null until this injection, which completes before any client can bind
        // because onBind follows onCreate.
        MobileSecurityApplication.fromContext(this).getComponent().vanillaAntiVirusEngineSubcomponent().inject(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks Android to recreate the service if it is killed while started; the
        // intent is ignored because scanning is driven only through the binder.
        return START_STICKY;
    }

    /**
     * Adds a listener for the scan progress, if the scan is already running, the listener will be notified
     * immediately
     */
    private void addListener(ScanListener listener) {
        if (listener != null) {
            synchronized (mListeners) {
                mListeners.add(listener);
                // Once a listener is attached, the ongoing notification is hidden, and
                // onTaskProgress skips notification updates for as long as any listener remains.
                mNotificationManager.hideServiceNotification(this, 2223, R.id.notification_addon_scanner);
            }

            synchronized (AddonScannerService.this) {
                // The replay runs outside the mListeners lock: a listener joining at 40 of 120
                // receives that progress at once instead of waiting for the next callback.
                if (mScanning && mProgress != null) {
                    listener.onScanProgress(mProgress);
                }
            }
        }
    }

    /**
     * Removes the previously added listener
     */
    private void removeListener(ScanListener listener) {
        if (listener != null) {
            synchronized (mListeners) {
                mListeners.remove(listener);

                // Show the scan in progress notification when no listener is left
                if (mListeners.isEmpty() && isScanning()) {
                    // Shows the ongoing notification again with zero counts; the next
                    // onTaskProgress fills in the real numbers.
                    showScanNotification();
                }
            }
        }
    }

    /**
     * Starts a scan, if it's not in a progress already
     *
     * @return true if scan has been started, false otherwise
     */
    private synchronized boolean startScan() {
        // Do not start the scan when the service is disabled
        if (!isEnabled()) {
            return false;
        }

        if (!mScanning) {
            FeatureNames.scanner.debug("Addon Scan started.");
            // The flag is set before the task is created, so a concurrent startScan returns false;
            // startScanService then makes the service started, so it outlives client unbinding.
            mScanning = true;
            mProgress = null;
            startScanService();

            mScanTask = mScannerTaskFactory.create(this);
            // executeOnExecutor runs the task on the injected pool instead of the default serial
            // AsyncTask executor.
            mScanTask.executeOnExecutor(mExecutor);

            return true;
        }

        return false;
    }

    /**
     * Stops a scan, if it's in progress.
     *
     * @return true if scan has been stopped, false otherwise
     */
    private synchronized boolean stopScan() {
        if (mScanning) {
            if (mScanTask != null) {
                // cancel(true) may interrupt the worker thread; nulling the reference turns
                // scanFile and isFileScanned into no-ops from here on.
                mScanTask.cancel(true);
                mScanTask = null;
            }

            mScanning = false;
            // finishScanService hides the ongoing notification and calls stopSelf, but bound
            // clients keep the service alive until they unbind.
            finishScanService();

            FeatureNames.scanner.debug("Addon Scan stopped.");

            // Notify the listeners about the cancelled scan
            List<ScanListener> listeners = copyListeners();
            for (int i = 0, size = listeners.size(); i < size; i++) {
                ScanListener listener = listeners.get(i);
                listener.onScanCancelled();
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public synchronized void onTaskProgress(ScanProgress progress) {
        // Progress that arrives after stopScan cleared the flag is dropped, so listeners get no
        // updates after onScanCancelled.
        if (mScanning) {
            mProgress = progress;
            List<ScanListener> listeners = copyListeners();
            // The notification is updated before any listener is called, and only when the copy is
            // empty.
            showProgressNotification(progress, listeners.size());

            for (int i = 0, size = listeners.size(); i < size; i++) {
                ScanListener listener = listeners.get(i);
                listener.onScanProgress(progress);
            }
        }
    }

    @Override
    public void onTaskStarted() {
        // Remove previous scan results notifications
        cancelResultNotifications();

        List<ScanListener> listeners = copyListeners();
        for (int i = 0, size = listeners.size(); i < size; i++) {
            ScanListener listener = listeners.get(i);
            listener.onScanStarted();
        }
    }

    @Override
    public void onTaskCancelled() {
        // Only logs; stopScan has already reset the state and told the listeners.
        FeatureNames.scanner.debug("Addon Scan task cancelled.");
    }

    @Override
    public void onTaskFinished(boolean finished) {
        FeatureNames.scanner.debug("Addon Scan task finished.");

        // The guard keeps at most one finish task alive; it is cleared at the end of
        // ScanFinishTask.onPostExecute.
        if (mFinishTask == null) {
            mFinishTask = new ScanFinishTask(finished);
            mFinishTask.executeOnExecutor(mExecutor);
        }
    }

    @Override
    public void onAppsPermissionsScanned(AppsPermissions.Builder builder) {
        // hasAcceptedPolicy() is read at logging time and passed into the event together with the
        // permissions builder.
        mBurger.logEvent(AppsPermissionsBurgerEvent.create(builder, mConsentStateProvider.hasAcceptedPolicy()));
        FeatureNames.appInfo.debug("AppsPermissions tracking...");
    }

    private synchronized boolean isScanning() {
        return mScanning;
    }

    private synchronized void scanFile(String filepath) {
        // Ignored when no scan task is running; isFileScanned returns false in that case.
        if (mScanning && mScanTask != null) {
            mScanTask.scanFile(filepath);
        }
    }

    private synchronized boolean isFileScanned(String filepath) {
        if (mScanning && mScanTask != null) {
            return mScanTask.isFileScanned(filepath);
        }

        return false;
    }

    private void startScanService() {
        // Starting itself with an explicit intent turns the bound service into a started one, so
        // it keeps running until finishScanService calls stopSelf.
        startService(new Intent(this, getClass()));
        // The service notification appears only when no listener is attached; addListener hides it
        // again.
        if (copyListeners().isEmpty()) {
            showScanNotification();
        }
    }

    private void finishScanService() {
        mNotificationManager.hideServiceNotification(this, 2223, R.id.notification_addon_scanner);
        stopSelf();
    }

    /**
     * Returns a snapshot taken under the lock, so callers iterate without holding it.
     */
    private List<ScanListener> copyListeners() {
        synchronized (mListeners) {
            return new ArrayList<>(mListeners);
        }
    }

    private void showScanNotification() {
        // Counts 0 and 0 give an initial notification before the first progress arrives; 2223 is
        // the same value the hide calls use, so all of them refer to this notification.
        mNotificationManager.showServiceNotification(this,
                2223,
                R.id.notification_addon_scanner,
                AddonScannerNotifications.buildScanProgressNotification(this, 0, 0));
    }

    private void showProgressNotification(ScanProgress progress, int listenerCount) {
        if (listenerCount != 0) {
            // Update the notification only when there are no listeners
            return;
        }

        AvastNotification notification = AddonScannerNotifications.buildScanProgressNotification(this,
                progress.getScanned(),
                progress.getTotal());

        mNotificationManager.updateNotification(2223, R.id.notification_addon_scanner, notification, false);
    }

    private void showResultsNotification() {
        AvastNotification notification = AddonScannerNotifications.buildScanFinishedNotification(this);
        // The results and failure notifications share the value 4444 and differ in resource id, so
        // cancelResultNotifications can remove both before the next scan.
        mNotificationManager.showNotification(4444, R.id.notification_addon_scanner_results, notification);
    }

    private void showFailedNotification() {
        AvastNotification notification = AddonScannerNotifications.buildScanFailedNotification(this);
        mNotificationManager.showNotification(4444, R.id.notification_addon_scanner_failed, notification);
    }

    private void cancelResultNotifications() {
        mNotificationManager.cancelNotification(4444, R.id.notification_addon_scanner_results);
        mNotificationManager.cancelNotification(4444, R.id.notification_addon_scanner_failed);
    }

    /**
     * This AsyncTask finishes the scan after the scan task is done and
     * notifies the listeners, or the user if there are none
     */
    private class ScanFinishTask extends AsyncTask<Void, Void, Integer> {

        /**
         * Passed in from onTaskFinished; it decides between the results notification and the
         * failure notification when no listener is attached.
         */
        private final boolean successful;

        public ScanFinishTask(boolean successful) {
            this.successful = successful;
        }

        @Override
        protected Integer doInBackground(Void... params) {
            try {
                // Runs on a pool thread; a query failure is logged and counted as zero rather than
                // stopping the finish.
                return mAddonScannerResultDao.queryForAll().size();
            } catch (SQLException e) {
                FeatureNames.scanner.error(e, "Addon Scan Failed to query for all items.");
                return 0;
            }
        }

        @Override
        protected void onPostExecute(Integer count) {
            // Reset under the service monitor, the same lock startScan and stopScan use, so a new
            // startScan can succeed as soon as this block ends.
            synchronized (AddonScannerService.this) {
                mScanTask = null;
                mScanning = false;
            }

            finishScanService();

            FeatureNames.scanner.debug("Addon Scan finished process task finished.");

            // onPostExecute runs on the main thread, so blockingGet() waits there until the engine
            // is available.
            VpsInformation vps = mAntiVirusEngine.blockingGet().getVpsInformation();
            if (vps != null) {
                Date vpsModifiedTime = vps.getModifiedDate();
                // Stored as epoch milliseconds taken from Date.getTime().
                mSettings.getScanInfo().setLastAddonDetectionModifiedTime(vpsModifiedTime.getTime());
                mSettings.getScanInfo().setAddonAlgoVersion(vps.getAlgorithmVersion());

                FeatureNames.scanner.debug("Storing last addon detection modified time: %s, algo version: %d",
                        vpsModifiedTime.toString(), vps.getAlgorithmVersion());
            } else {
                FeatureNames.scanner.warn("No VPS after Addon scan finished.");
            }

            // Notify listeners about the scan has finished and decide whether to notify user about the infections
            List<ScanListener> listeners = copyListeners();
            for (int i = 0, size = listeners.size(); i < size; i++) {
                ScanListener listener = listeners.get(i);
                listener.onScanFinished(successful);
            }

            // In case there are no listeners, the user must be notified via notification instead
            if (listeners.size() == 0) {
                if (successful) {
                    showResultsNotification();
                } else {
                    showFailedNotification();
                }
            }

            // Cleared last, so onTaskFinished calls that arrive while this method runs are
            // ignored.
            mFinishTask = null;
        }
    }

    /**
     * Public interface for external components
     */
    public class LocalBinder extends Binder {

        /**
         * Each method forwards to the service; clients in the same process cast the bound IBinder
         * to LocalBinder to call them.
         */
        public void addListener(ScanListener listener) {
            AddonScannerService.this.addListener(listener);
        }

        public void removeListener(ScanListener listener) {
            AddonScannerService.this.removeListener(listener);
        }

        public boolean startScan() {
            return AddonScannerService.this.startScan();
        }

        public boolean stopScan() {
            return AddonScannerService.this.stopScan();
        }

        public boolean isScanning() {
            return AddonScannerService.this.isScanning();
        }

        public void scanFile(String path) {
            AddonScannerService.this.scanFile(path);
        }

        public boolean isFileScanned(String path) {
            return AddonScannerService.this.isFileScanned(path);
        }
    }
}
