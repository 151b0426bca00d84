/*
 * Supplies the UsageTracker binding by passing a Context and a lazily resolved AppUsageRepository
 * to AppUsageModule.provideAppUsageProcessor. Because the repository is wrapped with
 * DoubleCheck.lazy, it is not obtained from its provider until the tracker first calls get() on
 * it, and it is then reused by that tracker.
 */
package com.avast.android.appinfo.appusage;

import android.content.Context;

import com.avast.android.appinfo.appusage.db.AppUsageRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.UsageTracker;

public final class AppUsageProcessorFactory implements Factory<UsageTracker> {
  private final AppUsageModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppUsageRepository> appUsageDaoProvider;

  public AppUsageProcessorFactory(
      AppUsageModule module,
      Provider<Context> contextProvider,
      Provider<AppUsageRepository> appUsageDaoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appUsageDaoProvider = appUsageDaoProvider;
  }

  @Override
  public UsageTracker get() {
    return provideAppUsageProcessor();
  }

  public UsageTracker provideAppUsageProcessor() {
    // A new Lazy wrapper is made on every call, so two trackers from this factory share a
    // repository only if the underlying provider is scoped; a null module result becomes an
    // immediate NullPointerException.
    return Preconditions.checkNotNull(
        module.provideAppUsageProcessor(contextProvider.get(), DoubleCheck.lazy(appUsageDaoProvider)), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppUsageProcessorFactory create(
      AppUsageModule module,
      Provider<Context> contextProvider,
      Provider<AppUsageRepository> appUsageDaoProvider) {
    return new AppUsageProcessorFactory(module, contextProvider, appUsageDaoProvider);
  }
}
