/*
 * Supplies the REST controller API. On each get() call it resolves the context, the backend
 * address string and the config holder from their providers and passes them to
 * BackendModule.provideControllerApi, which builds the adapter.
 */
package com.avast.android.sdk.secureline.internal.dagger.module;

import android.content.Context;

import com.avast.android.sdk.secureline.internal.api.ControllerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.SecureLineConfigHolder;

public final class BackendControllerApiFactory implements Factory<ControllerApi> {
  private final BackendModule module;

  private final Provider<Context> contextProvider;

  private final Provider<String> addressProvider;

  private final Provider<SecureLineConfigHolder> configProvider;

  public BackendControllerApiFactory(
      BackendModule module,
      Provider<Context> contextProvider,
      Provider<String> addressProvider,
      Provider<SecureLineConfigHolder> configProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert addressProvider != null;
    this.addressProvider = addressProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public ControllerApi get() {  
    // All three providers are read when get() is called, so a changed server URL reaches only API
    // instances built after the change. A null result throws NullPointerException with the quoted
    // message.
    return Preconditions.checkNotNull(
        module.provideControllerApi(contextProvider.get(), addressProvider.get(), configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ControllerApi> create(
      BackendModule module,
      Provider<Context> contextProvider,
      Provider<String> addressProvider,
      Provider<SecureLineConfigHolder> configProvider) {
    return new BackendControllerApiFactory(module, contextProvider, addressProvider, configProvider);
  }
}
