/*
 * Supplies the UsageDao binding by passing a Context and an AppUsageStatsDao to
 * AppUsageModule.provideUsageStatsSource. Both inputs are pulled from their providers on every
 * get(), so each call may yield a new UsageDao.
 */
package com.avast.android.appinfo.appusage;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AppUsageStatsDao;
import ua.ixrorex.ams.pro.messages.UsageDao;

public final class UsageStatsSourceFactory implements Factory<UsageDao> {
  private final AppUsageModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppUsageStatsDao> appUsageStatsDaoProvider;

  public UsageStatsSourceFactory(AppUsageModule module, Provider<Context> contextProvider,
      Provider<AppUsageStatsDao> appUsageStatsDaoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appUsageStatsDaoProvider = appUsageStatsDaoProvider;
  }

  @Override
  public UsageDao get() {
    return provideAppUsageHelper();
  }

  public UsageDao provideAppUsageHelper() {
    // Neither input is wrapped lazily, so building a UsageDao forces the DAO, and whatever its
    // provider needs, to be created right away; a null result from the module throws a
    // NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideUsageStatsSource(contextProvider.get(), appUsageStatsDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UsageStatsSourceFactory create(AppUsageModule module,
      Provider<Context> contextProvider, Provider<AppUsageStatsDao> appUsageStatsDaoProvider) {
    return new UsageStatsSourceFactory(module, contextProvider, appUsageStatsDaoProvider);
  }
}
