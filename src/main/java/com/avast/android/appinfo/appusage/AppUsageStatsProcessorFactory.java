/*
 * Supplies the UsageRecorder binding: get() obtains an AppUsageStatsDao from its provider and
 * passes it to AppUsageModule.provideAppUsageStatsProcessor. The DAO is fetched eagerly on every
 * call, and a null module result is rejected with a NullPointerException.
 */
package com.avast.android.appinfo.appusage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AppUsageStatsDao;
import ua.ixrorex.ams.pro.messages.UsageRecorder;

public final class AppUsageStatsProcessorFactory implements Factory<UsageRecorder> {
  private final AppUsageModule module;

  private final Provider<AppUsageStatsDao> appUsageDaoProvider;

  public AppUsageStatsProcessorFactory(AppUsageModule module,
      Provider<AppUsageStatsDao> appUsageDaoProvider) {
    this.module = module;
    this.appUsageDaoProvider = appUsageDaoProvider;
  }

  @Override
  public UsageRecorder get() {
    return provideAppUsageStatsDao();
  }

  /**
   * Returns the recorder built by provideAppUsageStatsProcessor; the DAO is only the input the
   * module receives.
   */
  public UsageRecorder provideAppUsageStatsDao() {
    return Preconditions.checkNotNull(
        module.provideAppUsageStatsProcessor(appUsageDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppUsageStatsProcessorFactory create(AppUsageModule module,
      Provider<AppUsageStatsDao> appUsageDaoProvider) {
    return new AppUsageStatsProcessorFactory(module, appUsageDaoProvider);
  }
}
