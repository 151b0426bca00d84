/*
 * Dagger factory for NetworkUsageProvider. get() calls provideNetworkStatsProvider(), which takes
 * the application Context from its provider and passes it to the module, where the API level picks
 * the implementation. A null from the module raises a NullPointerException with the given message,
 * and nothing is cached, so each get() calls the module again.
 */
package com.avast.android.mobilesecurity.datausage;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.NetworkUsageProvider;

public final class DataUsageStatsProviderFactory implements Factory<NetworkUsageProvider> {
  private final DataUsageModule module;

  private final Provider<Context> contextProvider;

  public DataUsageStatsProviderFactory(DataUsageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkUsageProvider get() {
    return provideNetworkStatsProvider();
  }

  public static DataUsageStatsProviderFactory create(
      DataUsageModule module, Provider<Context> contextProvider) {
    return new DataUsageStatsProviderFactory(module, contextProvider);
  }

  public NetworkUsageProvider provideNetworkStatsProvider() {
    return Preconditions.checkNotNull(
        module.provideNetworkStatsProvider(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
