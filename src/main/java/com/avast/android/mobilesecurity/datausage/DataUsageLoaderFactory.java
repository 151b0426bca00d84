/*
 * Dagger factory for DataUsageLoader. get() delegates to provideDataUsageLoader(), which takes one
 * value from each of the four providers and passes them to DataUsageModule.provideDataUsageLoader.
 * The module chooses the concrete loader by API level, and this factory forwards that choice
 * without caching it.
 */
package com.avast.android.mobilesecurity.datausage;

import android.content.Context;

import com.avast.android.mobilesecurity.app.datausage.loader.DataUsageLoader;
import com.avast.android.mobilesecurity.datausage.db.dao.DataUsageDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.NetworkUsageProvider;
import ua.ixrorex.ams.pro.messages.Settings2;

public final class DataUsageLoaderFactory implements Factory<DataUsageLoader> {
  private final DataUsageModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Settings2> settingsProvider;

  private final Provider<DataUsageDao> daoProvider;

  private final Provider<NetworkUsageProvider> statsProvider;

  public DataUsageLoaderFactory(
      DataUsageModule module,
      Provider<Context> contextProvider,
      Provider<Settings2> settingsProvider,
      Provider<DataUsageDao> daoProvider,
      Provider<NetworkUsageProvider> statsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.daoProvider = daoProvider;
    this.statsProvider = statsProvider;
  }

  @Override
  public DataUsageLoader get() {
    return provideDataUsageLoader();
  }

  public static DataUsageLoaderFactory create(
      DataUsageModule module,
      Provider<Context> contextProvider,
      Provider<Settings2> settingsProvider,
      Provider<DataUsageDao> daoProvider,
      Provider<NetworkUsageProvider> statsProvider) {
    return new DataUsageLoaderFactory(
        module, contextProvider, settingsProvider, daoProvider, statsProvider);
  }

  /**
   * All four dependencies are requested before the module decides, so the network usage provider
   * is fetched even below M, where the chosen loader does not take it. A null result raises a
   * NullPointerException carrying the message below.
   */
  public DataUsageLoader provideDataUsageLoader() {
    return Preconditions.checkNotNull(
        module.provideDataUsageLoader(
            contextProvider.get(), settingsProvider.get(), daoProvider.get(), statsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
