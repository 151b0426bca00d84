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

/**
 * Dagger factory that passes its twelve providers, in constructor order, to a new
 * MatrixCardModelFactory on every get().
 */
public final class CtaCardModelFactory
    implements Factory
{

    /**
     * Providers are only stored here, never resolved, so a null provider is not detected until
     * MatrixCardModelFactory uses it.
     */
    public CtaCardModelFactory(Provider<Context> provider, Provider<io.reactivex.Observable<WifiCheckResult>> provider1, Provider<io.reactivex.Observable<RunningTasksReport>> provider2, Provider<io.reactivex.Observable<CleanupState>> provider3, Provider<io.reactivex.Observable<ScanResult2>> provider4, Provider<io.reactivex.Observable<ScannerState>> provider5, 
            Provider<io.reactivex.Observable<ScannerResultsSummary>> provider6, Provider<Settings2> provider7, Provider<LicenseCheckHelper> provider8, Provider<AppLocking> provider9, Provider<AnalyticsTracker2> provider10, Provider<Boolean> provider11)
    {
        context = provider;
        wifiStateProvider = provider1;
        taskKillerProvider = provider2;
        cleanupProvider = provider3;
        networkSecurityProvider = provider4;
        scannerProvider = provider5;
        scannerResultsProvider = provider6;
        dataUsageProvider = provider7;
        subscriptionProvider = provider8;
        appLockingProvider = provider9;
        eventTrackerProvider = provider10;
        vpnEnabledProvider = provider11;
    }

    /**
     * Builds a new instance on each call. The argument order must match MatrixCardModelFactory's
     * constructor parameter by parameter.
     */
    public MatrixCardModelFactory create()
    {
        return new MatrixCardModelFactory(context, wifiStateProvider, taskKillerProvider, cleanupProvider, networkSecurityProvider, scannerProvider, scannerResultsProvider, dataUsageProvider, subscriptionProvider, appLockingProvider, eventTrackerProvider, vpnEnabledProvider);
    }

    /**
     * Factory is used raw, so callers get an Object and must cast it to MatrixCardModelFactory.
     */
    @Override
    public Object get()
    {
        return create();
    }

    /**
     * Static twin of the constructor with the same parameter order. Keep both signatures in step.
     */
    public static CtaCardModelFactory newInstance(Provider<Context> provider, Provider<io.reactivex.Observable<WifiCheckResult>> provider1, Provider<io.reactivex.Observable<RunningTasksReport>> provider2, Provider<io.reactivex.Observable<CleanupState>> provider3, Provider<io.reactivex.Observable<ScanResult2>> provider4, Provider<io.reactivex.Observable<ScannerState>> provider5, 
            Provider<io.reactivex.Observable<ScannerResultsSummary>> provider6, Provider<Settings2> provider7, Provider<LicenseCheckHelper> provider8, Provider<AppLocking> provider9, Provider<AnalyticsTracker2> provider10, Provider<Boolean> provider11)
    {
        return new CtaCardModelFactory(provider, provider1, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
    }

    private final Provider<AppLocking> appLockingProvider;
    private final Provider<io.reactivex.Observable<CleanupState>> cleanupProvider;
    private final Provider<Context> context;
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
