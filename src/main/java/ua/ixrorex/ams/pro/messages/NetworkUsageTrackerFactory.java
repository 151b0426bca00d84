package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for StorageStatsFetcher. It creates a new fetcher per get().
 */
public final class NetworkUsageTrackerFactory implements Factory<StorageStatsFetcher> {

  private final Provider<Context> context;

  /**
   * Each call builds a fetcher with the provider's current Context.
   */
  @Override

  public StorageStatsFetcher get() {

      return createTracker();

      }

  public NetworkUsageTrackerFactory(Provider<Context> context) {

    this.context = context;

  }

  public StorageStatsFetcher createTracker(){

    return

        new StorageStatsFetcher(

            context.get()

            );

  }

  public static NetworkUsageTrackerFactory create(Provider<Context> context) {

    return new NetworkUsageTrackerFactory(context);

  }

}
