/*
 * Supplies a new PartnerIdHolder on each get() call, built with the Context the injected provider
 * returns; since the holder registers itself with PartnerIdProvider when constructed, every get()
 * adds another listener.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartnerIdHolderFactory implements Factory<PartnerIdHolder> {
  private final Provider<Context> contextProvider;

  public PartnerIdHolderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PartnerIdHolder get() {
    return new PartnerIdHolder(contextProvider.get());
  }

  public static PartnerIdHolderFactory create(Provider<Context> contextProvider) {
    return new PartnerIdHolderFactory(contextProvider);
  }
}
