/*
 * Supplies NetStatSource instances from NetStatModule for the injection graph. Each get resolves a
 * Context and a NetStatDatabase from their providers and hands both to the module. The factory
 * keeps only the module and the providers, not any source it has built.
 */
package com.avast.android.appinfo.usedresources.netstat;

import android.content.Context;

import com.avast.android.appinfo.usedresources.netstat.db.NetStatDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetStatSourceFactory implements Factory<NetStatSource> {
  private final NetStatModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NetStatDatabase> databaseProvider;

  public NetStatSourceFactory(NetStatModule module, Provider<Context> contextProvider,
      Provider<NetStatDatabase> databaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NetStatSource get() {
    return provideRepository();
  }

  public NetStatSource provideRepository() {
    // The context provider is resolved before the database provider, which matters if either has
    // side effects on first use. A null result from the module throws a NullPointerException with
    // this message. The factory does no caching of its own.
    return Preconditions.checkNotNull(module.provideNetStatSource(contextProvider.get(), databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetStatSourceFactory create(NetStatModule module,
      Provider<Context> contextProvider, Provider<NetStatDatabase> databaseProvider) {
    return new NetStatSourceFactory(module, contextProvider, databaseProvider);
  }
}
