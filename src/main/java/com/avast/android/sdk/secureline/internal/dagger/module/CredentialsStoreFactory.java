/*
 * Supplies the certificate store. It resolves a Context, the general preference store and the VPN
 * preference store, then calls CredentialsModule.provideCredentialsStore with them.
 */
package com.avast.android.sdk.secureline.internal.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.CertificateStore;
import ua.ixrorex.ams.pro.messages.SecureLinePrefs;
import ua.ixrorex.ams.pro.messages.SecureLineVpnPrefs;

public final class CredentialsStoreFactory implements Factory<CertificateStore> {
  private final CredentialsModule module;

  private final Provider<Context> contextProvider;

  /**
   * Despite its name, this field provides the general preferences object, while settingsProvider
   * below provides the VPN preferences.
   */
  private final Provider<SecureLinePrefs> storeProvider;

  private final Provider<SecureLineVpnPrefs> settingsProvider;

  public CredentialsStoreFactory(
      CredentialsModule module,
      Provider<Context> contextProvider,
      Provider<SecureLinePrefs> storeProvider,
      Provider<SecureLineVpnPrefs> settingsProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public CertificateStore get() {  
    // Order matters: general preferences go in the second slot and VPN preferences in the third,
    // matching the module signature. A null from the module throws NullPointerException with the
    // quoted message.
    return Preconditions.checkNotNull(
        module.provideCredentialsStore(contextProvider.get(), storeProvider.get(), settingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CertificateStore> create(
      CredentialsModule module,
      Provider<Context> contextProvider,
      Provider<SecureLinePrefs> storeProvider,
      Provider<SecureLineVpnPrefs> settingsProvider) {
    return new CredentialsStoreFactory(module, contextProvider, storeProvider, settingsProvider);
  }
}
