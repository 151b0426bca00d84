package com.avast.android.campaigns.internal.di;

import com.avast.android.campaigns.ConstraintSet;
import com.avast.android.campaigns.db.CampaignEventStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the DaysSinceInstallConstraint set entry. Each get() resolves the event store
 * and builds a new constraint.
 */
public final class ThirdDbConstraintFactory implements Factory<ConstraintSet> {
  private final ConstraintModule module;
  private final Provider<CampaignEventStore> databaseProvider;

  public ThirdDbConstraintFactory(ConstraintModule module,
      Provider<CampaignEventStore> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ConstraintSet get() {
    return createThirdDbConstraint();
  }

  public ConstraintSet createThirdDbConstraint() {
    return Preconditions.checkNotNull(
        module.provideThirdDbConstraint(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ThirdDbConstraintFactory create(ConstraintModule module,
      Provider<CampaignEventStore> databaseProvider) {
    return new ThirdDbConstraintFactory(module, databaseProvider);
  }

  /**
   * Static variant for callers that already hold the store. It skips the Provider but keeps the
   * same null check on the result.
   */
  public static ConstraintSet proxyThirdDbConstraint(ConstraintModule instance,
      CampaignEventStore db) {
    return Preconditions.checkNotNull(
        instance.provideThirdDbConstraint(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
