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

/**
 * Each create() reads fresh values from the fourteen providers and builds a new CtaCardPresenter.
 */
public final class CtaCardPresenterFactory
{

    @Inject
    public CtaCardPresenterFactory(@Application Provider<Context> provider, Provider<io.reactivex.Observable<ScannerState>> provider1, Provider<io.reactivex.Observable<ScannerResultsSummary>> provider2, Provider<io.reactivex.Observable<WifiCheckResult>> provider3, Provider<io.reactivex.Observable<ScanResult2>> provider4, Provider<io.reactivex.Observable<RunningTasksReport>> provider5, 
            Provider<io.reactivex.Observable<CleanupState>> provider6, Provider<LicenseCheckHelper> provider7, Provider<Navigator> provider8, Provider<AnalyticsTracker2> provider9, Provider<Lazy<VpnController>> provider10, @Named("vpn_enabled_flag") Provider<Boolean> provider11, 
            Provider<EventBus> provider12, Provider<WifiSecurityCallback> provider13)
    {
        // A null provider fails here. The index in the message is the parameter position, counting
        // from 1.
        contextProvider = checkNotNull(provider, 1);
        scannerStateProvider = checkNotNull(provider1, 2);
        scannerResultsProvider = checkNotNull(provider2, 3);
        wifiProvider = checkNotNull(provider3, 4);
        networkSecurityProvider = checkNotNull(provider4, 5);
        taskKillerProvider = checkNotNull(provider5, 6);
        cleanupProvider = checkNotNull(provider6, 7);
        licenseCheckHelperProvider = checkNotNull(provider7, 8);
        navigatorProvider = checkNotNull(provider8, 9);
        analyticsTrackerProvider = checkNotNull(provider9, 10);
        vpnControllerProvider = checkNotNull(provider10, 11);
        vpnEnabledProvider = checkNotNull(provider11, 12);
        eventBusProvider = checkNotNull(provider12, 13);
        wifiSecurityCallbackProvider = checkNotNull(provider13, 14);
    }

    /**
     * A provider that returns null throws before the presenter is built, naming its index. For
     * example, 12 means the vpn_enabled_flag value.
     */
    public CtaCardPresenter create()
    {
        return new CtaCardPresenter(checkNotNull(contextProvider.get(), 1), checkNotNull(scannerStateProvider.get(), 2), checkNotNull(scannerResultsProvider.get(), 3), checkNotNull(wifiProvider.get(), 4), checkNotNull(networkSecurityProvider.get(), 5), checkNotNull(taskKillerProvider.get(), 6), checkNotNull(cleanupProvider.get(), 7), checkNotNull(licenseCheckHelperProvider.get(), 8), checkNotNull(navigatorProvider.get(), 9), checkNotNull(analyticsTrackerProvider.get(), 10), checkNotNull(vpnControllerProvider.get(), 11), checkNotNull(vpnEnabledProvider.get(), 12), checkNotNull(eventBusProvider.get(), 13), checkNotNull(wifiSecurityCallbackProvider.get(), 14));
    }

    /**
     * Returns obj unchanged, so the check can wrap an argument inline.
     */
    private static <T> T checkNotNull(T obj, int i)
    {
        if (obj == null)
            throw new NullPointerException((new StringBuilder()).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(i).toString());
        else
            return obj;
    }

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
