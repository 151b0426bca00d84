/*
 * Dagger members injector for KeepAliveService. injectMembers fetches one value from each provider
 * and stores it in the matching service field: the kill switch through ServiceInjector, everything
 * else through this class's static inject methods. Most values are observables of feature state,
 * including ScannerState and ScannerResultsSummary streams of the same types
 * ScannerObservablesModule provides. The rest are the event bus, job manager, settings,
 * notification builder and widget slot tracker. Each provider is queried on every call, so whether
 * instances are shared depends on the bindings behind the providers.
 */
package com.avast.android.mobilesecurity.service;

import com.avast.android.mobilesecurity.killswitch.KillSwitchChecker;
import com.avast.android.mobilesecurity.networksecurity.rx.ScanResult2;
import com.avast.android.mobilesecurity.networksecurity.rx.NetworkSecurityState;
import com.avast.android.mobilesecurity.scanner.rx.ScannerResultsSummary;
import com.avast.android.mobilesecurity.scanner.rx.ScannerState;
import com.avast.android.mobilesecurity.taskkiller.rx.RunningTasksReport;
import com.avast.android.mobilesecurity.cleanup.rx.CleanupState;
import com.avast.android.mobilesecurity.clipboardcleaner.rx.ClipboardCleanerState;
import com.avast.android.mobilesecurity.widget.WidgetSlotTracker;
import com.avast.android.mobilesecurity.wifispeedcheck.rx.WifiSpeedCheckResult;
import com.avast.android.notification.NotificationBuilder2;
import com.evernote.android.job.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.EventBus;
import io.reactivex.Observable;
import ua.ixrorex.ams.pro.messages.Settings2;

public final class KeepAliveServiceMembersInjector implements MembersInjector<KeepAliveService> {
  /**
   * Supplies the base class's kill switch, set through ServiceInjector rather than through a
   * method of this class.
   */
  private Provider<KillSwitchChecker> killSwitchProvider;

  private Provider<JobManager> jobManagerProvider;

  private Provider<EventBus> busProvider;

  private Provider<Settings2> settingsProvider;

  private Provider<NotificationBuilder2> notificationManagerProvider;

  /**
   * The observable providers hand over stream objects only; injection just assigns them and makes
   * no subscription itself.
   */
  private Provider<Observable<ScannerState>> scannerStateObservableProvider;

  private Provider<Observable<ScannerResultsSummary>> scannerResultsSummaryObservableProvider;

  private Provider<Observable<NetworkSecurityState>> networkSecurityStateObservableProvider;

  private Provider<Observable<ScanResult2>> networkSecurityResultsObservableProvider;

  private Provider<Observable<WifiSpeedCheckResult>> wifiSpeedCheckStateObservableProvider;

  private Provider<Observable<RunningTasksReport>> taskKillerStateObservableProvider;

  private Provider<Observable<CleanupState>> cleanupStateObservableProvider;

  private Provider<Observable<ClipboardCleanerState>> clipboardCleanerStateObservableProvider;

  private Provider<WidgetSlotTracker> widgetHelperProvider;

  /**
   * The base-class kill switch goes first. The rest are plain assignments in an order that differs
   * from the field declarations, with the bus before the job manager. Each assignment is
   * independent of the others, though every provider.get() still runs in exactly this sequence.
   */
  @Override
  public void injectMembers(KeepAliveService instance) {  
    ServiceInjector.injectKillSwitch(instance, killSwitchProvider.get());
    injectBus(instance, busProvider.get());
    injectJobManager(instance, jobManagerProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    // The scanner state and results summary streams are fetched one right after the other, before
    // the network security streams.
    injectScannerStateObservable(instance, scannerStateObservableProvider.get());
    injectScannerResultsSummaryObservable(instance, scannerResultsSummaryObservableProvider.get());
    injectNetworkSecurityStateObservable(instance, networkSecurityStateObservableProvider.get());
    injectNetworkSecurityResultsObservable(instance, networkSecurityResultsObservableProvider.get());
    injectWifiSpeedCheckStateObservable(instance, wifiSpeedCheckStateObservableProvider.get());
    injectTaskKillerStateObservable(instance, taskKillerStateObservableProvider.get());
    injectCleanupStateObservable(instance, cleanupStateObservableProvider.get());
    injectClipboardCleanerStateObservable(instance, clipboardCleanerStateObservableProvider.get());
    injectWidgetHelper(instance, widgetHelperProvider.get());
  }

  /**
   * Each static inject method assigns one package-private KeepAliveService field, so this class
   * has to share the service's package. Callers can use one method to set a single field without
   * touching the rest.
   */
  public static void injectBus(KeepAliveService instance, EventBus bus) {  
    instance.mBus = bus;
  }

  public static void injectJobManager(KeepAliveService instance, JobManager jobManager) {  
    instance.mJobManager = jobManager;
  }

  public static void injectSettings(KeepAliveService instance, Settings2 settings) {  
    instance.mSettings = settings;
  }

  public static void injectNotificationManager(KeepAliveService instance, NotificationBuilder2 notificationManager) {  
    instance.mNotificationManager = notificationManager;
  }

  public static void injectScannerStateObservable(KeepAliveService instance, Observable<ScannerState> scannerStateObservable) {  
    instance.mScannerStateObservable = scannerStateObservable;
  }

  public static void injectScannerResultsSummaryObservable(KeepAliveService instance, Observable<ScannerResultsSummary> scannerResultsSummaryObservable) {  
    instance.mScannerResultsSummaryObservable = scannerResultsSummaryObservable;
  }

  public static void injectNetworkSecurityStateObservable(KeepAliveService instance, Observable<NetworkSecurityState> networkSecurityStateObservable) {  
    instance.mNetworkSecurityStateObservable = networkSecurityStateObservable;
  }

  public static void injectNetworkSecurityResultsObservable(KeepAliveService instance, Observable<ScanResult2> networkSecurityResultsObservable) {  
    instance.mNetworkSecurityResultsObservable = networkSecurityResultsObservable;
  }

  public static void injectWifiSpeedCheckStateObservable(KeepAliveService instance, Observable<WifiSpeedCheckResult> wifiSpeedCheckStateObservable) {  
    instance.mWifiSpeedCheckStateObservable = wifiSpeedCheckStateObservable;
  }

  public static void injectTaskKillerStateObservable(KeepAliveService instance, Observable<RunningTasksReport> taskKillerStateObservable) {  
    instance.mTaskKillerStateObservable = taskKillerStateObservable;
  }

  public static void injectCleanupStateObservable(KeepAliveService instance, Observable<CleanupState> cleanupStateObservable) {  
    instance.mCleanupStateObservable = cleanupStateObservable;
  }

  public static void injectClipboardCleanerStateObservable(KeepAliveService instance, Observable<ClipboardCleanerState> clipboardCleanerStateObservable) {  
    instance.mClipboardCleanerStateObservable = clipboardCleanerStateObservable;
  }

  /**
   * The WidgetSlotTracker from widgetHelperProvider is stored in mWidgetHelper, the field whose
   * name does not follow its type's name.
   */
  public static void injectWidgetHelper(KeepAliveService instance, WidgetSlotTracker widgetHelper) {  
    instance.mWidgetHelper = widgetHelper;
  }
}
