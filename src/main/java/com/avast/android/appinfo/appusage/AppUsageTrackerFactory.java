/*
 * Builds AppUsageTracker through its constructor rather than through a module method. The Context
 * is obtained immediately, while the UsageTracker, the event logger, the repository, the
 * AppInfoScheduler and the settings are passed as DoubleCheck.lazy wrappers. Because those five
 * are deferred, constructing a tracker does not construct them; each is created on the tracker's
 * first get() and then cached for that tracker. Every get() returns a new tracker with its own
 * Lazy holders, and a constructor call cannot return null, so no null check is needed.
 */
package com.avast.android.appinfo.appusage;

import android.content.Context;

import com.avast.android.appinfo.appusage.db.AppUsageRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AppInfoScheduler;
import ua.ixrorex.ams.pro.messages.CompositeAppInfoSettings;
import ua.ixrorex.ams.pro.messages.UsageTracker;

public final class AppUsageTrackerFactory implements Factory<AppUsageTracker> {
  private final Provider<Context> contextProvider;

  /**
   * This is the same javax.inject.Provider type as the other fields, written with its full name.
   */
  private final javax.inject.Provider<UsageTracker> appUsageProcessorProvider;

  private final Provider<com.avast.android.burger.EventLogger> burgerClientProvider;

  private final Provider<AppUsageRepository> appUsageRepositoryProvider;

  private final Provider<AppInfoScheduler> schedulerProvider;

  private final Provider<CompositeAppInfoSettings> settingsProvider;

  public AppUsageTrackerFactory(
      Provider<Context> contextProvider,
      javax.inject.Provider<UsageTracker> appUsageProcessorProvider,
      Provider<com.avast.android.burger.EventLogger> burgerClientProvider,
      Provider<AppUsageRepository> appUsageRepositoryProvider,
      Provider<AppInfoScheduler> schedulerProvider,
      Provider<CompositeAppInfoSettings> settingsProvider) {
    this.contextProvider = contextProvider;
    this.appUsageProcessorProvider = appUsageProcessorProvider;
    this.burgerClientProvider = burgerClientProvider;
    this.appUsageRepositoryProvider = appUsageRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public AppUsageTracker get() {
    return createAppUsageManager();
  }

  public AppUsageTracker createAppUsageManager() {
    // The argument order must match the AppUsageTracker constructor; only contextProvider.get()
    // runs at this point, and the rest are resolved on demand.
    return new AppUsageTracker(
        contextProvider.get(),
        DoubleCheck.lazy(appUsageProcessorProvider),
        DoubleCheck.lazy(burgerClientProvider),
        DoubleCheck.lazy(appUsageRepositoryProvider),
        DoubleCheck.lazy(schedulerProvider),
        DoubleCheck.lazy(settingsProvider));
  }

  public static AppUsageTrackerFactory create(
      Provider<Context> contextProvider,
      javax.inject.Provider<UsageTracker> appUsageProcessorProvider,
      Provider<com.avast.android.burger.EventLogger> burgerClientProvider,
      Provider<AppUsageRepository> appUsageRepositoryProvider,
      Provider<AppInfoScheduler> schedulerProvider,
      Provider<CompositeAppInfoSettings> settingsProvider) {
    return new AppUsageTrackerFactory(
        contextProvider,
        appUsageProcessorProvider,
        burgerClientProvider,
        appUsageRepositoryProvider,
        schedulerProvider,
        settingsProvider);
  }
}
