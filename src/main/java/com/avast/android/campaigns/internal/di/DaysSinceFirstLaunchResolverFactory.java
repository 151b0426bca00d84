/*
 * Dagger factory for the DaysSinceFirstLaunchResolver element of the constraint set. Each get()
 * first asks databaseProvider for a CampaignEventStore, then passes it to the module. A new
 * resolver is therefore made per call, while whether the store is shared depends on that provider.
 * proxyDaysSinceFirstLaunchResolver takes the store directly and skips the provider.
 */
package com.avast.android.campaigns.internal.di;

import com.avast.android.campaigns.ConstraintSet;
import com.avast.android.campaigns.db.CampaignEventStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaysSinceFirstLaunchResolverFactory implements Factory<ConstraintSet> {
  private final ConstraintModule module;
  private final Provider<CampaignEventStore> databaseProvider;

  public DaysSinceFirstLaunchResolverFactory(ConstraintModule module,
      Provider<CampaignEventStore> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ConstraintSet get() {
    return createDaysSinceFirstLaunchResolver();
  }

  /**
   * A null result fails fast with NullPointerException instead of reaching the injected set.
   */
  public ConstraintSet createDaysSinceFirstLaunchResolver() {
    return Preconditions.checkNotNull(
        module.provideDaysSinceFirstLaunchResolver(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DaysSinceFirstLaunchResolverFactory create(ConstraintModule module,
      Provider<CampaignEventStore> databaseProvider) {
    return new DaysSinceFirstLaunchResolverFactory(module, databaseProvider);
  }

  public static ConstraintSet proxyDaysSinceFirstLaunchResolver(ConstraintModule instance,
      CampaignEventStore db) {
    return Preconditions.checkNotNull(
        instance.provideDaysSinceFirstLaunchResolver(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
