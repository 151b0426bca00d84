/*
 * Builds CtaCardPresenter instances from injected providers. The constructor rejects a null
 * provider straight away. Each create call asks every provider for a new value, checks it and
 * passes it to the presenter constructor in that constructor's parameter order. The numbers 1 to
 * 14 in the checks are those parameter positions, so an error names the position of the null
 * argument. Each call returns a separate presenter, and each presenter registers itself on the
 * event bus as it is constructed.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.app.main.routing.Navigator;
import com.avast.android.mobilesecurity.cleanup.rx.CleanupState;
import com.avast.android.mobilesecurity.networksecurity.rx.ScanResult2;
import com.avast.android.mobilesecurity.scanner.rx.ScannerResultsSummary;
import com.avast.android.mobilesecurity.scanner.rx.ScannerState;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.avast.android.mobilesecurity.taskkiller.rx.RunningTasksReport;
import com.avast.android.mobilesecurity.wifi.rx.WifiCheckResult;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;

public final class CtaCardPresenterFactory
{

    @Inject
    public CtaCardPresenterFactory(@Application Provider<Context> contextProvider, Provider<io.reactivex.Observable<ScannerState>> scannerStateProvider, Provider<io.reactivex.Observable<ScannerResultsSummary>> scannerResultsProvider, Provider<io.reactivex.Observable<WifiCheckResult>> wifiProvider, Provider<io.reactivex.Observable<ScanResult2>> networkSecurityProvider, Provider<io.reactivex.Observable<RunningTasksReport>> taskKillerProvider, 
            Provider<io.reactivex.Observable<CleanupState>> cleanupProvider, Provider<LicenseCheckHelper> licenseCheckHelperProvider, Provider<Navigator> navigatorProvider, Provider<AnalyticsTracker2> analyticsTrackerProvider, Provider<Lazy<VpnController>> vpnControllerProvider, @Named("vpn_enabled_flag") Provider<Boolean> vpnEnabledProvider, 
            Provider<EventBus> eventBusProvider, Provider<WifiSecurityCallback> wifiSecurityCallbackProvider)
    {
        this.contextProvider = checkNotNull(contextProvider, 1);
        this.scannerStateProvider = checkNotNull(scannerStateProvider, 2);
        this.scannerResultsProvider = checkNotNull(scannerResultsProvider, 3);
        this.wifiProvider = checkNotNull(wifiProvider, 4);
        this.networkSecurityProvider = checkNotNull(networkSecurityProvider, 5);
        this.taskKillerProvider = checkNotNull(taskKillerProvider, 6);
        this.cleanupProvider = checkNotNull(cleanupProvider, 7);
        this.licenseCheckHelperProvider = checkNotNull(licenseCheckHelperProvider, 8);
        this.navigatorProvider = checkNotNull(navigatorProvider, 9);
        this.analyticsTrackerProvider = checkNotNull(analyticsTrackerProvider, 10);
        this.vpnControllerProvider = checkNotNull(vpnControllerProvider, 11);
        this.vpnEnabledProvider = checkNotNull(vpnEnabledProvider, 12);
        this.eventBusProvider = checkNotNull(eventBusProvider, 13);
        this.wifiSecurityCallbackProvider = checkNotNull(wifiSecurityCallbackProvider, 14);
    }

    /**
     * get() runs on every provider each time, so whether calls share values depends on how each
     * provider is scoped.
     */
    public CtaCardPresenter create()
    {
        // The argument order must match the CtaCardPresenter constructor; swapping two arguments
        // of the same type would compile but connect the wrong streams.
        return new CtaCardPresenter(checkNotNull(contextProvider.get(), 1), checkNotNull(scannerStateProvider.get(), 2), checkNotNull(scannerResultsProvider.get(), 3), checkNotNull(wifiProvider.get(), 4), checkNotNull(networkSecurityProvider.get(), 5), checkNotNull(taskKillerProvider.get(), 6), checkNotNull(cleanupProvider.get(), 7), checkNotNull(licenseCheckHelperProvider.get(), 8), checkNotNull(navigatorProvider.get(), 9), checkNotNull(analyticsTrackerProvider.get(), 10), checkNotNull(vpnControllerProvider.get(), 11), checkNotNull(vpnEnabledProvider.get(), 12), checkNotNull(eventBusProvider.get(), 13), checkNotNull(wifiSecurityCallbackProvider.get(), 14));
    }

    /**
     * Returns reference unchanged, so the check can wrap an argument inline.
     */
    private static <T> T checkNotNull(T reference, int argumentIndex)
    {
        // Example: a navigator provider that returns null gives "Argument index: 9".
        if (reference == null)
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
        else
            return reference;
    }

    /**
     * The fields hold providers rather than values, so nothing is resolved until create runs.
     */
    private final Provider<AnalyticsTracker2> analyticsTrackerProvider;
    private final Provider<io.reactivex.Observable<CleanupState>> cleanupProvider;
    private final Provider<Context> contextProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<LicenseCheckHelper> licenseCheckHelperProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<io.reactivex.Observable<ScanResult2>> networkSecurityProvider;
    private final Provider<io.reactivex.Observable<ScannerResultsSummary>> scannerResultsProvider;
    private final Provider<io.reactivex.Observable<ScannerState>> scannerStateProvider;
    private final Provider<io.reactivex.Observable<RunningTasksReport>> taskKillerProvider;
    private final Provider<Lazy<VpnController>> vpnControllerProvider;
    private final Provider<Boolean> vpnEnabledProvider;
    private final Provider<io.reactivex.Observable<WifiCheckResult>> wifiProvider;
    private final Provider<WifiSecurityCallback> wifiSecurityCallbackProvider;
}
