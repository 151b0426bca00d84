/*
 * Supplies the FeedApi: get() pulls the HTTP Client and the FeedConfig from their providers and
 * passes both to FeedApiModule.provideFeedApi, which builds a RestAdapter and an API proxy from
 * them. Each call builds a new adapter, with endpoint, log level and client worked out at that
 * moment.
 */
package com.avast.android.feed.internal.dagger;

import com.avast.android.feed.FeedConfig;
import com.avast.android.feed.internal.server.FeedApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.client.Client;

public final class FeedApiFactory implements Factory {
    private final FeedApiModule feedApiModule;
    private final Provider<Client> clientProvider;
    private final Provider<FeedConfig> configProvider;

    @Override
    public Object get() {
        return this.createInstance();
    }

    public FeedApiFactory(FeedApiModule feedApiModule, Provider<Client> clientProvider, Provider<FeedConfig> configProvider) {
        this.feedApiModule = feedApiModule;
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
    }

    public FeedApi createInstance() {
        // Both providers are read before the module is called, so their failures surface before
        // any adapter is built.
        return Preconditions.checkNotNull(this.feedApiModule.provideFeedApi(this.clientProvider.get(), this.configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FeedApiFactory create(FeedApiModule feedApiModule, Provider<Client> clientProvider, Provider<FeedConfig> configProvider) {
        return new FeedApiFactory(feedApiModule, clientProvider, configProvider);
    }
}
