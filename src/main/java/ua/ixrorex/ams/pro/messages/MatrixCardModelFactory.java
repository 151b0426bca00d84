/*
 * Creates MatrixCardModel instances whose dependencies come from injected providers. The
 * constructor stores one provider for each model argument and throws a NullPointerException if any
 * provider is null. createModel then asks each provider for a value at the moment of creation and
 * checks each value the same way. The index in each error message is the argument's position, 1 to
 * 12, in the order of the model constructor.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.applocking.AppLocking;
import com.avast.android.mobilesecurity.cleanup.rx.CleanupState;
import com.avast.android.mobilesecurity.networksecurity.rx.ScanResult2;
import com.avast.android.mobilesecurity.scanner.rx.ScannerResultsSummary;
import com.avast.android.mobilesecurity.scanner.rx.ScannerState;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.avast.android.mobilesecurity.taskkiller.rx.RunningTasksReport;
import com.avast.android.mobilesecurity.wifi.rx.WifiCheckResult;

import javax.inject.Named;

public final class MatrixCardModelFactory {
  private final javax.inject.Provider<android.content.Context> context;

  private final javax.inject.Provider<io.reactivex.Observable<WifiCheckResult>> wifiStateProvider;

  private final javax.inject.Provider<io.reactivex.Observable<RunningTasksReport>> taskKillerProvider;

  private final javax.inject.Provider<io.reactivex.Observable<CleanupState>> cleanupProvider;

  private final javax.inject.Provider<io.reactivex.Observable<ScanResult2>> networkSecurityProvider;

  private final javax.inject.Provider<io.reactivex.Observable<ScannerState>> scannerProvider;

  private final javax.inject.Provider<io.reactivex.Observable<ScannerResultsSummary>> scannerResultsProvider;

  private final javax.inject.Provider<Settings2> settingsProvider;

  private final javax.inject.Provider<LicenseCheckHelper> subscriptionProvider;

  private final javax.inject.Provider<AppLocking> appLockingProvider;

  private final javax.inject.Provider<AnalyticsTracker2> eventTrackerProvider;

  /**
   * Provider for the vpn_enabled_flag qualifier; the model constructor unboxes its Boolean, and
   * the null check in createModel runs before that.
   */
  private final javax.inject.Provider<Boolean> vpnEnabledProvider;

  /**
   * Providers are only stored here; none is called until createModel.
   */
  @javax.inject.Inject
  public MatrixCardModelFactory(@Application javax.inject.Provider<android.content.Context> contextProvider, javax.inject.Provider<io.reactivex.Observable<WifiCheckResult>> wifiStateProvider, javax.inject.Provider<io.reactivex.Observable<RunningTasksReport>> taskKillerProvider, javax.inject.Provider<io.reactivex.Observable<CleanupState>> cleanupProvider, javax.inject.Provider<io.reactivex.Observable<ScanResult2>> networkSecurityProvider, javax.inject.Provider<io.reactivex.Observable<ScannerState>> scannerProvider, javax.inject.Provider<io.reactivex.Observable<ScannerResultsSummary>> scannerResultsProvider, javax.inject.Provider<Settings2> settingsProvider, javax.inject.Provider<LicenseCheckHelper> subscriptionProvider, javax.inject.Provider<AppLocking> appLockingProvider, javax.inject.Provider<AnalyticsTracker2> eventTrackerProvider, @Named("vpn_enabled_flag") javax.inject.Provider<Boolean> vpnEnabledProvider) {
    this.context = checkNotNull(contextProvider, 1);
    this.wifiStateProvider = checkNotNull(wifiStateProvider, 2);
    this.taskKillerProvider = checkNotNull(taskKillerProvider, 3);
    this.cleanupProvider = checkNotNull(cleanupProvider, 4);
    this.networkSecurityProvider = checkNotNull(networkSecurityProvider, 5);
    this.scannerProvider = checkNotNull(scannerProvider, 6);
    this.scannerResultsProvider = checkNotNull(scannerResultsProvider, 7);
    this.settingsProvider = checkNotNull(settingsProvider, 8);
    this.subscriptionProvider = checkNotNull(subscriptionProvider, 9);
    this.appLockingProvider = checkNotNull(appLockingProvider, 10);
    this.eventTrackerProvider = checkNotNull(eventTrackerProvider, 11);
    this.vpnEnabledProvider = checkNotNull(vpnEnabledProvider, 12);
  }

  public MatrixCardModel createModel() {
    // Calls each provider once per model, in argument order. A null value stops creation with that
    // argument's index: a null settings value fails with index 8, after the first seven providers
    // have already been called.
    return new MatrixCardModel(
    checkNotNull(context.get(), 1), 
    checkNotNull(wifiStateProvider.get(), 2), 
    checkNotNull(taskKillerProvider.get(), 3), 
    checkNotNull(cleanupProvider.get(), 4), 
    checkNotNull(networkSecurityProvider.get(), 5), 
    checkNotNull(scannerProvider.get(), 6), 
    checkNotNull(scannerResultsProvider.get(), 7), 
    checkNotNull(settingsProvider.get(), 8), 
    checkNotNull(subscriptionProvider.get(), 9), 
    checkNotNull(appLockingProvider.get(), 10), 
    checkNotNull(eventTrackerProvider.get(), 11), 
    checkNotNull(vpnEnabledProvider.get(), 12));
  }

  /**
   * Returns the reference unchanged, so it can wrap an argument inline.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
          + argumentIndex);
    }
    return reference;
  }
}
