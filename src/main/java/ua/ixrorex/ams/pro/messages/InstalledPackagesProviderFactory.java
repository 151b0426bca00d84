package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get builds a new provider, so the cached package list is not shared between instances this
 * factory returns.
 */
public final class InstalledPackagesProviderFactory implements Factory<InstalledPackagesProvider2> {
  private final Provider<Context> contextProvider;

  public InstalledPackagesProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InstalledPackagesProvider2 get() {
    return createInstance();
  }

  public InstalledPackagesProvider2 createInstance() {
    // The context is taken from the provider at each creation, not when the factory is built.
    return new InstalledPackagesProvider2(contextProvider.get());
  }

  public static InstalledPackagesProviderFactory create(Provider<Context> contextProvider) {
    return new InstalledPackagesProviderFactory(contextProvider);
  }
}
