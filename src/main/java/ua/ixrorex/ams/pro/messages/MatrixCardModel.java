/*
 * Chooses the four actions the matrix card offers and opens the matching screens when one is
 * tapped. While at least one listener is registered, it follows scanner, scan result, task killer,
 * cleanup and Wi-Fi streams, plus network security when the vpn flag is set, and keeps the latest
 * value of each. Every update recomputes four tile codes. Only when those codes change does it
 * build new items through TileFactory and push them to all listeners. A tap arrives through
 * onAction, which logs an analytics event and starts the activities chosen by the tapped item's
 * type.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.app.antitheft.AntiTheftActivity;
import com.avast.android.mobilesecurity.app.appinsights.AppInsightsActivity;
import com.avast.android.mobilesecurity.app.cleanup.CleanupActivity;
import com.avast.android.mobilesecurity.app.locking.AppLockingActivity;
import com.avast.android.mobilesecurity.app.main.MainActivityV2;
import com.avast.android.mobilesecurity.app.networksecurity.NetworkSecurityActivity;
import com.avast.android.mobilesecurity.app.scanner.ScannerActivity;
import com.avast.android.mobilesecurity.app.scanner.ScannerResultsActivity;
import com.avast.android.mobilesecurity.app.taskkiller.TaskKillerActivity;
import com.avast.android.mobilesecurity.app.vault.main.VaultMainActivity;
import com.avast.android.mobilesecurity.app.vpn.VpnMainActivity;
import com.avast.android.mobilesecurity.app.wifispeedcheck.WifiSpeedCheckActivity;
import com.avast.android.mobilesecurity.applocking.AppLocking;
import com.avast.android.mobilesecurity.cleanup.rx.CleanupState;
import com.avast.android.mobilesecurity.networksecurity.rx.ScanResult2;
import com.avast.android.mobilesecurity.scanner.rx.ScannerResultsSummary;
import com.avast.android.mobilesecurity.scanner.rx.ScannerState;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.avast.android.mobilesecurity.taskkiller.rx.RunningTasksReport;
import com.avast.android.mobilesecurity.util.DeviceUtils;
import com.avast.android.mobilesecurity.util.IntentFactory;
import com.avast.android.mobilesecurity.util.NetworkState;
import com.avast.android.mobilesecurity.vpn.VpnStateUtil;
import com.avast.android.mobilesecurity.wifi.rx.WifiCheckResult;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Named;

import ua.ixrorex.ams.pro.R;

@AutoFactory
public class MatrixCardModel implements CtaCard, CtaActionListener {

    /**
     * notifyObservers loops over a snapshot, so a listener may add or remove itself inside
     * onItemsChanged without disturbing the loop.
     */
    private final CopyOnWriteArrayList<CtaStateListener> observers = new CopyOnWriteArrayList<>();
    private final boolean vpnEnabled;

    /**
     * Non-null only from the first addListener until the last listener is removed; holds every
     * state subscription so they can be disposed together.
     */
    private CompositeDisposable disposables;

    /**
     * One instance serves every stream; transformer() returns it under each stream's element type.
     */
    private final ThreadTransformer transformer = new ThreadTransformer();
    private Context context;
    /**
     * Four tile codes. null means unset, and the codes are recomputed on the next getItems.
     */
    private int[] tileConfig;
    private final Observable<WifiCheckResult> wifiStateProvider;
    private final Observable<RunningTasksReport> taskKillerProvider;
    private final Observable<CleanupState> cleanupProvider;
    private final Observable<ScannerState> scannerProvider;
    private final Observable<ScanResult2> networkSecurityProvider;
    private final Observable<ScannerResultsSummary> scannerResultsProvider;
    private final Settings2 settings;
    private final LicenseCheckHelper subscription;
    private final AppLocking appLocking;
    private final AnalyticsTracker2 eventTracker;

    /**
     * Latest values from the streams. Each stays null until its stream emits, and the checks below
     * treat null as inactive or as no result.
     */
    private WifiCheckResult wifiState;
    private RunningTasksReport taskKillerState;
    private CleanupState cleanupState;
    private ScannerState scannerState;
    private ScannerResultsSummary scannerResults;
    private ScanResult2 networkSecurityState;

    /**
     * Only stores dependencies; no stream is subscribed until addListener.
     */
    public MatrixCardModel(
            @Application @Provided Context context,
            @Provided Observable<WifiCheckResult> wifiStateProvider,
            @Provided Observable<RunningTasksReport> taskKillerProvider,
            @Provided Observable<CleanupState> cleanupProvider,
            @Provided Observable<ScanResult2> networkSecurityProvider,
            @Provided Observable<ScannerState> scannerProvider,
            @Provided Observable<ScannerResultsSummary> scannerResultsProvider,
            @Provided Settings2 settings,
            @Provided LicenseCheckHelper subscription,
            @Provided AppLocking appLocking,
            @Provided AnalyticsTracker2 eventTracker,
            @Named("vpn_enabled_flag") @Provided Boolean vpnEnabled) {

        this.context = context;

        this.wifiStateProvider = wifiStateProvider;
        this.taskKillerProvider = taskKillerProvider;
        this.cleanupProvider = cleanupProvider;
        this.networkSecurityProvider = networkSecurityProvider;
        this.scannerProvider = scannerProvider;
        this.scannerResultsProvider = scannerResultsProvider;
        this.subscription = subscription;
        this.settings = settings;
        this.appLocking = appLocking;
        this.eventTracker = eventTracker;
        this.vpnEnabled = vpnEnabled;

    }

    @Override
    public CtaItem[] getItems() {
        // Codes are computed on first use, and again after the last listener leaves, since that
        // clears tileConfig. Each call builds four new items in tile order 0 to 3.
        if (tileConfig == null) {
            updateConfig();
        }
        CtaItem[] tiles = new CtaItem[4];
        tiles[0] = TileFactory.createTile(tileConfig[0]);
        tiles[1] = TileFactory.createTile(tileConfig[1]);
        tiles[2] = TileFactory.createTile(tileConfig[2]);
        tiles[3] = TileFactory.createTile(tileConfig[3]);
        return tiles;
    }

    @Override
    public void addListener(CtaStateListener observer) {
        // Only the first listener starts the subscriptions; later ones just join the list. Every
        // stream goes through the shared transformer, so repeated equal values are dropped and the
        // handlers run on the main thread.
        if (observers.isEmpty()) {
            List subscriptions = new ArrayList<>();
            subscriptions.add(taskKillerProvider.compose(transformer()).subscribe(this::onTaskKillerStateChanged));
            subscriptions.add(scannerProvider.compose(transformer()).subscribe(this::onScannerStateChanged));
            subscriptions.add(scannerResultsProvider.compose(transformer()).subscribe(this::onScannerResultsChanged));
            subscriptions.add(cleanupProvider.compose(transformer()).subscribe(this::onCleanupStateChanged));
            subscriptions.add(wifiStateProvider.compose(transformer()).subscribe(this::onWifiStateChanged));

            if (vpnEnabled) {
                subscriptions.add(networkSecurityProvider.compose(transformer()).subscribe(this::onNetworkSecurityChanged));
            }

            // Groups the five subscriptions, or six with the vpn flag, so removeListener can end
            // them all in one call.
            disposables = new CompositeDisposable(subscriptions);
        }
        // Duplicates are ignored, so a single removeListener fully unregisters an observer.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    /**
     * Each handler below stores the newest value in its own field and leaves it to notifyObservers
     * to decide whether the tiles changed.
     */
    private void onTaskKillerStateChanged(RunningTasksReport state) throws Exception {
        Loggers.MATRIX_CARD.debug("taskKillerState changed.");
        taskKillerState = state;
        notifyObservers();
    }

    private void onScannerStateChanged(ScannerState state) throws Exception {
        Loggers.MATRIX_CARD.debug("scannerState changed.");
        scannerState = state;
        notifyObservers();
    }

    private void onScannerResultsChanged(ScannerResultsSummary state) throws Exception {
        scannerResults = state;
        notifyObservers();
    }

    private void onCleanupStateChanged(CleanupState state) throws Exception {
        Loggers.MATRIX_CARD.debug("cleanupState changed.");
        cleanupState = state;
        notifyObservers();
    }

    private void onWifiStateChanged(WifiCheckResult result) throws Exception {
        Loggers.MATRIX_CARD.debug("wifiCheckState changed.");
        wifiState = result;
        notifyObservers();
    }

    private void onNetworkSecurityChanged(ScanResult2 state) throws Exception {
        Loggers.MATRIX_CARD.debug("newtworkSecurityScanResults changed.");
        networkSecurityState = state;
        notifyObservers();
    }

    @Override
    public void removeListener(CtaStateListener observer) {
        // Removing an observer that is not in the list changes nothing. When the list becomes
        // empty, the subscriptions end and tileConfig is cleared, while the state fields keep
        // their last values for the next getItems.
        observers.remove(observer);
        if (observers.isEmpty() && disposables != null) {
            // No more observers left -> clear resources
            disposables.dispose();
            disposables = null;
            tileConfig = null;
        }
    }

    private void resetConfig() {
        // The codes updateConfig gives the first three tiles when no scan, cleanup or task killer
        // activity is seen, and 60 for the fourth, which is also pickRandomCode's fallback.
        tileConfig = new int[] {
                130,
                10,
                0,
                60
        };
    }

    private void notifyObservers() {
        // Does nothing without listeners. updateConfig runs on every state change, but items are
        // rebuilt and pushed only when the codes differ, and all listeners receive the same array
        // with shouldBroadcast set to false.
        if (observers.isEmpty()) {
            return;
        }
        // if config is changed, broadcast new one
        if (updateConfig()) {
            CtaItem[] items = getItems();
            for (CtaStateListener observer : observers) {
                observer.onItemsChanged(items, false);
            }
        }
    }

    private boolean updateConfig() {
        // Returns whether the codes changed. Each of the first three slots has an active code one
        // above its idle code, and at most one of them is active, in the order scanner, then
        // cleanup, then task killer. Example: scanner idle, cleanup and task killer both active
        // gives 130, 11, 0, then resolveCardCode(true) for the fourth slot. The fourth code is
        // resolved again on every call and may come from a random pick, so a change can be
        // reported even when no state moved.
        if (tileConfig == null) {
            resetConfig();
        }
        // first tile is virus scanner
        boolean isScannerActive = isScannerActive();

        // second tile is cleaner (only if Scanner is not OK)
        boolean isTaskKillerActive = isTaskKillerActive();

        // third tile is Task killer (only if Scanner and Cleaner are not OK)
        boolean isCleanupActive = isCleanupActive();

        int[] newConfig = new int[] {
            // if Scanner is active, we should open current state in new activity on click
            isScannerActive ? 131 : 130,
            isCleanupActive && !isScannerActive ? 11 : 10,
            isTaskKillerActive && !isScannerActive && !isCleanupActive ? 1 : 0,
            resolveCardCode(isScannerActive || isTaskKillerActive || isCleanupActive),
        };

        // Try to find out if config changed. If not, do not broadcast anything.
        boolean configChanged = !Arrays.equals(tileConfig, newConfig);
        // A copy is stored, so later edits to newConfig cannot alter tileConfig.
        tileConfig = Arrays.copyOf(newConfig, newConfig.length);

        return configChanged;
    }

    private int resolveCardCode(boolean shouldSetTile) {
        // check if we have valid wifi scan results with vulnerable network
        boolean wifiHasIssues = wifiState != null && (wifiState.isFirewallEnabled() || wifiState.isVulnerable());
        boolean checkSpeed = wifiState != null && wifiState.isSpeedCheckPassed() &&
                !wifiState.isFirewallEnabled() && !wifiState.isVulnerable();
        if (!shouldSetTile && isWifiEnabled()) {
            if (wifiHasIssues && !VpnStateUtil.isVpnConnected()) {
                return 21;
            } else if (checkSpeed) {
                return 31;
            }
        }
        return pickRandomCode();
    }

    /**
     * Returns new randomly picked tile.
     */
    private int pickRandomCode() {
        // The seven candidates are shuffled, and the first one whose condition holds is returned,
        // so the result can differ between calls with the same state. The candidate 120 returns
        // 122 when its condition holds. The candidate 60 has no case, so it is returned only after
        // every other candidate has failed.
        List<Integer> list = Arrays.asList(
                40,
                50,
                60,
                70,
                120,
                20,
                30
        );
        Collections.shuffle(list);
        for (int code : list) {
            switch (code) {
                case 40:
                    if (context.getResources().getBoolean(R.bool.att_enabled) && !AntiTheftManager.getInstance(context).isActivated()) {
                        Loggers.MATRIX_CARD.debug("ANTITHEFT condition true");
                        return code;
                    } else {
                        Loggers.MATRIX_CARD.debug("ANTITHEFT condition false");
                    }
                    break;
                case 50:
                    boolean isMigrationInProgress = appLocking.isMigrationInProgress();
                    // The app locking code is skipped when locking is enabled and a migration is
                    // running, or when the subscription does not allow it; it is offered when
                    // locking is disabled.
                    if ((appLocking.isEnabled() && isMigrationInProgress) || !subscription.isAppLockingAllowed()) {
                        Loggers.MATRIX_CARD.debug("APPLOCKING condition false");
                    } else {
                        Loggers.MATRIX_CARD.debug("APPLOCKING condition true");
                        return code;
                    }
                    break;
                case 70:
                    if (!settings.getDataUsage().isEnabled()) {
                        Loggers.MATRIX_CARD.debug("DATA_USAGE condition true");
                        return code;
                    } else {
                        Loggers.MATRIX_CARD.debug("DATA_USAGE condition false");
                    }
                    break;
                case 120:
                    if (vpnEnabled && !subscription.isPro() && isVpnAvailable()) {
                        Loggers.MATRIX_CARD.debug("VPN_PRO_BADGE condition true");
                        return 122;
                    } else {
                        Loggers.MATRIX_CARD.debug("VPN_PRO_BADGE condition false");
                    }
                    break;
                case 20:
                    // WIFI_SCAN is not offered while VPN is connected
                    if (!isWifiEnabled() || VpnStateUtil.isVpnConnected()) {
                        Loggers.MATRIX_CARD.debug("WIFI_SCAN condition false");
                    } else {
                        Loggers.MATRIX_CARD.debug("WIFI_SCAN condition true");
                        return code;
                    }
                    break;
                case 30:
                    if (isWifiEnabled()) {
                        Loggers.MATRIX_CARD.debug("WIFI_SPEED condition true");
                        return code;
                    } else {
                        Loggers.MATRIX_CARD.debug("WIFI_SPEED condition false");
                    }
                    break;

            }
        }
        Loggers.MATRIX_CARD.debug("PHOTO_VAULT condition true");
        return 60;
    }

    private boolean isVpnAvailable() {
        // True with a mobile connection, or with Wi-Fi seen either in a valid network info on the
        // last Wi-Fi result or in the current connection state.
        boolean isMobile = NetworkState.isMobileConnected(context, true);
        boolean isWifi = (wifiState != null && wifiState.isNetworkInfoValid()) || NetworkState.isWifiConnected(context);
        return isMobile || isWifi;
    }

    private boolean isTaskKillerActive() {
        // A null report counts as inactive, and an active report still needs usage access on
        // Android O and later.
        boolean isAvailable = true;
        boolean isKillerActive = taskKillerState != null && taskKillerState.isActive();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !UsageAccess2.hasUsageAccess(context)) {
            isAvailable = false; //O+ requires usage access
        }
        return isKillerActive && isAvailable;
    }

    private boolean isCleanupActive() {
        return cleanupState != null && (cleanupState.hasJunkToClean() || cleanupState.isPending());
    }

    private boolean isScannerActive() {
        // Active while a scan runs, and also with no scan running when the last results report
        // issues.
        return (scannerState != null && scannerState.isScanning()) || (scannerResults != null && scannerResults.hasIssues());
    }

    private boolean isWifiEnabled() {
        return NetworkState.isWifiConnected(context);
    }

    @Override
    public void onAction(int type, String analytics) {
        // broadcast Analytics event about card tap
        eventTracker.sendEvent(new ChargingMatrixCardTapped(analytics));
        // open proper activity on click
        context.startActivities(buildIntents(type));
    }

    /**
     * @param type tile state
     * @return background intent, and tile-specific intent
     */
    private Intent[] buildIntents(int type) {
        // Types without a case add nothing, so the array then holds only the main screen intent,
        // or no intent when the app is in the foreground.
        List<Intent> intents = new ArrayList<>();

        // Let's add background intent first.
        if (!DeviceUtils.isAppInForeground(context)) {
            // Added first and only when the app is in the background, so the tile's screen opens
            // above the main screen.
            Intent mainIntent = MainActivityV2.createIntent(context);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intents.add(mainIntent);
        }
        switch (type) {
            case 130:
                // always open scanner, if type is Scanner is Safe
                intents.add(IntentFactory.createIntent(context, ScannerActivity.class, 1, null));
                break;
            case 131:
                // 131 can also come from results with issues while no scan is running, so this
                // check decides between the scanner and the results screen.
                if (scannerState != null && scannerState.isScanning()) {
                    // if we are in scanner, keep on scanner
                    intents.add(IntentFactory.createIntent(context, ScannerActivity.class, 1, null));
                } else {
                    // otherwise, open last results
                    intents.add(IntentFactory.createIntent(context, ScannerResultsActivity.class, 2, null));
                }
                break;
            case 10:
            case 11:
                intents.add(IntentFactory.createIntent(context, CleanupActivity.class, 28, null));
                break;
            case 0:
            case 1:
                intents.add(IntentFactory.createIntent(context, TaskKillerActivity.class, 33, null));
                break;
            case 50:
                intents.add(IntentFactory.createIntent(context, AppLockingActivity.class, 8, null));
                break;
            case 60:
                intents.add(IntentFactory.createIntent(context, VaultMainActivity.class, 63, null));
                break;
            case 20:
            case 21:
                intents.add(IntentFactory.createIntent(context, NetworkSecurityActivity.class, 4, null));
                break;
            case 30:
            case 31:
                intents.add(IntentFactory.createIntent(context, WifiSpeedCheckActivity.class, 32, null));
                break;
            case 40:
                intents.add(IntentFactory.createIntent(context, AntiTheftActivity.class, 40, null));
                break;
            case 70:
                intents.add(AppInsightsActivity.createIntent(context));
                break;
            case 122:
                // 122 is the code pickRandomCode returns for the 120 candidate.
                intents.add(IntentFactory.createIntent(context, VpnMainActivity.class, 77,
                        VpnMainActivity.createExtras(false, ":CHARGING_MATRIX_CARD")));
                break;

            default:
                break;
        }
        return intents.toArray(new Intent[intents.size()]);
    }

    @Override
    public MatrixCardTheme getCardStyle() {
        // Builds a new theme on each call from a fixed alpha of 0.9 and two dimensions read from
        // resources.
        return new MatrixCardTheme(
                0.9F,
                context.getResources().getDimensionPixelSize(R.dimen.feed_radius),
                0,
                context.getResources().getDimensionPixelSize(R.dimen.grid_1)
        );
    }

    private <T> ObservableTransformer<T, T> transformer() {
        return transformer;
    }


    // Applies the shared scheduling to every state stream.
    private static class ThreadTransformer<T> implements ObservableTransformer<T, T> {

        @Override
        public ObservableSource<T> apply(Observable<T> observable) {
            return applyThreads(observable);
        }

        /**
         * distinctUntilChanged drops values equal to the previous one before the switch to the
         * main thread, so all state fields are written on the main thread and only on a change.
         */
        public Observable<T> applyThreads(Observable<T> observable) {
            return observable.distinctUntilChanged().observeOn(AndroidSchedulers.mainThread());
        }
    }

    @Override
    public String getId() {
        return "ams-matrix-card";
    }

    @Override
    public void scheduleShown(String[] tags) {}

}
