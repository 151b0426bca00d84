/*
 * Produces the four tiles of a call-to-action card from several live data streams and keeps
 * registered listeners up to date. The first addListener subscribes to the streams, and each
 * emission is stored in a field and triggers notifyListeners. notifyListeners recomputes an int
 * state for each of the four slots through updateStates and passes fresh CtaItems to every
 * listener, marked as significant or not. The last removeListener disposes the subscriptions and
 * resets the states. Taps go through onAction, which tracks the tap, may open a screen, and then
 * recomputes the tiles.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.support.v4.content.ContextCompat;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.app.main.routing.Navigator;
import com.avast.android.mobilesecurity.cleanup.rx.CleanupState;
import com.avast.android.mobilesecurity.networksecurity.rx.ScanResult2;
import com.avast.android.mobilesecurity.scanner.rx.ScannerResultsSummary;
import com.avast.android.mobilesecurity.scanner.rx.ScannerState;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.avast.android.mobilesecurity.taskkiller.rx.RunningTasksReport;
import com.avast.android.mobilesecurity.util.NetworkState;
import com.avast.android.mobilesecurity.vpn.VpnStateUtil;
import com.avast.android.mobilesecurity.wifi.rx.WifiCheckResult;

import com.google.auto.factory.AutoFactory;
import com.squareup.otto.Subscribe;
import com.google.auto.factory.Provided;

import dagger.Lazy;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Named;

import ua.ixrorex.ams.pro.R;

@AutoFactory
public class CtaCardPresenter
    implements CtaCard, CtaActionListener, VpnSessionListener
{
    /**
     * Applied to each observable before subscribing, so that emissions are delivered on the main
     * thread.
     */
    private static class MainThreadTransformer<T>
        implements ObservableTransformer<T, T>
    {

        public Observable<T> applyMainThread(Observable<T> observable)
        {
            // distinctUntilChanged drops consecutive equal emissions, so repeated values do not
            // trigger a recompute.
            return observable.distinctUntilChanged().observeOn(AndroidSchedulers.mainThread());
        }

        @Override
        public ObservableSource<T> apply(Observable<T> observable)
        {
            return applyMainThread(observable);
        }

    }


    /**
     * Each argument is stored unchanged apart from the VPN flag, which is unboxed here; a null
     * Boolean would throw at this point.
     */
    @SuppressFBWarnings(justification = "VPN switch is not implemented yet.", value = "UC_USELESS_CONDITION")
    public CtaCardPresenter(@Application @Provided Context context, @Provided Observable<ScannerState> scannerStateObservable, @Provided Observable<ScannerResultsSummary> scannerResultsObservable, @Provided Observable<WifiCheckResult> wifiObservable, @Provided Observable<ScanResult2> networkSecurityObservable, 
            @Provided Observable<RunningTasksReport> taskKillerObservable, @Provided Observable<CleanupState> cleanupObservable, @Provided LicenseCheckHelper licenseCheckHelper, @Provided Navigator navigator, @Provided AnalyticsTracker2 analyticsTracker, 
            @Provided Lazy<VpnController> vpnController, @Named("vpn_enabled_flag") @Provided Boolean vpnEnabled, @Provided EventBus eventBus, @Provided WifiSecurityCallback wifiSecurityCallback)
    {
        this.context = context;
        this.scannerStateObservable = scannerStateObservable;
        this.scannerResultsObservable = scannerResultsObservable;
        this.wifiObservable = wifiObservable;
        this.networkSecurityObservable = networkSecurityObservable;
        this.taskKillerObservable = taskKillerObservable;
        this.cleanupObservable = cleanupObservable;
        this.licenseCheckHelper = licenseCheckHelper;
        this.navigator = navigator;
        this.analyticsTracker = analyticsTracker;
        this.vpnEnabled = vpnEnabled.booleanValue();
        // The controller is held lazily and is only obtained inside addListener and removeListener
        // when vpnEnabled is true.
        this.vpnController = vpnController;
        this.wifiSecurityCallback = wifiSecurityCallback;
        // Because the bus registration happens at construction, onLicenseChangedEvent can run
        // before any listener is attached; notifyListeners then does no work because listeners is
        // empty.
        eventBus.register(this);
    }

    @Override
    public void scheduleShown(String tags[])
    {
        // Clearing every pending callback first means only the latest call reports, 2000 ms after
        // it was made; removeListener clears them as well, which cancels a pending report.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> {
            notifyShown(tags);
        }, 2000L);
    }

    private void notifyShown(String tags[])
    {
        analyticsTracker.sendEvent(new MatrixCardShown(tags));
    }

    @Override
    public CtaItem[] getItems()
    {
        // If no states exist yet, they are computed here even when no listener is attached.
        if (states == null)
            updateStates();
        // Builds one tile per state slot, in slot order, so there are always exactly four.
        return (new CtaItem[] {
            TileFactory.createTile(states[0]), TileFactory.createTile(states[1]), TileFactory.createTile(states[2]), TileFactory.createTile(states[3])
        });
    }

    @Override
    public void addListener(CtaStateListener listener)
    {
        // Only the first listener opens the subscriptions; later listeners reuse them.
        if (listeners.isEmpty())
        {
            // The subscriptions are collected so that removeListener can dispose all of them with
            // one call.
            ArrayList subscriptions = new ArrayList();
            subscriptions.add(scannerStateObservable.compose(getTransformer()).subscribe(state -> {
                this.onScannerStateChanged(state);
            }));
            subscriptions.add(scannerResultsObservable.compose(getTransformer()).subscribe(summary -> {
                this.onScannerResultsChanged(summary);
            }));
            subscriptions.add(taskKillerObservable.compose(getTransformer()).subscribe(report -> {
                this.onTaskKillerStateChanged(report);
            }));
            subscriptions.add(cleanupObservable.compose(getTransformer()).subscribe(state -> {
                this.onCleanupStateChanged(state);
            }));
            subscriptions.add(wifiObservable.compose(getTransformer()).subscribe(result -> {
                this.onWifiCheckChanged(result);
            }));
            // Without the VPN flag, networkSecurityScanResults stays null when it is passed to
            // onScanResult.
            if (vpnEnabled)
                subscriptions.add(networkSecurityObservable.compose(getTransformer()).subscribe(results -> {
                    this.onNetworkSecurityChanged(results);
                }));
            disposables = new CompositeDisposable(subscriptions);
            // The session listener is registered only together with the subscriptions, so
            // onSessionChanged recomputes only while some listener exists.
            if (vpnEnabled)
                vpnController.get().addSessionListener(this);
        }
        // Adding a listener that is already present does nothing.
        if (!listeners.contains(listener))
            listeners.add(listener);
    }

    /**
     * Each handler below keeps the latest emission in its field and recomputes; the tile logic
     * reads these fields and treats null as "nothing emitted yet".
     */
    private void onScannerStateChanged(ScannerState state)
        throws Exception
    {
        FeatureNames.matrixCard.debug("scannerState changed.");
        scannerState = state;
        notifyListeners();
    }

    private void onScannerResultsChanged(ScannerResultsSummary summary)
        throws Exception
    {
        FeatureNames.matrixCard.debug("scannerResultsSummary changed.");
        scannerResultsSummary = summary;
        notifyListeners();
    }

    private void onTaskKillerStateChanged(RunningTasksReport report)
        throws Exception
    {
        FeatureNames.matrixCard.debug("taskKillerState changed.");
        taskKillerState = report;
        notifyListeners();
    }

    private void onCleanupStateChanged(CleanupState state)
        throws Exception
    {
        FeatureNames.matrixCard.debug("cleanupState changed.");
        cleanupState = state;
        notifyListeners();
    }

    private void onWifiCheckChanged(WifiCheckResult result)
        throws Exception
    {
        FeatureNames.matrixCard.debug("wifiCheckState changed.");
        wifiCheckResult = result;
        notifyListeners();
    }

    private void onNetworkSecurityChanged(ScanResult2 results)
        throws Exception
    {
        FeatureNames.matrixCard.debug("newtworkSecurityScanResults changed.");
        networkSecurityScanResults = results;
        notifyListeners();
    }

    @Override
    public void removeListener(CtaStateListener listener)
    {
        // Removing a listener that was never added still reaches the empty-list check.
        listeners.remove(listener);
        if (listeners.isEmpty())
        {
            // Resetting states means the next getItems computes from scratch and the next
            // notifyListeners reports its change as significant. The stored stream values are
            // kept.
            if (disposables != null)
            {
                disposables.dispose();
                disposables = null;
                states = null;
            }
            if (vpnEnabled)
                vpnController.get().removeSessionListener(this);
        }
        // Runs on every removal, so a pending shown report is cancelled even when other listeners
        // remain.
        handler.removeCallbacksAndMessages(null);
    }

    @Subscribe
    public void onLicenseChangedEvent(LicenseChangedEvent event)
    {
        // A licence change can change isPro, which feeds isSignificantChange.
        notifyListeners();
    }

    public void refresh()
    {
        // Forces a recompute; listeners are called only if some state changed.
        notifyListeners();
    }

    private void initStates()
    {
        // Starting values for each slot. If the first computed states equal these, updateStates
        // reports no change, and listeners are not called for that first computation.
        states = new int[] {
            0, 10, 30, 60
        };
    }

    private void notifyListeners()
    {
        int previous[];
        // The copy is taken before updateStates overwrites states, so old and new values can be
        // compared.
        if (states != null)
            previous = Arrays.copyOf(states, 4);
        else
            previous = null;
        // With no listeners the check stops early, so updateStates is not called and states keep
        // their old values.
        if (!listeners.isEmpty() && updateStates())
        {
            CtaItem items[] = getItems();
            // A first computation, where there is no previous copy, always counts as significant.
            boolean significant = previous == null || isSignificantChange(previous, states);
            for (CtaStateListener listener : listeners)
                listener.onItemsChanged(items, significant);
        }
    }

    // The fourth tile only counts as a change when the VPN is off or not licensed.
    private boolean isSignificantChange(int previous[], int current[])
    {
        // && binds tighter than ||, so the last term reads (!vpnEnabled || !isPro) && slot 3
        // changed. Example: with the VPN flag on and pro, a change in slot 3 only gives false, and
        // listeners are still called but with significant set to false.
        return previous[0] != current[0] || previous[1] != current[1] || previous[2] != current[2] || (!vpnEnabled || !licenseCheckHelper.isPro()) && previous[3] != current[3];
    }

    // Recomputes the state of each tile; returns whether any of them changed.
    @SuppressFBWarnings(justification = "Not implemented yet.", value = "UC_USELESS_CONDITION")
    private boolean updateStates()
    {
        if (states == null)
            initStates();
        boolean deviceSafe = isDeviceSafe();
        int taskKillerTile;
        // Slot 0 is 1 only when isDeviceSafe is true and the task killer has active tasks with
        // permission to use them; otherwise it is 0.
        if (deviceSafe && shouldShowTaskKiller())
            taskKillerTile = 1;
        else
            taskKillerTile = 0;
        int cleanupTile;
        // isDeviceSafe is evaluated again here and returns the same result, because none of the
        // fields it reads change during this method.
        if (isDeviceSafe() && shouldShowCleanup())
            cleanupTile = 1;
        else
            cleanupTile = 0;
        // Slot 1 is 11 only when cleanup applies and slot 0 is 0. Example: isDeviceSafe true,
        // tasks active and cleanup pending give slot 0 = 1 and slot 1 = 10, and the wifi slot is
        // computed with otherTileActive true. If isDeviceSafe is false, otherTileActive is always
        // true. Slot 3 is used exactly as wifiSecurityCallback returns it.
        int newStates[] = {
            taskKillerTile, cleanupTile != 0 && taskKillerTile == 0 ? 11 : 10, getWifiState(!isDeviceSafe() || cleanupTile != 0 || taskKillerTile != 0), wifiSecurityCallback.onScanResult(wifiCheckResult, networkSecurityScanResults)
        };
        // Compares the new values with the old ones before replacing them; this result is what
        // notifyListeners uses to decide whether to call listeners.
        boolean changed = !Arrays.equals(states, newStates);
        states = Arrays.copyOf(newStates, 4);
        return changed;
    }

    // The wifi tile is only highlighted when no other tile is already active.
    private int getWifiState(boolean otherTileActive)
    {
        // Counts as connected if the last check result holds valid network info, or if the system
        // reports a wifi connection even before any check result exists.
        boolean connected = wifiCheckResult != null && wifiCheckResult.isNetworkInfoValid() || NetworkState.isWifiConnected(context);
        boolean hasIssues = wifiCheckResult != null && (wifiCheckResult.isVulnerable() || wifiCheckResult.isFirewallEnabled());
        boolean needsScan = wifiCheckResult != null && wifiCheckResult.isSpeedCheckPassed() && !wifiCheckResult.isVulnerable() && !wifiCheckResult.isFirewallEnabled();
        // 23 means not connected, whatever the other flags are.
        if (!connected)
            return 23;
        // Issues give 21 only when no other tile is active and no VPN is connected; otherwise they
        // give 20.
        if (connected && hasIssues)
            return !otherTileActive && !VpnStateUtil.isVpnConnected() ? 21 : 20;
        // Example: connected, no issues, speed check passed and otherTileActive false gives 31.
        // The same values with another tile active give 30.
        return !otherTileActive && needsScan ? 31 : 30;
    }

    private boolean isDeviceSafe()
    {
        // Sources that have not emitted count as not running and as having no problems, so
        // isDeviceSafe returns true before any scanner data arrives.
        boolean scanning = scannerState != null && scannerState.isRunning();
        boolean hasProblems = scannerResultsSummary != null && scannerResultsSummary.hasProblems();
        return !scanning && !hasProblems;
    }

    private boolean shouldShowTaskKiller()
    {
        boolean hasTasks = taskKillerState != null && taskKillerState.isActive();
        // From Android 8.0 (API 26) usage access is also required; below that level only active
        // tasks matter.
        boolean permitted = !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !UsageAccess2.hasUsageAccess(context));
        return hasTasks && permitted;
    }

    private boolean shouldShowCleanup()
    {
        // A missing cleanup state hides the cleanup prompt; otherwise junk to clean or a pending
        // cleanup is enough.
        return cleanupState != null && (cleanupState.hasJunkToClean() || cleanupState.isPending());
    }

    @Override
    public void onAction(int type, String card)
    {
        // The tap is tracked before any check. Navigation happens only when isNetworkTrusted(type) is
        // false, and codes outside the listed pairs do nothing. Tiles are re-evaluated afterwards
        // in every case.
        analyticsTracker.sendEvent(new MatrixCardTapped(card));
        if (!wifiSecurityCallback.isNetworkTrusted(type))
        {
            // The pairs match the codes produced by the slots: 0/1 from slot 0, 10/11 from slot 1,
            // and 20/21 and 30/31 from the wifi slot. Code 23 and any code from slot 3 fall
            // through to default.
            switch (type)
            {
            default:
                break;

            case 10:
            case 11:
                navigator.openScreen(context, 28);
                break;

            case 30:
            case 31:
                navigator.openScreen(context, 32);
                break;

            case 20:
            case 21:
                navigator.openScreen(context, 4);
                break;

            case 0:
            case 1:
                navigator.openScreen(context, 33);
                break;
            }
        }
        notifyListeners();
    }

    @Override
    public String getId()
    {
        // A fixed identifier, the same for every instance.
        return "cta_card";
    }

    @Override
    public MatrixCardTheme getCardStyle()
    {
        // A new theme is built on each call, with its colour and dimension read from the context's
        // resources at that moment.
        return new MatrixCardTheme(1.0F, 0.0F, ContextCompat.getColor(context, R.color.ui_grey_xlight), context.getResources().getDimensionPixelSize(R.dimen.grid_0));
    }

    @Override
    public void onSessionChanged(VpnSession session)
    {
        // The wifi slot reads the VPN connection state, so a session change can change slot 2.
        notifyListeners();
    }

    private <T> ObservableTransformer<T, T> getTransformer()
    {
        // One shared instance serves every stream type; it holds no per-stream state, so reusing
        // it across element types works.
        return transformer;
    }

    /**
     * Non-null only from the first addListener until the last removeListener.
     */
    private CompositeDisposable disposables;
    private final AnalyticsTracker2 analyticsTracker;
    /**
     * Latest emissions from the streams; each stays null until its stream emits and keeps its
     * value after the subscriptions are disposed.
     */
    private ScannerState scannerState;
    private ScannerResultsSummary scannerResultsSummary;
    private WifiCheckResult wifiCheckResult;
    private RunningTasksReport taskKillerState;
    private CleanupState cleanupState;
    private ScanResult2 networkSecurityScanResults;
    private Context context;
    private final Observable<ScannerState> scannerStateObservable;
    private final Observable<ScannerResultsSummary> scannerResultsObservable;
    private final Observable<WifiCheckResult> wifiObservable;
    private final Observable<ScanResult2> networkSecurityObservable;
    private final Observable<RunningTasksReport> taskKillerObservable;
    private final Observable<CleanupState> cleanupObservable;
    private final LicenseCheckHelper licenseCheckHelper;
    private final Navigator navigator;
    private final Lazy<VpnController> vpnController;
    private final WifiSecurityCallback wifiSecurityCallback;
    /**
     * Iteration works on a snapshot, so a listener may add or remove listeners inside
     * onItemsChanged without causing a ConcurrentModificationException.
     */
    private final CopyOnWriteArrayList<CtaStateListener> listeners = new CopyOnWriteArrayList<>();
    private final MainThreadTransformer transformer = new MainThreadTransformer<>();
    /**
     * Created with no Looper argument, so it posts to the Looper of the thread that constructed
     * the presenter.
     */
    private final Handler handler = new Handler();
    private final boolean vpnEnabled;
    // One state per tile, in display order.
    private int states[];
}
