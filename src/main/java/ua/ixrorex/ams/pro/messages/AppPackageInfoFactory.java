/*
 * Dagger factory that builds an AppPackageInfo from the context provider.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPackageInfoFactory implements Factory<AppPackageInfo> {
  private final Provider<Context> contextProvider;

  public AppPackageInfoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPackageInfo get() {
    // Nothing is cached: each call runs createInstance, which pulls a context and builds a fresh
    // instance, repeating the package lookup.
    return createInstance();
  }

  public AppPackageInfo createInstance() {
    return new AppPackageInfo(contextProvider.get());
  }

  public static AppPackageInfoFactory create(Provider<Context> contextProvider) {
    return new AppPackageInfoFactory(contextProvider);
  }
}
