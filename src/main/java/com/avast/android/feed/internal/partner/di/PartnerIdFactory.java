/*
 * Dagger factory that produces a PartnerIdSource by asking its provider for a PartnerIdHolder and
 * passing that holder through PartnerIdModule.providePartnerId.
 */
package com.avast.android.feed.internal.partner.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.PartnerIdHolder;
import ua.ixrorex.ams.pro.messages.PartnerIdSource;

public final class PartnerIdFactory implements Factory<PartnerIdSource> {
  private final PartnerIdModule module;
  private final Provider<PartnerIdHolder> partnerIdHolderProvider;

  public PartnerIdFactory(PartnerIdModule module, Provider<PartnerIdHolder> partnerIdHolderProvider) {
    this.module = module;
    this.partnerIdHolderProvider = partnerIdHolderProvider;
  }

  @Override
  public PartnerIdSource get() {
    return providePartnerId();
  }

  /**
   * Each call asks the holder provider again; reuse comes only from the DoubleCheck wrapper that
   * DaggerPartnerIdComponent adds. A null from the module becomes a NullPointerException.
   */
  public PartnerIdSource providePartnerId() {
    return Preconditions.checkNotNull(module.providePartnerId(partnerIdHolderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PartnerIdFactory create(PartnerIdModule module, Provider<PartnerIdHolder> partnerIdHolderProvider) {
    return new PartnerIdFactory(module, partnerIdHolderProvider);
  }
}
