/*
 * A Dagger MembersInjector that fills the injected fields of an AbstractAdDownloader from one
 * Provider per dependency. injectMembers casts its argument and calls injectDownloader, which
 * takes one value from each provider. The static injectors each assign a single field, which works
 * because the fields are protected and this class is in the same package. The correlator is
 * wrapped so it is fetched only when first used.
 */
package com.avast.android.feed.nativead;

import android.content.Context;

import com.avast.android.feed.Feed;
import com.avast.android.feed.NativeAdCacheManager;
import com.avast.android.feed.internal.loaders.CardResourceLoader;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import ua.ixrorex.ams.pro.messages.CorrelatorProvider;
import ua.ixrorex.ams.pro.messages.FeedConfigProvider;

public final class MembersInjectorImpl implements MembersInjector {
    /**
     * Each provider is read on every injection, so all of them must be set before injectMembers
     * runs.
     */
    private Provider<Context> contextProvider;
    private Provider<EventBus> busProvider;
    private Provider<Executor> executorProvider;
    private Provider<NativeAdCacheManager> nativeAdCacheProvider;
    private Provider<Feed> feedProvider;
    private Provider<FeedConfigProvider> configProviderSource;
    private Provider<CardResourceLoader> resolverProvider;
    private Provider<CorrelatorProvider> correlatorProvider;

    @Override
    public void injectMembers(Object instance) {
        // Passing anything that is not an AbstractAdDownloader throws ClassCastException.
        AbstractAdDownloader target = (AbstractAdDownloader) instance;
        injectDownloader(target);
    }

    public void injectDownloader(AbstractAdDownloader instance) {
        injectContext(instance, contextProvider.get());
        injectBus(instance, busProvider.get());
        injectExecutor(instance, executorProvider.get());
        injectFeed(instance, feedProvider.get());
        injectNativeAdCache(instance, nativeAdCacheProvider.get());
        injectConfigProvider(instance, configProviderSource.get());
        injectResourceResolver(instance, resolverProvider.get());
        // DoubleCheck.lazy defers the correlator's get until the downloader first asks for it,
        // then caches that value for this downloader.
        injectCorrelatorProvider(instance, DoubleCheck.lazy(correlatorProvider));
    }

    public static void injectContext(AbstractAdDownloader instance, Context context) {
        instance.mContext = context;
    }

    public static void injectBus(AbstractAdDownloader instance, EventBus bus) {
        instance.mBus = bus;
    }

    public static void injectExecutor(AbstractAdDownloader instance, Executor executor) {
        instance.mFeedExecutor = executor;
    }

    public static void injectFeed(AbstractAdDownloader instance, Feed feed) {
        instance.mFeed = feed;
    }

    public static void injectNativeAdCache(AbstractAdDownloader instance, NativeAdCacheManager nativeAdCache) {
        instance.mNativeAdCache = nativeAdCache;
    }

    public static void injectConfigProvider(AbstractAdDownloader instance, FeedConfigProvider configProvider) {
        instance.mConfigProvider = configProvider;
    }

    public static void injectResourceResolver(AbstractAdDownloader instance, CardResourceLoader resourceResolver) {
        instance.mReflectingResourceResolver = resourceResolver;
    }

    public static void injectCorrelatorProvider(AbstractAdDownloader instance, Lazy<CorrelatorProvider> correlatorProvider) {
        instance.mCorrelatorProvider = correlatorProvider;
    }
}
