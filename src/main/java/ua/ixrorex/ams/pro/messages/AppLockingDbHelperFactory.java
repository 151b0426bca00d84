/*
 * Dagger factory that builds an AppLockingDbHelper from the injected Context provider; get and
 * createHelper both construct a fresh instance on every call, and create is the static way to
 * obtain the factory.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLockingDbHelperFactory implements Factory<AppLockingDbHelper> {
  private final Provider<Context> contextProvider;

  public AppLockingDbHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppLockingDbHelper get() {
    return createHelper();
  }

  public AppLockingDbHelper createHelper() {
    return new AppLockingDbHelper(contextProvider.get());
  }

  public static AppLockingDbHelperFactory create(Provider<Context> contextProvider) {
    return new AppLockingDbHelperFactory(contextProvider);
  }
}
