package com.avast.android.campaigns.internal.di;

import com.avast.android.campaigns.ConstraintSet;
import com.avast.android.campaigns.db.CampaignEventStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ConstraintSet that ConstraintModule.provideRawSqlConstraint builds from a
 * CampaignEventStore.
 */
public final class RawSqlConstraintFactory implements Factory<ConstraintSet> {
  private final ConstraintModule module;

  private final Provider<CampaignEventStore> provider;

  public RawSqlConstraintFactory(ConstraintModule module, Provider<CampaignEventStore> provider) {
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
    return Preconditions.checkNotNull(module.provideRawSqlConstraint(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RawSqlConstraintFactory create(ConstraintModule module, Provider<CampaignEventStore> provider) {
    return new RawSqlConstraintFactory(module, provider);
  }

  /**
   * Skips the provider and applies the same null check.
   */
  public static ConstraintSet proxyRawSqlConstraint(ConstraintModule module, CampaignEventStore eventStore) {
    return Preconditions.checkNotNull(module.provideRawSqlConstraint(eventStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
