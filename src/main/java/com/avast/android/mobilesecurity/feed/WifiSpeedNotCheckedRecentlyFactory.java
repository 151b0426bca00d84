/*
 * Dagger Factory for the not-checked-recently Wi-Fi speed variable provider. It feeds the
 * WifiSpeedCheckVariableProviderFactory and a lazily resolved WifiSpeedCheckDao into
 * FeedModule.provideWifiSpeedNotCheckedRecently.
 */
package com.avast.android.mobilesecurity.feed;

import com.avast.android.feed.cards.variables.AbstractVariableProvider;
import com.avast.android.mobilesecurity.networksecurity.db.dao.WifiSpeedCheckDao;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.WifiSpeedCheckVariableProviderFactory;

public final class WifiSpeedNotCheckedRecentlyFactory implements Factory<AbstractVariableProvider<?>> {
  private final FeedModule feedModule;

  private final Provider<WifiSpeedCheckVariableProviderFactory> variableProviderFactoryProvider;

  /**
   * Only the DAO Provider is kept here, so building this factory requests no WifiSpeedCheckDao.
   */
  private final Provider<WifiSpeedCheckDao> wifiSpeedCheckDaoProvider;

  public WifiSpeedNotCheckedRecentlyFactory(FeedModule feedModule,
      Provider<WifiSpeedCheckVariableProviderFactory> variableProviderFactoryProvider,
      Provider<WifiSpeedCheckDao> wifiSpeedCheckDaoProvider) {
    this.feedModule = feedModule;
    this.variableProviderFactoryProvider = variableProviderFactoryProvider;
    this.wifiSpeedCheckDaoProvider = wifiSpeedCheckDaoProvider;
  }

  @Override
  public AbstractVariableProvider<?> get() {
    // No caching happens in this class: each get() asks for the factory again, wraps the DAO
    // Provider in a fresh memoizing Lazy and calls the module again. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(feedModule.provideWifiSpeedNotCheckedRecently(variableProviderFactoryProvider.get(), DoubleCheck.lazy(wifiSpeedCheckDaoProvider)),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WifiSpeedNotCheckedRecentlyFactory create(FeedModule feedModule,
      Provider<WifiSpeedCheckVariableProviderFactory> variableProviderFactoryProvider,
      Provider<WifiSpeedCheckDao> wifiSpeedCheckDaoProvider) {
    return new WifiSpeedNotCheckedRecentlyFactory(feedModule, variableProviderFactoryProvider, wifiSpeedCheckDaoProvider);
  }
}
