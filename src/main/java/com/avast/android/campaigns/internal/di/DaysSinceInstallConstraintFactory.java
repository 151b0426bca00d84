/*
 * Dagger factory for the DaysSinceInstallConstraint element of the constraint set. Each get()
 * resolves the CampaignEventStore through databaseProvider and hands it to ConstraintModule,
 * producing a new constraint every time; nothing is cached here. The static proxy method builds
 * the same constraint from an explicit module and store, bypassing the provider.
 */
package com.avast.android.campaigns.internal.di;

import com.avast.android.campaigns.ConstraintSet;
import com.avast.android.campaigns.db.CampaignEventStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaysSinceInstallConstraintFactory implements Factory<ConstraintSet> {
  private final ConstraintModule module;
  private final Provider<CampaignEventStore> databaseProvider;

  public DaysSinceInstallConstraintFactory(ConstraintModule module,
      Provider<CampaignEventStore> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ConstraintSet get() {
    return createDaysSinceInstallConstraint();
  }

  /**
   * The store is fetched before the module call, so a failure in the store provider surfaces here
   * before any constraint exists.
   */
  public ConstraintSet createDaysSinceInstallConstraint() {
    return Preconditions.checkNotNull(
        module.provideDaysSinceInstallConstraint(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DaysSinceInstallConstraintFactory create(ConstraintModule module,
      Provider<CampaignEventStore> databaseProvider) {
    return new DaysSinceInstallConstraintFactory(module, databaseProvider);
  }

  public static ConstraintSet proxyDaysSinceInstallConstraint(ConstraintModule instance,
      CampaignEventStore db) {
    return Preconditions.checkNotNull(
        instance.provideDaysSinceInstallConstraint(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
