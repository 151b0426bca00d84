/*
 * Creates NetworkSecurityResultsLoader instances, taking the SSID and gateway MAC from the caller
 * and the context and four DAOs from injected providers. Every argument is checked for null. A
 * null one throws NullPointerException naming its 1-based position: constructor positions for the
 * providers, loader-constructor positions in createLoader.
 */
package com.avast.android.mobilesecurity.app.networksecurity;

import android.content.Context;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.networksecurity.db.dao.IgnoredResultDao;
import com.avast.android.mobilesecurity.networksecurity.db.dao.NetworkSecurityResultDao;
import com.avast.android.mobilesecurity.networksecurity.db.dao.PromoResultDao;
import com.avast.android.mobilesecurity.networksecurity.db.dao.ScanInfoDao;

import javax.inject.Inject;
import javax.inject.Provider;

public final class NetworkSecurityResultsLoaderFactory {
  private final Provider<Context> contextProvider;

  private final Provider<ScanInfoDao> scanInfoDaoProvider;

  private final Provider<NetworkSecurityResultDao> resultDaoProvider;

  private final Provider<IgnoredResultDao> ignoredResultDaoProvider;

  private final Provider<PromoResultDao> promoResultDaoProvider;

  @Inject
  public NetworkSecurityResultsLoaderFactory(
      @Application Provider<Context> contextProvider,
      Provider<ScanInfoDao> scanInfoDaoProvider,
      Provider<NetworkSecurityResultDao> resultDaoProvider,
      Provider<IgnoredResultDao> ignoredResultDaoProvider,
      Provider<PromoResultDao> promoResultDaoProvider) {
    // These checks cover the providers themselves, not the objects they supply. Those are checked
    // again on each createLoader call.
    this.contextProvider = checkNonNullArgument(contextProvider, 1);
    this.scanInfoDaoProvider = checkNonNullArgument(scanInfoDaoProvider, 2);
    this.resultDaoProvider = checkNonNullArgument(resultDaoProvider, 3);
    this.ignoredResultDaoProvider = checkNonNullArgument(ignoredResultDaoProvider, 4);
    this.promoResultDaoProvider = checkNonNullArgument(promoResultDaoProvider, 5);
  }

  /**
   * The providers are read anew for each loader. Java evaluates the arguments left to right, so
   * createLoader(null, mac) throws with index 1 before any provider is called.
   */
  public NetworkSecurityResultsLoader createLoader(String ssid, String gatewayMac) {
    return new NetworkSecurityResultsLoader(
        checkNonNullArgument(ssid, 1),
        checkNonNullArgument(gatewayMac, 2),
        checkNonNullArgument(contextProvider.get(), 3),
        checkNonNullArgument(scanInfoDaoProvider.get(), 4),
        checkNonNullArgument(resultDaoProvider.get(), 5),
        checkNonNullArgument(ignoredResultDaoProvider.get(), 6),
        checkNonNullArgument(promoResultDaoProvider.get(), 7));
  }

  /**
   * Returning the argument unchanged lets each check wrap an assignment or constructor argument
   * inline.
   */
  private static <T> T checkNonNullArgument(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return arg;
  }
}
