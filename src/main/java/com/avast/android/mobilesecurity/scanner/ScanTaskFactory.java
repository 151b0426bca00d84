/*
 * Creates ScanTask instances. The constructor stores eleven providers after null checks. create
 * combines the caller's scan intent, service flag and task parameters with one value drawn from
 * each provider. ScanTaskFactoryProvider builds this factory, and SmartScannerServiceInjector
 * gives it to SmartScannerService as a DoubleCheck Lazy, so within that service it is built when
 * first requested.
 */
package com.avast.android.mobilesecurity.scanner;

import android.content.Context;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.burger.BurgerEventSink;
import com.avast.android.mobilesecurity.scanner.db.dao.VirusScannerResultDao;
import com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngine;
import com.avast.android.mobilesecurity.scanner.engine.ScanEngine;
import com.avast.android.mobilesecurity.scanner.engine.results.VirusScannerResultProcessor;
import com.avast.android.mobilesecurity.scanner.engine.results.VulnerabilityResultProcessor;

import javax.inject.Inject;
import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.InstalledPackagesProvider;
import io.reactivex.Single;
import ua.ixrorex.ams.pro.messages.Settings2;

public final class ScanTaskFactory {
  private final Provider<Context> contextProvider;

  private final Provider<Single<AntiVirusEngine>> engineProvider;

  private final Provider<InstalledPackagesProvider> installedPackagesProvider;

  private final Provider<VirusScannerResultDao> virusResultDaoProvider;

  private final Provider<VirusScannerResultProcessor> virusResultProcessorProvider;

  private final Provider<Single<ScanEngine>> scanEngineProvider;

  private final Provider<VulnerabilityResultProcessor> vulnerabilityResultProcessorProvider;

  private final Provider<Settings2> settingsProvider;

  private final Provider<AnalyticsTracker2> trackerProvider;

  private final Provider<BurgerEventSink> burgerTrackerProvider;

  private final Provider<EventBus> busProvider;

  @Inject
  public ScanTaskFactory(@Application Provider<Context> contextProvider,
      Provider<Single<AntiVirusEngine>> engineProvider,
      Provider<InstalledPackagesProvider> installedPackagesProvider,
      Provider<VirusScannerResultDao> virusResultDaoProvider,
      Provider<VirusScannerResultProcessor> virusResultProcessorProvider,
      Provider<Single<ScanEngine>> scanEngineProvider,
      Provider<VulnerabilityResultProcessor> vulnerabilityResultProcessorProvider, Provider<Settings2> settingsProvider,
      Provider<AnalyticsTracker2> trackerProvider, Provider<BurgerEventSink> burgerTrackerProvider,
      Provider<EventBus> busProvider) {
    // Indexes 1 through 11 follow the constructor's parameter order. A NullPointerException
    // message therefore points at the parameter in that position.
    this.contextProvider = checkNotNull(contextProvider, 1);
    this.engineProvider = checkNotNull(engineProvider, 2);
    this.installedPackagesProvider = checkNotNull(installedPackagesProvider, 3);
    this.virusResultDaoProvider = checkNotNull(virusResultDaoProvider, 4);
    this.virusResultProcessorProvider = checkNotNull(virusResultProcessorProvider, 5);
    // Not the same as engineProvider: this one yields Single<ScanEngine>, the other
    // Single<AntiVirusEngine>.
    this.scanEngineProvider = checkNotNull(scanEngineProvider, 6);
    // Keep these indexes in step with the parameter list if parameters are added or reordered;
    // otherwise failure messages name the wrong argument.
    this.vulnerabilityResultProcessorProvider = checkNotNull(vulnerabilityResultProcessorProvider, 7);
    this.settingsProvider = checkNotNull(settingsProvider, 8);
    this.trackerProvider = checkNotNull(trackerProvider, 9);
    this.burgerTrackerProvider = checkNotNull(burgerTrackerProvider, 10);
    this.busProvider = checkNotNull(busProvider, 11);
  }

  /**
   * scanIntent and fromService are primitives and cannot be null, so checking starts at index 3
   * with taskParams. The provided values take indexes 4 to 14, matching their position in the
   * ScanTask constructor call.
   */
  public ScanTask create(int scanIntent, boolean fromService, ScanTask.ScanTaskParams taskParams) {
    // Providers are queried left to right on every call. A null from any of them aborts creation
    // with NullPointerException before ScanTask is constructed, and the values already obtained
    // are dropped. No caching happens here, so each task gets whatever the providers' scopes
    // return.
    return new ScanTask(scanIntent, fromService, checkNotNull(taskParams, 3), checkNotNull(contextProvider.get(), 4), checkNotNull(engineProvider.get(), 5), checkNotNull(installedPackagesProvider.get(), 6), checkNotNull(virusResultDaoProvider.get(), 7), checkNotNull(virusResultProcessorProvider.get(), 8), checkNotNull(scanEngineProvider.get(), 9), checkNotNull(vulnerabilityResultProcessorProvider.get(), 10), checkNotNull(settingsProvider.get(), 11), checkNotNull(this.trackerProvider.get(), 12), checkNotNull(burgerTrackerProvider.get(), 13), checkNotNull(busProvider.get(), 14));
  }

  /** Throws if a factory argument is null; the index names the offending argument. */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    // The index distinguishes the fourteen create arguments, since the message text is otherwise
    // identical for each.
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
          + argumentIndex);
    }
    return reference;
  }
}
