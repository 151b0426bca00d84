/*
 * Dagger factory that builds a PartnerIdStore from an injected Context provider; each get call
 * creates a new store.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartnerIdStoreFactory implements Factory<PartnerIdStore> {
  private final Provider<Context> contextProvider;

  @Override
  public PartnerIdStore get() {
    return createInstance();
  }

  public PartnerIdStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public PartnerIdStore createInstance() {
    return new PartnerIdStore(contextProvider.get());
  }

  /**
   * Returns a factory, not a store; call get on it to obtain the store.
   */
  public static PartnerIdStoreFactory newInstance(Provider<Context> contextProvider) {
    return new PartnerIdStoreFactory(contextProvider);
  }
}
