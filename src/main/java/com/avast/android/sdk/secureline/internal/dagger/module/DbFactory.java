/*
 * Supplies the location repository. On each get() call it reads a Context and the general
 * preference store from their providers and passes them to DbModule.provideDatabase.
 */
package com.avast.android.sdk.secureline.internal.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.SecureLinePrefs;
import com.avast.android.sdk.secureline.internal.db.LocationRepository;

public final class DbFactory implements Factory<LocationRepository> {
  private final DbModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SecureLinePrefs> storeProvider;

  public DbFactory(
      DbModule module,
      Provider<Context> contextProvider,
      Provider<SecureLinePrefs> storeProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
  }

  @Override
  public LocationRepository get() {  
    // No instance is cached here, so each call builds a new repository. A null result throws
    // NullPointerException with the quoted message.
    return Preconditions.checkNotNull(
        module.provideDatabase(contextProvider.get(), storeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationRepository> create(
      DbModule module,
      Provider<Context> contextProvider,
      Provider<SecureLinePrefs> storeProvider) {
    return new DbFactory(module, contextProvider, storeProvider);
  }
}
