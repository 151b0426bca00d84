/*
 * Creates ScanTask objects. The constructor stores seven providers after null-checking them.
 * createScanTask pairs the caller's listener with a value from each provider and checks every
 * argument for null before calling the ScanTask constructor. A failed check throws
 * NullPointerException naming the argument's index.
 */
package com.avast.android.mobilesecurity.networksecurity;

import android.content.Context;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.networksecurity.db.dao.NetworkSecurityResultDao;
import com.avast.android.mobilesecurity.networksecurity.engine.results.ResultProcessor;

import javax.inject.Inject;
import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.SecurityScanner;
import ua.ixrorex.ams.pro.messages.Settings2;

public final class ScanTaskFactory {
  private final Provider<Context> contextProvider;

  private final Provider<SecurityScanner> securityScannerProvider;

  private final Provider<NetworkSecurityResultDao> resultDaoProvider;

  private final Provider<ResultProcessor> engineResultsProvider;

  private final Provider<Settings2> settingsProvider;

  private final Provider<AnalyticsTracker2> analyticsTrackerProvider;

  private final Provider<EventBus> busProvider;

  @Inject
  public ScanTaskFactory(@Application Provider<Context> contextProvider, Provider<SecurityScanner> securityScannerProvider,
      Provider<NetworkSecurityResultDao> resultDaoProvider,
      Provider<ResultProcessor> engineResultsProvider, Provider<Settings2> settingsProvider,
      Provider<AnalyticsTracker2> analyticsTrackerProvider, Provider<EventBus> busProvider) {
    // Indices 1 to 7 follow the parameter order. A null provider fails here, at injection, not on
    // the first createScanTask call.
    this.contextProvider = checkNotNull(contextProvider, 1);
    this.securityScannerProvider = checkNotNull(securityScannerProvider, 2);
    this.resultDaoProvider = checkNotNull(resultDaoProvider, 3);
    this.engineResultsProvider = checkNotNull(engineResultsProvider, 4);
    this.settingsProvider = checkNotNull(settingsProvider, 5);
    this.analyticsTrackerProvider = checkNotNull(analyticsTrackerProvider, 6);
    this.busProvider = checkNotNull(busProvider, 7);
  }

  /**
   * Each call builds a new ScanTask, and the providers are read per call, so whether collaborators
   * are shared depends on their bindings.
   */
  public ScanTask createScanTask(ScanTask.Listener params) {
    // Indices here count the listener as 1, so they sit one above the constructor's: a null
    // settings value reports index 6 here, while a null settings provider reported 5.
    return new ScanTask(checkNotNull(params, 1), checkNotNull(contextProvider.get(), 2), checkNotNull(securityScannerProvider.get(), 3), checkNotNull(resultDaoProvider.get(), 4), checkNotNull(engineResultsProvider.get(), 5), checkNotNull(settingsProvider.get(), 6), checkNotNull(analyticsTrackerProvider.get(), 7), checkNotNull(busProvider.get(), 8));
  }

  /**
   * Returns the reference unchanged so the check can wrap an argument inline; the message carries
   * only the index, not the parameter name.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
