package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for StorageStatsFetcher. It creates a new fetcher per get().
 */
public final class StorageStatsFetcherFactory implements Factory<StorageStatsFetcher> {

  private final Provider<Context> contextProvider;

  /**
   * Each call builds a fetcher with the provider's current Context.
   */
  @Override

  public StorageStatsFetcher get() {

      return createFetcher();

      }

  public StorageStatsFetcherFactory(Provider<Context> contextProvider) {

    this.contextProvider = contextProvider;

  }

  public StorageStatsFetcher createFetcher(){

    return

        new StorageStatsFetcher(

            contextProvider.get()

            );

  }

  public static StorageStatsFetcherFactory create(Provider<Context> contextProvider) {

    return new StorageStatsFetcherFactory(contextProvider);

  }

}
