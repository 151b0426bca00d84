/*
 * Dagger Factory that stores twelve providers and builds a new MatrixCardModelFactory on every get
 * or create call. It passes along the providers themselves rather than their values, so nothing is
 * resolved here. Unlike CtaCardPresenterFactory, it performs no null checks. newInstance gives a
 * static route to the same construction.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.mobilesecurity.applocking.AppLocking;
import com.avast.android.mobilesecurity.cleanup.rx.CleanupState;
import com.avast.android.mobilesecurity.networksecurity.rx.ScanResult2;
import com.avast.android.mobilesecurity.scanner.rx.ScannerResultsSummary;
import com.avast.android.mobilesecurity.scanner.rx.ScannerState;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.avast.android.mobilesecurity.taskkiller.rx.RunningTasksReport;
import com.avast.android.mobilesecurity.wifi.rx.WifiCheckResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatrixCardModelFactoryFactory
    implements Factory
{

    /**
     * Stores each provider exactly as given; a null provider is not rejected here.
     */
    public MatrixCardModelFactoryFactory(Provider<Context> contextProvider, Provider<io.reactivex.Observable<WifiCheckResult>> wifiStateProvider, Provider<io.reactivex.Observable<RunningTasksReport>> taskKillerProvider, Provider<io.reactivex.Observable<CleanupState>> cleanupProvider, Provider<io.reactivex.Observable<ScanResult2>> networkSecurityProvider, Provider<io.reactivex.Observable<ScannerState>> scannerProvider, 
            Provider<io.reactivex.Observable<ScannerResultsSummary>> scannerResultsProvider, Provider<Settings2> dataUsageProvider, Provider<LicenseCheckHelper> subscriptionProvider, Provider<AppLocking> appLockingProvider, Provider<AnalyticsTracker2> eventTrackerProvider, Provider<Boolean> vpnEnabledProvider)
    {
        this.contextProvider = contextProvider;
        this.wifiStateProvider = wifiStateProvider;
        this.taskKillerProvider = taskKillerProvider;
        this.cleanupProvider = cleanupProvider;
        this.networkSecurityProvider = networkSecurityProvider;
        this.scannerProvider = scannerProvider;
        this.scannerResultsProvider = scannerResultsProvider;
        this.dataUsageProvider = dataUsageProvider;
        this.subscriptionProvider = subscriptionProvider;
        this.appLockingProvider = appLockingProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.vpnEnabledProvider = vpnEnabledProvider;
    }

    /**
     * Passes the providers in the same order the constructor received them, and returns a new
     * object on each call.
     */
    public MatrixCardModelFactory create()
    {
        return new MatrixCardModelFactory(contextProvider, wifiStateProvider, taskKillerProvider, cleanupProvider, networkSecurityProvider, scannerProvider, scannerResultsProvider, dataUsageProvider, subscriptionProvider, appLockingProvider, eventTrackerProvider, vpnEnabledProvider);
    }

    @Override
    public Object get()
    {
        // Factory is implemented as a raw type, so this returns Object and callers have to cast
        // the result.
        return create();
    }

    /**
     * Static equivalent of the constructor, taking the same parameters in the same order.
     */
    public static MatrixCardModelFactoryFactory newInstance(Provider<Context> contextProvider, Provider<io.reactivex.Observable<WifiCheckResult>> wifiStateProvider, Provider<io.reactivex.Observable<RunningTasksReport>> taskKillerProvider, Provider<io.reactivex.Observable<CleanupState>> cleanupProvider, Provider<io.reactivex.Observable<ScanResult2>> networkSecurityProvider, Provider<io.reactivex.Observable<ScannerState>> scannerProvider, 
            Provider<io.reactivex.Observable<ScannerResultsSummary>> scannerResultsProvider, Provider<Settings2> dataUsageProvider, Provider<LicenseCheckHelper> subscriptionProvider, Provider<AppLocking> appLockingProvider, Provider<AnalyticsTracker2> eventTrackerProvider, Provider<Boolean> vpnEnabledProvider)
    {
        return new MatrixCardModelFactoryFactory(contextProvider, wifiStateProvider, taskKillerProvider, cleanupProvider, networkSecurityProvider, scannerProvider, scannerResultsProvider, dataUsageProvider, subscriptionProvider, appLockingProvider, eventTrackerProvider, vpnEnabledProvider);
    }

    /**
     * The fields keep providers rather than resolved values, so each value is fetched only when
     * the built factory asks for it.
     */
    private final Provider<AppLocking> appLockingProvider;
    private final Provider<io.reactivex.Observable<CleanupState>> cleanupProvider;
    private final Provider<Context> contextProvider;
    private final Provider<Settings2> dataUsageProvider;
    private final Provider<AnalyticsTracker2> eventTrackerProvider;
    private final Provider<io.reactivex.Observable<ScanResult2>> networkSecurityProvider;
    private final Provider<io.reactivex.Observable<ScannerState>> scannerProvider;
    private final Provider<io.reactivex.Observable<ScannerResultsSummary>> scannerResultsProvider;
    private final Provider<LicenseCheckHelper> subscriptionProvider;
    private final Provider<io.reactivex.Observable<RunningTasksReport>> taskKillerProvider;
    private final Provider<Boolean> vpnEnabledProvider;
    private final Provider<io.reactivex.Observable<WifiCheckResult>> wifiStateProvider;
}
