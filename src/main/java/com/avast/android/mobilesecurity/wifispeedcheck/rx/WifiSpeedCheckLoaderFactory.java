/*
 * Creates WifiSpeedCheckLoader instances for a given network. It takes a DAO from the injected
 * provider on each call and fails fast with a NullPointerException on any null argument.
 */
package com.avast.android.mobilesecurity.wifispeedcheck.rx;

import com.avast.android.mobilesecurity.networksecurity.db.dao.WifiSpeedCheckDao;
import com.avast.android.mobilesecurity.networksecurity.rx.NetworkInfo2;

import javax.inject.Inject;
import javax.inject.Provider;

public final class WifiSpeedCheckLoaderFactory {
  private final Provider<WifiSpeedCheckDao> daoProvider;

  @Inject
  public WifiSpeedCheckLoaderFactory(Provider<WifiSpeedCheckDao> daoProvider) {
    this.daoProvider = requireNonNullArgument(daoProvider, 1);
  }

  public WifiSpeedCheckLoader createLoader(NetworkInfo2 checkRequest) {
    // Indexes 1 and 2 give the position of each argument in the loader's constructor.
    return new WifiSpeedCheckLoader(requireNonNullArgument(checkRequest, 1), requireNonNullArgument(daoProvider.get(), 2));
  }

  private static <T> T requireNonNullArgument(T argument, int index) {
    if (argument == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return argument;
  }
}
