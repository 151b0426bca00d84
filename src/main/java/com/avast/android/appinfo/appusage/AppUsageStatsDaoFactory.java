package com.avast.android.appinfo.appusage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AppUsageStatsDao;
import ua.ixrorex.ams.pro.messages.UsageRecorder;

public final class AppUsageStatsDaoFactory implements Factory<UsageRecorder> {
  private final AppUsageModule module;

  private final Provider<AppUsageStatsDao> appUsageDaoProvider;

  public AppUsageStatsDaoFactory(AppUsageModule module,
      Provider<AppUsageStatsDao> appUsageDaoProvider) {
    this.module = module;
    this.appUsageDaoProvider = appUsageDaoProvider;
  }

  @Override
  public UsageRecorder get() {
    return provideAppUsageStatsDao();
  }

  /**
   * The DAO is resolved eagerly each time and handed to provideAppUsageStatsProcessor. A null
   * result throws a NullPointerException with the message below.
   */
  public UsageRecorder provideAppUsageStatsDao() {
    return Preconditions.checkNotNull(
        module.provideAppUsageStatsProcessor(appUsageDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppUsageStatsDaoFactory create(AppUsageModule module,
      Provider<AppUsageStatsDao> appUsageDaoProvider) {
    return new AppUsageStatsDaoFactory(module, appUsageDaoProvider);
  }
}
