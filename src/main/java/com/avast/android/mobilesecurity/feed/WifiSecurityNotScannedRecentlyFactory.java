/*
 * Dagger Factory for the not-scanned-recently Wi-Fi security variable provider. It combines the
 * WifiSecurityVariableProviderFactory and ScanInfoDao Providers through
 * FeedModule.provideWifiSecurityNotScannedRecently.
 */
package com.avast.android.mobilesecurity.feed;

import com.avast.android.feed.cards.variables.AbstractVariableProvider;
import com.avast.android.mobilesecurity.networksecurity.db.dao.ScanInfoDao;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.WifiSecurityVariableProviderFactory;

public final class WifiSecurityNotScannedRecentlyFactory implements Factory<AbstractVariableProvider<?>> {
  private final FeedModule feedModule;

  private final Provider<WifiSecurityVariableProviderFactory> variableProviderFactoryProvider;

  /**
   * Only the DAO Provider is kept here, so building this factory requests no ScanInfoDao.
   */
  private final Provider<ScanInfoDao> scanInfoDaoProvider;

  public WifiSecurityNotScannedRecentlyFactory(FeedModule feedModule,
      Provider<WifiSecurityVariableProviderFactory> variableProviderFactoryProvider,
      Provider<ScanInfoDao> scanInfoDaoProvider) {
    this.feedModule = feedModule;
    this.variableProviderFactoryProvider = variableProviderFactoryProvider;
    this.scanInfoDaoProvider = scanInfoDaoProvider;
  }

  @Override
  public AbstractVariableProvider<?> get() {
    // Each call makes a new variable provider that holds its own memoizing Lazy around the DAO
    // Provider, so the DAO is fetched at most once per Lazy. A null result from the module raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(feedModule.provideWifiSecurityNotScannedRecently(variableProviderFactoryProvider.get(), DoubleCheck.lazy(scanInfoDaoProvider)),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WifiSecurityNotScannedRecentlyFactory create(FeedModule feedModule,
      Provider<WifiSecurityVariableProviderFactory> variableProviderFactoryProvider,
      Provider<ScanInfoDao> scanInfoDaoProvider) {
    return new WifiSecurityNotScannedRecentlyFactory(feedModule, variableProviderFactoryProvider, scanInfoDaoProvider);
  }
}
