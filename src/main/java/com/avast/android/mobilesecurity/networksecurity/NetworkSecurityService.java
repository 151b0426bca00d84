/*
 * Runs one Wi-Fi network security scan at a time, reports its progress and outcome to registered
 * listeners, and then chooses how to show the result. A scan starts from launchScanService's
 * intent or from a bound client through ScanBinder; startScan creates a ScanTask from the engine
 * and runs it on the injected executor, and the task calls back onProgressUpdated, onScanEnded and
 * onScanFinished. onScanFinished hands off to ScanFinishedTask, which counts non-ignored results
 * off the main thread. Its handleScanResult then clears the scan state, tells listeners and, when
 * no active listener is registered, shows a notification, dialog or alert. The listener lists are
 * guarded by lock, while scanning, scanTask and scanProgress are guarded by the service's own
 * monitor.
 */
package com.avast.android.mobilesecurity.networksecurity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import com.avast.android.burger.Burger;
import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.activitylog.ActivityLogHelper;
import com.avast.android.mobilesecurity.ActivityForegroundTracker;
import com.avast.android.mobilesecurity.app.main.routing.Navigator;
import com.avast.android.mobilesecurity.app.networksecurity.NetworkSecurityIgnoreHelper;
import com.avast.android.mobilesecurity.app.results.NetworkScannerFinishedDialogActivity;
import com.avast.android.mobilesecurity.feed.ResultsPopupPreloader;
import com.avast.android.mobilesecurity.networksecurity.db.dao.IgnoredResultDao;
import com.avast.android.mobilesecurity.networksecurity.db.dao.NetworkSecurityResultDao;
import com.avast.android.mobilesecurity.networksecurity.db.model.NetworkSecurityResult;
import com.avast.android.mobilesecurity.networksecurity.engine.di.EngineSource;
import com.avast.android.mobilesecurity.networksecurity.notification.NetworkSecurityNotifications;
import com.avast.android.mobilesecurity.receiver.NotificationScreenOffReceiver;
import com.avast.android.mobilesecurity.service.BaseService;
import com.avast.android.mobilesecurity.util.DeviceUtils;
import com.avast.android.mobilesecurity.util.NetworkState;
import com.avast.android.mobilesecurity.util.PermissionUtils;
import com.avast.android.mobilesecurity.util.ServiceStarter;
import com.avast.android.mobilesecurity.vpn.VpnStateUtil;
import com.avast.android.networksecurity.checks.results.NetworkInfo;
import com.avast.android.notification.NotificationBuilder2;

import dagger.Lazy;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import javax.inject.Inject;
import javax.inject.Named;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.NetworkSecurityScanEvent;
import ua.ixrorex.ams.pro.messages.NetworkStateSnapshot;
import ua.ixrorex.ams.pro.messages.NetworkUtils2;
import ua.ixrorex.ams.pro.messages.NetworkSecurityScanFinishedEvent;
import ua.ixrorex.ams.pro.messages.SecurityScanner;
import ua.ixrorex.ams.pro.messages.Settings2;
import com.squareup.otto.Subscribe;

public class NetworkSecurityService extends BaseService implements ScanTask.Listener {

    /**
     * Taken from the engine in onCreate; used only to ask whether a VPN is active during a scan.
     */
    @SuppressFBWarnings(value = "IS2_INCONSISTENT_SYNC", justification = "We don't actually need to synchronize access to this field, it doesn't change and doesn't keep any state.")
    private SecurityScanner securityScanner;
    /**
     * Also taken from the engine in onCreate; startScan asks it for a fresh ScanTask for each
     * scan.
     */
    @SuppressFBWarnings(value = "IS2_INCONSISTENT_SYNC", justification = "We don't actually need to synchronize access to this field, it's just a factory, " +
            "rather we synchronize access to the field that is populated by objects created by this factory.")
    private ScanTaskFactory scanTaskFactory;

    /**
     * Guards only the two listener lists. Where both locks are held, as in stopScan and
     * onProgressUpdated, the service monitor is taken first and this one second; addListener takes
     * them one after the other, never nested.
     */
    private final Object lock = new Object();

    private final IBinder binder = new ScanBinder();

    /**
     * Both kinds receive every callback, but any active listener suppresses the result
     * notification, dialog or alert in handleScanResult and the screen opened in onPreExecute.
     */
    private final List<ScanListener> passiveListeners = new ArrayList<>();
    private final List<ScanListener> activeListeners = new ArrayList<>();

    /**
     * True from a successful startScan until stopScan or handleScanResult clears it. Late task
     * callbacks check it and are dropped once it is false.
     */
    private boolean scanning;
    private ScanTask scanTask;

    /**
     * Non-null while a ScanFinishedTask is pending, so repeated onScanFinished calls for one scan
     * start only one task.
     */
    private ScanFinishedTask finishTask;

    @Inject
    @SuppressFBWarnings(value = "IS2_INCONSISTENT_SYNC", justification = "Dagger generated members injector causes a not synchronized access, which we're OK with, " +
            "as it happens only during initial inject.")
    EventBus mBus;
    @Inject
    Settings2 mSettings;
    @Inject
    NotificationBuilder2 mNotificationManager;
    @Inject
    ActivityForegroundTracker mAppLifecycle;
    @Inject
    ThreadPoolExecutor mExecutor;
    @Inject
    Navigator mActivityRouter;
    @Inject
    ActivityLogHelper mActivityLogHelper;
    @Inject
    Lazy<ResultsPopupPreloader> mFeedPopupLoader;
    @Inject
    NetworkSecurityResultDao mNetworkSecurityResultDao;
    @Inject
    IgnoredResultDao mIgnoredResultDao;
    @Inject
    Burger mBurger;
    /**
     * Passed to buildAutoScanFinishedNotification in notifyScanResult.
     */
    @Inject
    @Named("vpn_enabled_flag")
    boolean mIsVpnEnabled;
    @Inject
    EngineSource mEngineComponentHolder;

    /**
     * Captured at scan start, where a null Wi-Fi string becomes empty; used by the stop log entry,
     * the results dialog and the red state screen.
     */
    @SuppressFBWarnings(value = "IS2_INCONSISTENT_SYNC", justification = "No need to synchronize this shit. The worst that can happen is " +
            "the notification will have an empty string for a moment instead of the actual Wi-Fi SSID.")
    private String ssid = "";
    /**
     * Last origin given to startScan. It is kept even when that call finds a scan already running,
     * so notifyScanResult uses the newest origin.
     */
    private int scanOrigin = 1;

    public static void launchScanService(Context context, int scanOrigin) {
        Intent intent = new Intent(context, NetworkSecurityService.class);
        // onStartCommand reads this extra; origin 1, which is also its default, starts no scan.
        intent.putExtra("extra_scan_origin", scanOrigin);
        ServiceStarter.startServiceCompat(context, intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MobileSecurityApplication.fromContext(this).getAppComponent().inject(this);
        scanTaskFactory = mEngineComponentHolder.getEngine().getScanTaskFactory();
        securityScanner = mEngineComponentHolder.getEngine().getSecurityScanner();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // On a sticky restart Android may deliver a null intent, in which case the origin stays 1
        // and only the popups are preloaded.
        int scanOrigin = 1;
        if (intent != null) {
            scanOrigin = intent.getIntExtra("extra_scan_origin", 1);
        }

        if (scanOrigin != 1) {
            startScan(scanOrigin);
        }
        // Runs on every start command, including ones that start no scan.
        mFeedPopupLoader.get().preloadPopups();

        // START_STICKY asks the system to recreate the service after it is killed, which is where
        // the null intent above comes from.
        return START_STICKY;
    }

    /**
     * Null listeners are ignored. After adding, every registered listener, the new one included,
     * gets the new totals: with one active listener present, adding a passive one sends (1, 1) to
     * both. The new listener then receives the last progress if a scan is running, so a client
     * that binds mid-scan sees where it stands.
     */
    private void addListener(ScanListener listener, boolean isActive) {
        if (listener == null)
            return;

        synchronized (lock) {
            if (isActive) {
                activeListeners.add(listener);
            } else {
                passiveListeners.add(listener);
            }

            int nbActive = activeListeners.size();
            int nbPassive = passiveListeners.size();
            for (int i = 0, count = activeListeners.size(); i < count; i++) {
                activeListeners.get(i).onCountsChanged(nbActive, nbPassive);
            }
            for (int i = 0, count = passiveListeners.size(); i < count; i++) {
                passiveListeners.get(i).onCountsChanged(nbActive, nbPassive);
            }
        }
        // Taken after lock is released, so the two locks are not nested here.
        synchronized (this) {
            if (scanning && scanProgress != null) {
                listener.onProgressUpdated(scanProgress);
            }
        }
    }

    /**
     * Removes the first equal entry from the chosen list; if none is found the counts are still
     * re-sent unchanged. The removed listener gets no final count update.
     */
    private void removeListener(ScanListener listener, boolean isActive) {
        if (listener == null)
            return;

        synchronized (lock) {
            if (isActive) {
                activeListeners.remove(listener);
            } else {
                passiveListeners.remove(listener);
            }
            int nbActive = activeListeners.size();
            int nbPassive = passiveListeners.size();
            for (int i = 0, count = activeListeners.size(); i < count; i++) {
                activeListeners.get(i).onCountsChanged(nbActive, nbPassive);
            }
            for (int i = 0, count = passiveListeners.size(); i < count; i++) {
                passiveListeners.get(i).onCountsChanged(nbActive, nbPassive);
            }
        }
    }

    /**
     * Latest progress of the current scan. It is not cleared afterwards, but addListener replays
     * it only while scanning is true.
     */
    private ScanProgress scanProgress;


    /**
     * Starts a Wi-Fi scan.
     *
     * @param scanOrigin origin of the scan, decides how the result is presented
     * @return true if the scan was started, false otherwise
     */
    private synchronized boolean startScan(int scanOrigin) {
        // The kill switch is checked first, then the origin is recorded, and only then can a
        // running scan or a missing Wi-Fi connection refuse the request.
        if (!isEnabled()) {
            FeatureNames.common.debug("NetworkSecurityService is disabled by killswitch.");
            return false;
        }

        this.scanOrigin = scanOrigin;

        if (scanning) {
            return false;
        }
        if (!NetworkState.isWifiConnected(this)) {
            FeatureNames.networkSecurity.debug("Wifi not connected, scan won't start.");
             return false;
        }
        FeatureNames.networkSecurity.debug("Scan started.");
        // Set before the task starts, so callbacks from it are accepted and a second startScan is
        // refused.
        scanning = true;
        ssid = NetworkState.getWifiInfoString(this);
        if (ssid == null) {
            ssid = "";
        }
        // Starting itself makes this a started service, so it keeps running after bound clients
        // unbind until stopScanService calls stopSelf.
        startScanService();
        scanTask = scanTaskFactory.createScanTask(this);
        scanTask.executeOnExecutor(mExecutor);
        // Registered only while a scan runs, to hear connectivity changes. stopScan and
        // handleScanResult unregister it only when scanning was still true, so register and
        // unregister stay paired.
        mBus.register(this);
        return true;
    }

    /**
     * Stops a running scan.
     *
     * @return true if the scan was stopped, false if no scan was running
     */
    private synchronized boolean stopScan(int reason) {
        // Reasons passed here are 2 when Wi-Fi drops, 3 from ScanBinder.stopScan and 4 when a VPN
        // becomes active. A second call returns false without logging anything.
        if (!scanning) {
            return false;
        }

        FeatureNames.networkSecurity.debug("Stopping scan, reason: " + reason);

        if (scanTask != null) {
            scanTask.stop(reason);
            // Dropping the reference right after stopping the task lets the next startScan create
            // a fresh one.
            scanTask = null;
        }

        // With scanning false, a ScanFinishedTask that completes later returns early in
        // handleScanResult, so a stopped scan never shows a result notification.
        scanning = false;
        mBus.unregister(this);
        stopScanService();
        FeatureNames.networkSecurity.debug("Scan stopped.");
        // Listeners are called on a copy taken under lock while the service monitor is still held.
        List<ScanListener> listeners = getAllListeners();
        for (int i = 0, count = listeners.size(); i < count; i++) {
            listeners.get(i).onScanStopped(reason);
        }

        // A stop is logged as an unsuccessful scan with stopped set: activity entry (4, 2, ssid)
        // and event code 1.
        logScanEvent(false, true, ssid, 0);
        return true;
    }

    /**
     * Success logs entry (4, 1, ssid, count) and event code 0, so a scan with 3 issues records
     * "3". Otherwise it logs entry (4, 2, ssid) with event code 1 when stopped or 2 when not.
     */
    private void logScanEvent(boolean success, boolean stopped, String ssid, int nbResults) {
        if (success) {
            mActivityLogHelper.addEntry(4, 1, ssid, String.valueOf(nbResults));
            mBurger.logEvent(new NetworkSecurityScanEvent(this, System.currentTimeMillis(), 0));
        } else {
            mActivityLogHelper.addEntry(4, 2, ssid);
            mBurger.logEvent(new NetworkSecurityScanEvent(this, System.currentTimeMillis(), stopped ? 1 : 2));
        }
    }

    private synchronized boolean isScanning() {
        return scanning;
    }

    @Override
    public synchronized void onProgressUpdated(ScanProgress progress) {
        // Progress arriving after a stop is dropped.
        if (!scanning)
            return;

        scanProgress = progress;
        List<ScanListener> listeners = getAllListeners();
        for (int i = 0, count = listeners.size(); i < count; i++) {
            listeners.get(i).onProgressUpdated(scanProgress);
        }
        // Checked after listeners got this update. stopScan re-enters this monitor, which Java
        // allows for the thread already holding it.
        if (securityScanner.isVpnActive() || VpnStateUtil.isVpnConnected()) {
            stopScan(4);
        }

    }

    @Override
    public void onScanEnded() {
        // Runs whether or not scanning is still true, so the results notification is dismissed
        // even for a stopped scan.
        dismissScanNotification();
        List<ScanListener> listeners = getAllListeners();
        // The listener copy is taken before this monitor, then delivered while holding it.
        synchronized (this) {
            for (int i = 0, count = listeners.size(); i < count; i++) {
                listeners.get(i).onScanEnded();
            }
        }
    }

    @Override
    public void onScanCancelled() {
        FeatureNames.networkSecurity.debug("Scan cancelled.");
    }

    @Override
    public void onScanFinished(boolean finishedOk, NetworkInfo networkInfo) {
        FeatureNames.networkSecurity.debug("Scan finished.");
        // Only the first finish while no ScanFinishedTask is pending starts one; later ones are
        // dropped until handleScanResult clears finishTask.
        if (finishTask == null) {
            finishTask = new ScanFinishedTask(finishedOk, networkInfo);
            finishTask.executeOnExecutor(mExecutor);
        }
    }

    @Subscribe
    public void onConnectivityChanged(NetworkStateSnapshot networkState) {
        // Stop scan when Wifi got disconnected
        if (!networkState.isPrimaryConnected()) {
            FeatureNames.networkSecurity.debug("Wifi got disconnected, stopping the scan.");
            stopScan(2);
        }
    }

    /**
     * Executed on mExecutor: onPreExecute runs in the thread that called executeOnExecutor, the
     * count query runs in doInBackground, and handleScanResult runs from onPostExecute on the main
     * thread.
     */
    private class ScanFinishedTask extends AsyncTask<Void, Void, Integer> {
        private final boolean success;
        private final NetworkInfo networkInfo;

        public ScanFinishedTask(boolean finishedOk, NetworkInfo networkInfo) {
            this.success = finishedOk;
            this.networkInfo = networkInfo;
        }

        @Override
        protected void onPreExecute() {
            List<ScanListener> activeListeners = getActiveListeners();
            boolean isWifiConnected = NetworkUtils2.getWifiSsid(NetworkSecurityService.this) != null;
            boolean hasAccessFineLocationPermission = PermissionUtils.hasPermission(NetworkSecurityService.this, "android.permission.ACCESS_FINE_LOCATION");
            // The screen opens only when no active listener is registered, the Wi-Fi SSID cannot
            // be read and fine location permission is missing; if any of these is false it is
            // skipped.
            if (activeListeners.size() == 0 && !isWifiConnected && !hasAccessFineLocationPermission) {
                mActivityRouter.openScreen(NetworkSecurityService.this, 4);
            }
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            return queryIgnoredResultCount(voids);
        }

        @Override
        protected void onPostExecute(Integer nbIssuesFound) {
            handleScanResult(nbIssuesFound);
        }

        protected Integer queryIgnoredResultCount(Void... voids) {
            // Returns -1 when the scan did not finish OK or no network info came back, and
            // notifyScanResult then skips notifying. Otherwise it counts results stored for this
            // SSID and gateway MAC minus ignored ones: 5 stored with 2 ignored gives 3. A null
            // list or an SQL error gives 0.
            if (success && networkInfo != null) {
                try {
                    List<NetworkSecurityResult> nonIgnoredResults = NetworkSecurityIgnoreHelper.removeIgnoredResults(
                            mNetworkSecurityResultDao.findByNetwork(networkInfo.getSsid(), networkInfo.getGatewayMac()),
                            mIgnoredResultDao.getIgnoredResults(networkInfo.getSsid(), networkInfo.getGatewayMac()));
                    return nonIgnoredResults != null ? nonIgnoredResults.size() : 0;
                } catch (SQLException e) {
                    FeatureNames.networkSecurity.error(e, "Failed to query for all IgnoredResult items.");
                    return 0;
                }
            }
            return -1;
        }

        protected void handleScanResult(Integer nbIssuesFound) {
            synchronized (NetworkSecurityService.this) {
                // If stopScan ran meanwhile, the result is discarded and only finishTask is
                // cleared, so a later scan can finish normally.
                if (!scanning) {
                    finishTask = null;
                    return;
                }

                scanTask = null;
                scanning = false;

                // State is cleared under the monitor, but stopping the service and calling
                // listeners happen after it is released.
                mBus.unregister(NetworkSecurityService.this);
            }

            stopScanService();
            FeatureNames.networkSecurity.debug("Scan finished process task finished.");
            List<ScanListener> passiveListeners = getPassiveListeners();
            List<ScanListener> activeListeners = getActiveListeners();
            // Passive listeners are called before active ones.
            List<ScanListener> listeners = new ArrayList<>(passiveListeners);
            listeners.addAll(activeListeners);
            for (int i = 0, count = listeners.size(); i < count; i++) {
                listeners.get(i).onScanFinished(success);
            }

            if (activeListeners.size() == 0) {
                // A count of -1 means the scan did not finish OK, so no notification, dialog or
                // alert is shown.
                notifyScanResult(nbIssuesFound != -1, nbIssuesFound);
            }

            String ssid = this.networkInfo != null ? this.networkInfo.getSsid() : "";
            logScanEvent(success, false, ssid, nbIssuesFound);
            mBus.post(new NetworkSecurityScanFinishedEvent());
            // Cleared last, after all reporting, so a finish callback arriving while reporting
            // runs cannot start a second task.
            finishTask = null;
        }
    }

    private void startScanService() {
        // The intent has no origin extra, so the resulting onStartCommand reads origin 1 and only
        // preloads popups.
        startService(new Intent(this, getClass()));
    }

    private void stopScanService() {
        // If clients are still bound, Android keeps the service alive until they unbind.
        stopSelf();
    }

    private List<ScanListener> getPassiveListeners() {
        synchronized (lock) {
            // Each getter returns a copy, so callers iterate without holding lock and are
            // unaffected by later adds or removes.
            return new ArrayList<>(passiveListeners);
        }
    }

    private List<ScanListener> getActiveListeners() {
        synchronized (lock) {
            return new ArrayList<>(activeListeners);
        }
    }

    private List<ScanListener> getAllListeners() {
        synchronized (lock) {
            List<ScanListener> listeners = new ArrayList<>();
            // Passive listeners come first in the combined list.
            listeners.addAll(passiveListeners);
            listeners.addAll(activeListeners);
            return listeners;
        }
    }

    private void notifyScanResult(boolean resultOk, int nbIssuesFound) {
        // Reached only when no active listener was registered; a false resultOk comes from a count
        // of -1.
        if (!resultOk) {
            // In case of interrupt scan for some reason
            FeatureNames.networkSecurity.debug("Scan didn't finish. Do not notify the user.");
            return;
        }

        final boolean screenOn = DeviceUtils.isScreenOn(this);
        final boolean isAppInForeground = mAppLifecycle.isInForeground();
        final boolean alertBySoundHidePopup = scanOrigin == 5;
        final boolean alertWhenScanFinished = scanOrigin == 3;
        final boolean useRedState = scanOrigin == 4;

        // A dialog or red state screen is considered only with the screen on and the app in the
        // background; every other case goes to a notification. Example: origin 4 with 2 issues
        // opens the red state screen; origin 4 with 0 issues fails the !useRedState test, shows no
        // dialog and falls through to the finished notification with issues set to false.
        if (screenOn) {
            if (!isAppInForeground) {
                if (useRedState && nbIssuesFound > 0) {
                    showRedStateAlert();
                    return;
                }

                // A dialog shows for origin 3, for origin 5 with issues, or for origins other than
                // 4 and 5 when the network scan alert setting is on.
                if (alertWhenScanFinished || (mSettings.getAvScan().isNetworkScanAlertEnabled() && !useRedState && !alertBySoundHidePopup)
                        || (alertBySoundHidePopup && nbIssuesFound > 0)) {
                    showResultsDialog(nbIssuesFound);
                    return;
                }
            }
        }

        // Origin 5 with no issues gets the auto-scan notification; every other fall-through case
        // gets the scan finished notification, flagged by whether any issue was found. Both use
        // the id pair that dismissScanNotification cancels.
        if (alertBySoundHidePopup && nbIssuesFound == 0) {
            mNotificationManager.show(
                    4444,
                    R.id.notification_network_security_results,
                    NetworkSecurityNotifications.buildAutoScanFinishedNotification(getApplicationContext(), mIsVpnEnabled));
        } else {
            mNotificationManager.show(
                    4444,
                    R.id.notification_network_security_results,
                    NetworkSecurityNotifications.buildScanFinishedNotification(this, nbIssuesFound > 0));
        }
    }

    private void showResultsDialog(int nbProblems) {
        // Passes the scanOrigin and ssid fields, so both reflect the latest startScan.
        NetworkScannerFinishedDialogActivity.start(this, nbProblems, scanOrigin, ssid);
    }

    private void showRedStateAlert() {
        Bundle extras = new Bundle();
        extras.putString("ssid", ssid);
        extras.putBoolean("red_state", true);
        mActivityRouter.openScreen(getApplicationContext(), 71, extras);
    }

    private void dismissScanNotification() {
        // Same id pair that notifyScanResult shows, so this removes an earlier result
        // notification.
        mNotificationManager.cancel(
                4444,
                R.id.notification_network_security_results);
        NotificationScreenOffReceiver.start(getApplicationContext(), 2);
    }

    /**
     * Returned from onBind; each call goes straight to the service's own methods and their locks,
     * and stopScan always uses reason 3.
     */
    public class ScanBinder extends Binder {

        public void addListener(ScanListener scanListener, boolean isActive) {
            NetworkSecurityService.this.addListener(scanListener, isActive);
        }

        public void removeListener(ScanListener scanListener, boolean isActive) {
            NetworkSecurityService.this.removeListener(scanListener, isActive);
        }

        public boolean startScan(int scanOrigin) {
            return NetworkSecurityService.this.startScan(scanOrigin);
        }

        public boolean stopScan() {
            return NetworkSecurityService.this.stopScan(3);
        }

        public boolean isScanning() {
            return NetworkSecurityService.this.isScanning();
        }
    }

}
