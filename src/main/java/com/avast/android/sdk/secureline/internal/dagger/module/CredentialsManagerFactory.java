/*
 * Supplies the credentials manager by combining the certificate store instance with a provider of
 * credential fetch tasks through CredentialsModule.provideCredentialsManager.
 */
package com.avast.android.sdk.secureline.internal.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.CertificateStore;
import ua.ixrorex.ams.pro.messages.CredentialsFetchTask;
import ua.ixrorex.ams.pro.messages.CredentialsManager;

public final class CredentialsManagerFactory implements Factory<CredentialsManager> {
  private final CredentialsModule module;

  private final Provider<CertificateStore> storeProvider;

  private final Provider<CredentialsFetchTask> updaterProvider;

  public CredentialsManagerFactory(
      CredentialsModule module,
      Provider<CertificateStore> storeProvider,
      Provider<CredentialsFetchTask> updaterProvider) {
    assert module != null;
    this.module = module;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert updaterProvider != null;
    this.updaterProvider = updaterProvider;
  }

  @Override
  public CredentialsManager get() {  
    // The store is resolved immediately, but the updater provider itself is handed over. Fetch
    // tasks, which need the communicator, are therefore only created when the manager asks for
    // one. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCredentialsManager(storeProvider.get(), updaterProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CredentialsManager> create(
      CredentialsModule module,
      Provider<CertificateStore> storeProvider,
      Provider<CredentialsFetchTask> updaterProvider) {
    return new CredentialsManagerFactory(module, storeProvider, updaterProvider);
  }
}
