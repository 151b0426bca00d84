/*
 * A Dagger Factory that produces ScanTaskFactory objects. It holds the same eleven providers that
 * ScanTaskFactory needs and passes them through unchanged. get and newScanTaskFactory build a new
 * factory on every call, and createFactory is a static shortcut for the constructor. No null
 * checks happen here; ScanTaskFactory's constructor performs them when a factory is built.
 */
package com.avast.android.mobilesecurity.scanner;

import android.content.Context;

import com.avast.android.mobilesecurity.burger.BurgerEventSink;
import com.avast.android.mobilesecurity.scanner.db.dao.VirusScannerResultDao;
import com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngine;
import com.avast.android.mobilesecurity.scanner.engine.ScanEngine;
import com.avast.android.mobilesecurity.scanner.engine.results.VirusScannerResultProcessor;
import com.avast.android.mobilesecurity.scanner.engine.results.VulnerabilityResultProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.InstalledPackagesProvider;
import io.reactivex.Single;
import ua.ixrorex.ams.pro.messages.Settings2;

/**
 * Implements the raw Factory type, so get is declared as returning Object rather than
 * ScanTaskFactory.
 */
public final class ScanTaskFactoryProvider implements Factory {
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

  public ScanTaskFactoryProvider(
      Provider<Context> contextProvider,
      Provider<Single<AntiVirusEngine>> engineProvider,
      Provider<InstalledPackagesProvider> installedPackagesProvider,
      Provider<VirusScannerResultDao> virusResultDaoProvider,
      Provider<VirusScannerResultProcessor> virusResultProcessorProvider,
      Provider<Single<ScanEngine>> scanEngineProvider,
      Provider<VulnerabilityResultProcessor> vulnerabilityResultProcessorProvider,
      Provider<Settings2> settingsProvider,
      Provider<AnalyticsTracker2> trackerProvider,
      Provider<BurgerEventSink> burgerTrackerProvider,
      Provider<EventBus> busProvider) {
    // Providers are only stored, never queried, so constructing this object requests no
    // dependency. Values are first drawn when a built factory's create runs.
    this.contextProvider = contextProvider;
    this.engineProvider = engineProvider;
    this.installedPackagesProvider = installedPackagesProvider;
    this.virusResultDaoProvider = virusResultDaoProvider;
    this.virusResultProcessorProvider = virusResultProcessorProvider;
    this.scanEngineProvider = scanEngineProvider;
    this.vulnerabilityResultProcessorProvider = vulnerabilityResultProcessorProvider;
    this.settingsProvider = settingsProvider;
    this.trackerProvider = trackerProvider;
    this.burgerTrackerProvider = burgerTrackerProvider;
    this.busProvider = busProvider;
  }

  /**
   * Callers that need the typed result can call newScanTaskFactory instead of casting what get
   * returns.
   */
  @Override
  public Object get() {
    return newScanTaskFactory();
  }

  /**
   * Returns a distinct ScanTaskFactory on every call; nothing here reuses an earlier one.
   */
  public ScanTaskFactory newScanTaskFactory() {
    // Passes the providers themselves, not their values, so each factory built here draws fresh
    // dependencies on every create call. A null provider given to this class's constructor
    // surfaces only here, as a NullPointerException from ScanTaskFactory carrying that provider's
    // index.
    return new ScanTaskFactory(
        contextProvider,
        engineProvider,
        installedPackagesProvider,
        virusResultDaoProvider,
        virusResultProcessorProvider,
        scanEngineProvider,
        vulnerabilityResultProcessorProvider,
        settingsProvider,
        trackerProvider,
        burgerTrackerProvider,
        busProvider);
  }

  /**
   * Takes the same parameters in the same order as the constructor and adds no caching. Each call
   * yields a separate provider object.
   */
  public static ScanTaskFactoryProvider createFactory(
      Provider<Context> contextProvider,
      Provider<Single<AntiVirusEngine>> engineProvider,
      Provider<InstalledPackagesProvider> installedPackagesProvider,
      Provider<VirusScannerResultDao> virusResultDaoProvider,
      Provider<VirusScannerResultProcessor> virusResultProcessorProvider,
      Provider<Single<ScanEngine>> scanEngineProvider,
      Provider<VulnerabilityResultProcessor> vulnerabilityResultProcessorProvider,
      Provider<Settings2> settingsProvider,
      Provider<AnalyticsTracker2> trackerProvider,
      Provider<BurgerEventSink> burgerTrackerProvider,
      Provider<EventBus> busProvider) {
    return new ScanTaskFactoryProvider(
        contextProvider,
        engineProvider,
        installedPackagesProvider,
        virusResultDaoProvider,
        virusResultProcessorProvider,
        scanEngineProvider,
        vulnerabilityResultProcessorProvider,
        settingsProvider,
        trackerProvider,
        burgerTrackerProvider,
        busProvider);
  }
}
