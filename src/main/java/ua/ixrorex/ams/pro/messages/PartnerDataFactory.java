/*
 * Dagger factory that builds a PartnerIdProvider2 from a PartnerConfig and a PartnerIdStore, taken
 * either from injected providers or passed in directly.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.partner.PartnerConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartnerDataFactory implements Factory<PartnerIdProvider2> {
  private Provider<PartnerConfig> partnerProvider;

  private Provider<PartnerIdStore> idStoreProvider;

  public PartnerDataFactory(Provider<PartnerConfig> partnerProvider,
      Provider<PartnerIdStore> idStoreProvider) {
    this.partnerProvider = partnerProvider;
    this.idStoreProvider = idStoreProvider;
  }

  @Override
  public PartnerIdProvider2 get() {
    // Each call asks both providers and builds a new instance; nothing is cached here.
    return createInstance();
  }

  public PartnerIdProvider2 createInstance() {
    return new PartnerIdProvider2(partnerProvider.get(), idStoreProvider.get());
  }

  /**
   * Builds directly from the given values, for callers that already hold both dependencies.
   */
  public static PartnerIdProvider2 newInstance(PartnerConfig partnerConfig, PartnerIdStore idStore)
  {
    return new PartnerIdProvider2(partnerConfig, idStore);
  }
}
