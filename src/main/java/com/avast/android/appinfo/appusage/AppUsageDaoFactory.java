/*
 * Supplies the AppUsageStatsDao binding: each get() takes an AppUsageDatabase from its provider
 * and hands it to AppUsageModule.provideAppUsageDao. Nothing is cached here, so every call asks
 * the module again, and any sharing of the DAO depends on how this factory's provider is wrapped.
 */
package com.avast.android.appinfo.appusage;

import com.avast.android.appinfo.appusage.db.AppUsageDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AppUsageStatsDao;

public final class AppUsageDaoFactory implements Factory<AppUsageStatsDao> {
  private final AppUsageModule module;

  private final Provider<AppUsageDatabase> databaseProvider;

  public AppUsageDaoFactory(AppUsageModule module, Provider<AppUsageDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AppUsageStatsDao get() {
    return provideAppUsageDao();
  }

  public AppUsageStatsDao provideAppUsageDao() {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so a missing DAO fails at injection time rather than at first use.
    return Preconditions.checkNotNull(
        module.provideAppUsageDao(databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppUsageDaoFactory create(
      AppUsageModule module, Provider<AppUsageDatabase> databaseProvider) {
    return new AppUsageDaoFactory(module, databaseProvider);
  }
}
