/*
 * Dagger factory that builds InstalledPackagesProviderImpl from a Context provider. Each get call
 * goes through newInstance, which asks the provider for a Context and constructs a new object, so
 * nothing is cached here. create is the static way to make the factory.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstalledPackagesProviderImpl_Factory implements Factory<InstalledPackagesProviderImpl> {

  private final Provider<Context> contextProvider;

  public InstalledPackagesProviderImpl_Factory(Provider<Context> contextProvider) {

    this.contextProvider = contextProvider;
  }

  @Override
  public InstalledPackagesProviderImpl get() {

    return newInstance();
  }

  public InstalledPackagesProviderImpl newInstance() {

    return new InstalledPackagesProviderImpl(contextProvider.get());
  }

  public static InstalledPackagesProviderImpl_Factory create(Provider<Context> contextProvider) {

    return new InstalledPackagesProviderImpl_Factory(contextProvider);
  }
}
