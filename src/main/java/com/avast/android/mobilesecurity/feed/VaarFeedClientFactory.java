/*
 * Dagger Factory for the named feed Client. It passes an AnalyticsHelper from its Provider to
 * FeedModule.provideVaarFeedClient.
 */
package com.avast.android.mobilesecurity.feed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.client.Client;

import ua.ixrorex.ams.pro.messages.AnalyticsHelper;

public final class VaarFeedClientFactory implements Factory<Client> {
  private final FeedModule feedModule;

  private final Provider<AnalyticsHelper> httpClientProvider;

  public VaarFeedClientFactory(FeedModule feedModule,
      Provider<AnalyticsHelper> httpClientProvider) {
    this.feedModule = feedModule;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public Client get() {
    // This class caches nothing, so every get() builds a new VaarHeaderClient through the module.
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(feedModule.provideVaarFeedClient(httpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VaarFeedClientFactory create(FeedModule feedModule,
      Provider<AnalyticsHelper> httpClientProvider) {
    return new VaarFeedClientFactory(feedModule, httpClientProvider);
  }
}
