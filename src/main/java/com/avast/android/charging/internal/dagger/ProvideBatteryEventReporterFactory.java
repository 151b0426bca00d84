/*
 * Adapts provideBatteryEventReporter to Dagger's Factory interface. Each get first reads the
 * LibraryConfig from configProvider and then asks the module, so the config provider must be
 * usable by the time the reporter is requested.
 */
package com.avast.android.charging.internal.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.avast.android.charging.LibraryConfig;
import ua.ixrorex.ams.pro.messages.BatteryEventReporter;

/**
 * Builds the reporter from the LibraryConfig given by configProvider. Caching is left to the caller,
 * which wraps this factory in DoubleCheck.
 */
public final class ProvideBatteryEventReporterFactory implements Factory<BatteryEventReporter> {
  private final AppModule module;
  private final Provider<LibraryConfig> configProvider;

  public ProvideBatteryEventReporterFactory(AppModule module, Provider<LibraryConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public BatteryEventReporter get() {
    // A null reporter throws NullPointerException with this message instead of reaching an
    // injectee. Without caching, each call yields a new reporter, because the module constructs
    // one every time.
    return Preconditions.checkNotNull(
        module.provideBatteryEventReporter(configProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideBatteryEventReporterFactory create(AppModule module, Provider<LibraryConfig> configProvider) {
    return new ProvideBatteryEventReporterFactory(module, configProvider);
  }
}
