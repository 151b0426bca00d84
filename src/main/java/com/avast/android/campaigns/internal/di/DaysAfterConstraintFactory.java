package com.avast.android.campaigns.internal.di;

import com.avast.android.campaigns.ConstraintSet;
import com.avast.android.campaigns.db.CampaignEventStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ConstraintSet that ConstraintModule.provideDaysAfterConstraint builds from a
 * CampaignEventStore.
 */
public final class DaysAfterConstraintFactory implements Factory<ConstraintSet> {
  private final ConstraintModule module;

  private final Provider<CampaignEventStore> provider;

  public DaysAfterConstraintFactory(ConstraintModule module, Provider<CampaignEventStore> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ConstraintSet get() {
    return provide();
  }

  /**
   * Gets the CampaignEventStore and calls the module on every get(), with nothing cached here. A null
   * result throws NullPointerException.
   */
  public ConstraintSet provide() {
    return Preconditions.checkNotNull(module.provideDaysAfterConstraint(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DaysAfterConstraintFactory create(ConstraintModule module, Provider<CampaignEventStore> provider) {
    return new DaysAfterConstraintFactory(module, provider);
  }

  /**
   * Skips the provider and applies the same null check.
   */
  public static ConstraintSet proxyDaysAfterConstraint(ConstraintModule module, CampaignEventStore eventStore) {
    return Preconditions.checkNotNull(module.provideDaysAfterConstraint(eventStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
