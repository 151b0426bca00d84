/*
 * Provides the loading and parsing pieces of the feed and pulls in ApplicationModule and
 * ModelModule, and through ApplicationModule also ConfigModule, so a component built on it gets
 * their bindings too. All providers here except provideCardActionLoader are singletons.
 */
package com.avast.android.feed.internal.dagger;

import android.content.Context;

import com.avast.android.feed.internal.CardActionLoader;
import com.avast.android.feed.internal.FeedParser;
import com.avast.android.feed.internal.json.JsonDeserializer;
import com.avast.android.feed.internal.loaders.CardResourceLoader;
import com.avast.android.feed.internal.loaders.FeedCache;
import com.avast.android.feed.internal.loaders.FileStore;
import com.avast.android.feed.internal.loaders.NetworkFeedDataLoader;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.CorrelatorProvider;

@Module(includes = {ApplicationModule.class, ModelModule.class})
public class LoaderModule {

    @Singleton
    @Provides
    public FeedCache provideFeedCache(FileStore fileStore) {
        return new FeedCache(fileStore);
    }

    @Singleton
    @Provides
    public NetworkFeedDataLoader provideNetworkFeedDataLoader() {
        return new NetworkFeedDataLoader();
    }

    @Singleton
    @Provides
    public FeedParser<String> provideJsonDeserializer() {
        return new JsonDeserializer();
    }

    // Unscoped: every injection, and every CardActionLoaderFactory call, creates a new
    // CardResourceLoader on the given Context.
    @Provides
    public CardActionLoader provideCardActionLoader(Context context) {
        return new CardResourceLoader(context);
    }

    @Singleton
    @Provides
    public FileStore provideFileStore(Context context) {
        return new FileStore(context);
    }

    @Singleton
    @Provides
    public CorrelatorProvider provideCorrelatorProvider() {
        return new CorrelatorProvider();
    }


}
