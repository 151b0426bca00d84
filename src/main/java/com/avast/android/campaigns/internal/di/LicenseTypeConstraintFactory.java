package com.avast.android.campaigns.internal.di;

import com.avast.android.campaigns.ConstraintSet;
import com.avast.android.campaigns.db.CampaignEventStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ConstraintSet that ConstraintModule.provideLicenseTypeConstraint builds from a
 * CampaignEventStore.
 */
public final class LicenseTypeConstraintFactory implements Factory<ConstraintSet> {
  private final ConstraintModule module;

  private final Provider<CampaignEventStore> provider;

  public LicenseTypeConstraintFactory(ConstraintModule module, Provider<CampaignEventStore> provider) {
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
    return Preconditions.checkNotNull(module.provideLicenseTypeConstraint(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LicenseTypeConstraintFactory create(ConstraintModule module, Provider<CampaignEventStore> provider) {
    return new LicenseTypeConstraintFactory(module, provider);
  }

  /**
   * Skips the provider and applies the same null check.
   */
  public static ConstraintSet proxyLicenseTypeConstraint(ConstraintModule module, CampaignEventStore eventStore) {
    return Preconditions.checkNotNull(module.provideLicenseTypeConstraint(eventStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
