/*
 * Builds a credential fetch task on each get() from the backend communicator and the certificate
 * store, via CredentialsModule.provideCredentialsUpdater.
 */
package com.avast.android.sdk.secureline.internal.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.CertificateStore;
import ua.ixrorex.ams.pro.messages.ControllerCommunicator;
import ua.ixrorex.ams.pro.messages.CredentialsFetchTask;

public final class CredentialsUpdaterFactory implements Factory<CredentialsFetchTask> {
  private final CredentialsModule module;

  private final Provider<ControllerCommunicator> clientProvider;

  private final Provider<CertificateStore> storeProvider;

  public CredentialsUpdaterFactory(
      CredentialsModule module,
      Provider<ControllerCommunicator> clientProvider,
      Provider<CertificateStore> storeProvider) {
    // Every argument is expected to be non-null, but the asserts only check this when assertions
    // are enabled.
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
  }

  @Override
  public CredentialsFetchTask get() {  
    // Nothing is cached, so each call returns a new task. Both dependencies are taken from their
    // providers at call time, and a null module result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCredentialsUpdater(clientProvider.get(), storeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CredentialsFetchTask> create(
      CredentialsModule module,
      Provider<ControllerCommunicator> clientProvider,
      Provider<CertificateStore> storeProvider) {
    return new CredentialsUpdaterFactory(module, clientProvider, storeProvider);
  }
}
