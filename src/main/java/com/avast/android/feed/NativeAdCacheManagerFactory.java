/*
 * Builds NativeAdCacheManager instances for the dependency injection graph from six providers, one
 * per constructor argument. get and createInstance read every provider at call time and construct
 * a new manager on each call, so returning a single instance is up to the caller. create only
 * wraps the constructor.
 */
package com.avast.android.feed;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import ua.ixrorex.ams.pro.messages.FeedConfigProvider;

import com.avast.android.feed.nativead.NativeAdLoader;

public final class NativeAdCacheManagerFactory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Supplies the cache timeout in milliseconds; createInstance unboxes it, so a null value fails
   * there with a NullPointerException.
   */
  private final Provider<Long> timeoutProvider;

  private final Provider<FeedConfigProvider> configProvider;

  private final Provider<FeedModelCache> feedModelCacheProvider;

  private final Provider<NativeAdLoader> nativeAdLoaderProvider;

  public NativeAdCacheManagerFactory(Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Long> timeoutProvider,
      Provider<FeedConfigProvider> configProvider,
      Provider<FeedModelCache> feedModelCacheProvider,
      Provider<NativeAdLoader> nativeAdLoaderProvider) {
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.timeoutProvider = timeoutProvider;
    this.configProvider = configProvider;
    this.feedModelCacheProvider = feedModelCacheProvider;
    this.nativeAdLoaderProvider = nativeAdLoaderProvider;
  }

  @Override
  public Object get() {
    return createInstance();
  }

  public NativeAdCacheManager createInstance() {
    return new NativeAdCacheManager(
        contextProvider.get(), eventBusProvider.get(), timeoutProvider.get().longValue(), configProvider.get(), feedModelCacheProvider.get(), nativeAdLoaderProvider.get());
  }

  public static NativeAdCacheManagerFactory create(Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Long> timeoutProvider,
      Provider<FeedConfigProvider> configProvider,
      Provider<FeedModelCache> feedModelCacheProvider,
      Provider<NativeAdLoader> nativeAdLoaderProvider) {
    return new NativeAdCacheManagerFactory(contextProvider, eventBusProvider, timeoutProvider, configProvider, feedModelCacheProvider, nativeAdLoaderProvider);
  }
}
