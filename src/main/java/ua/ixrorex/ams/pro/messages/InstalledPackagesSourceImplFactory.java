package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get builds a new provider, so the cached package list is not shared between instances this
 * factory returns.
 */
public final class InstalledPackagesSourceImplFactory implements Factory<InstalledPackagesSourceImpl> {
  private final Provider<Context> contextProvider;

  public InstalledPackagesSourceImplFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InstalledPackagesSourceImpl get() {
    return createInstance();
  }

  public InstalledPackagesSourceImpl createInstance() {
    // The context is taken from the provider at each creation, not when the factory is built.
    return new InstalledPackagesSourceImpl(contextProvider.get());
  }

  public static InstalledPackagesSourceImplFactory create(Provider<Context> contextProvider) {
    return new InstalledPackagesSourceImplFactory(contextProvider);
  }
}
