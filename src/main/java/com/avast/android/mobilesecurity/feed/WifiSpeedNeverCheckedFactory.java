/*
 * Dagger Factory for the never-checked Wi-Fi speed variable provider. It passes the
 * WifiSpeedCheckVariableProviderFactory and a lazily resolved WifiSpeedCheckDao to
 * FeedModule.provideWifiSpeedNeverChecked.
 */
package com.avast.android.mobilesecurity.feed;

import com.avast.android.feed.cards.variables.AbstractVariableProvider;
import com.avast.android.mobilesecurity.networksecurity.db.dao.WifiSpeedCheckDao;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.WifiSpeedCheckVariableProviderFactory;

public final class WifiSpeedNeverCheckedFactory implements Factory<AbstractVariableProvider<?>> {
  private final FeedModule feedModule;

  private final Provider<WifiSpeedCheckVariableProviderFactory> variableProviderFactoryProvider;

  /**
   * Kept as a Provider, so building this factory requests no WifiSpeedCheckDao.
   */
  private final Provider<WifiSpeedCheckDao> wifiSpeedCheckDaoProvider;

  public WifiSpeedNeverCheckedFactory(FeedModule feedModule,
      Provider<WifiSpeedCheckVariableProviderFactory> variableProviderFactoryProvider,
      Provider<WifiSpeedCheckDao> wifiSpeedCheckDaoProvider) {
    this.feedModule = feedModule;
    this.variableProviderFactoryProvider = variableProviderFactoryProvider;
    this.wifiSpeedCheckDaoProvider = wifiSpeedCheckDaoProvider;
  }

  @Override
  public AbstractVariableProvider<?> get() {
    // A new DoubleCheck Lazy is built on every get(). It fetches the DAO from the Provider on
    // first use and then reuses it. The module is called again on every get(), and a null result
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(feedModule.provideWifiSpeedNeverChecked(variableProviderFactoryProvider.get(), DoubleCheck.lazy(wifiSpeedCheckDaoProvider)),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WifiSpeedNeverCheckedFactory create(FeedModule feedModule,
      Provider<WifiSpeedCheckVariableProviderFactory> variableProviderFactoryProvider,
      Provider<WifiSpeedCheckDao> wifiSpeedCheckDaoProvider) {
    return new WifiSpeedNeverCheckedFactory(feedModule, variableProviderFactoryProvider, wifiSpeedCheckDaoProvider);
  }
}
