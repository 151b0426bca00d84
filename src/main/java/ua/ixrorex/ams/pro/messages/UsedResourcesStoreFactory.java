/*
 * Builds UsedResourcesStore for dependency injection. Each get or newInstance call pulls a Context
 * from the provider and constructs a new store. Sharing a single store is left to the caller's
 * scope.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsedResourcesStoreFactory implements Factory<UsedResourcesStore> {
  private final Provider<Context> contextProvider;

  public UsedResourcesStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UsedResourcesStore get() {
    return newInstance();
  }

  public static UsedResourcesStoreFactory create(Provider<Context> contextProvider) {
    return new UsedResourcesStoreFactory(contextProvider);
  }

  public UsedResourcesStore newInstance() {
    return new UsedResourcesStore(contextProvider.get());
  }
}
