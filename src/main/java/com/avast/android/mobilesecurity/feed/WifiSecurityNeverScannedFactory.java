/*
 * Dagger Factory for the never-scanned Wi-Fi security variable provider. It takes the
 * WifiSecurityVariableProviderFactory from its Provider and a lazily resolved ScanInfoDao, and
 * passes both to FeedModule.provideWifiSecurityNeverScanned.
 */
package com.avast.android.mobilesecurity.feed;

import com.avast.android.feed.cards.variables.AbstractVariableProvider;
import com.avast.android.mobilesecurity.networksecurity.db.dao.ScanInfoDao;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.WifiSecurityVariableProviderFactory;

public final class WifiSecurityNeverScannedFactory implements Factory<AbstractVariableProvider<?>> {
  private final FeedModule feedModule;

  private final Provider<WifiSecurityVariableProviderFactory> variableProviderFactoryProvider;

  /**
   * Stored as a plain Provider and turned into a Lazy only inside get(), so building this factory
   * requests no DAO.
   */
  private final Provider<ScanInfoDao> scanInfoDaoProvider;

  public WifiSecurityNeverScannedFactory(FeedModule feedModule,
      Provider<WifiSecurityVariableProviderFactory> variableProviderFactoryProvider,
      Provider<ScanInfoDao> scanInfoDaoProvider) {
    this.feedModule = feedModule;
    this.variableProviderFactoryProvider = variableProviderFactoryProvider;
    this.scanInfoDaoProvider = scanInfoDaoProvider;
  }

  @Override
  public AbstractVariableProvider<?> get() {
    // DoubleCheck.lazy wraps the DAO Provider in a new Lazy on each get(). That Lazy resolves the
    // DAO on its first get() and returns the same instance afterwards. A null result from the
    // module throws NullPointerException.
    return Preconditions.checkNotNull(feedModule.provideWifiSecurityNeverScanned(variableProviderFactoryProvider.get(), DoubleCheck.lazy(scanInfoDaoProvider)),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WifiSecurityNeverScannedFactory create(FeedModule feedModule,
      Provider<WifiSecurityVariableProviderFactory> variableProviderFactoryProvider,
      Provider<ScanInfoDao> scanInfoDaoProvider) {
    return new WifiSecurityNeverScannedFactory(feedModule, variableProviderFactoryProvider, scanInfoDaoProvider);
  }
}
