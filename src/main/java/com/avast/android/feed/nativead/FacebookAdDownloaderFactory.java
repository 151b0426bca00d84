/*
 * Dagger factory for FacebookAdDownloader. The constructor only stores eight providers. get()
 * builds a fresh downloader and injects context, bus, executor, feed, cache manager, config
 * provider, resource loader and a lazily resolved correlator provider. Every provider is queried
 * again on each get() call, so instances share only what the providers themselves return as shared
 * objects.
 */
package com.avast.android.feed.nativead;

import android.content.Context;

import com.avast.android.feed.Feed;
import com.avast.android.feed.NativeAdCacheManager;
import com.avast.android.feed.internal.loaders.CardResourceLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import ua.ixrorex.ams.pro.messages.CorrelatorProvider;
import ua.ixrorex.ams.pro.messages.FeedConfigProvider;

public final class FacebookAdDownloaderFactory implements Factory<FacebookAdDownloader> {
  private Provider<Context> context;

  private Provider<EventBus> eventBus;

  private Provider<Executor> executor;

  private Provider<Feed> feed;

  private Provider<NativeAdCacheManager> cache;

  private Provider<FeedConfigProvider> settings;

  private Provider<CardResourceLoader> loader;

  private Provider<CorrelatorProvider> correlatorProvider;

  public FacebookAdDownloaderFactory(
      Provider<Context> context,
      Provider<EventBus> eventBus,
      Provider<Executor> executor,
      Provider<Feed> feed,
      Provider<NativeAdCacheManager> cache,
      Provider<FeedConfigProvider> settings,
      Provider<CardResourceLoader> loader,
      Provider<CorrelatorProvider> correlatorProvider) {
    this.context = context;
    this.eventBus = eventBus;
    this.executor = executor;
    this.feed = feed;
    this.cache = cache;
    this.settings = settings;
    this.loader = loader;
    this.correlatorProvider = correlatorProvider;
  }

  @Override
  public FacebookAdDownloader get() {
    FacebookAdDownloader instance = new FacebookAdDownloader();
    MembersInjectorImpl.injectContext(instance, context.get());
    MembersInjectorImpl.injectBus(instance, eventBus.get());
    MembersInjectorImpl.injectExecutor(instance, executor.get());
    MembersInjectorImpl.injectFeed(instance, feed.get());
    MembersInjectorImpl.injectNativeAdCache(instance, cache.get());
    MembersInjectorImpl.injectConfigProvider(instance, settings.get());
    MembersInjectorImpl.injectResourceResolver(instance, loader.get());
    // Wrapping in DoubleCheck.lazy means the correlator provider is first asked only when the
    // downloader uses it, and the result is kept for this instance's later uses.
    MembersInjectorImpl.injectCorrelatorProvider(instance, DoubleCheck.lazy(correlatorProvider));
    return instance;
  }

  public static FacebookAdDownloader newFacebookAdDownloader() {
    // Skips all injection, so the returned object has none of the fields that get() sets.
    return new FacebookAdDownloader();
  }
}
