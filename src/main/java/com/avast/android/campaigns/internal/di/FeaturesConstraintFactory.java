/*
 * Dagger factory for the FeaturesConstraint element of the constraint set, built on the
 * CampaignEventStore. get() delegates to createFeaturesConstraint, which pulls the store from
 * databaseProvider and creates a new constraint through ConstraintModule on every call.
 * proxyFeaturesConstraint does the same construction for a caller that already holds a module and
 * a store.
 */
package com.avast.android.campaigns.internal.di;

import com.avast.android.campaigns.ConstraintSet;
import com.avast.android.campaigns.db.CampaignEventStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturesConstraintFactory implements Factory<ConstraintSet> {
  private final ConstraintModule module;
  private final Provider<CampaignEventStore> databaseProvider;

  public FeaturesConstraintFactory(ConstraintModule module,
      Provider<CampaignEventStore> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ConstraintSet get() {
    return createFeaturesConstraint();
  }

  public ConstraintSet createFeaturesConstraint() {
    // On this path the not-null check turns a null constraint into an immediate
    // NullPointerException, so it does not reach the set.
    return Preconditions.checkNotNull(
        module.provideFeaturesConstraint(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeaturesConstraintFactory create(ConstraintModule module,
      Provider<CampaignEventStore> databaseProvider) {
    return new FeaturesConstraintFactory(module, databaseProvider);
  }

  public static ConstraintSet proxyFeaturesConstraint(ConstraintModule instance,
      CampaignEventStore db) {
    return Preconditions.checkNotNull(
        instance.provideFeaturesConstraint(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
