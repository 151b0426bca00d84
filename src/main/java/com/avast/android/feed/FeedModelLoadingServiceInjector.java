/*
 * Fills fifteen fields of a FeedModelLoadingService from providers: the Feed, the file cache and
 * network loaders, the string parser, the event bus, an Executor, two configuration objects, the
 * model and native ad caches, device parameters, custom parameters and two timeout values.
 * injectMembers casts the incoming Object and delegates to injectFields, which reads every
 * provider once and routes each value through a static setter that does a single field assignment.
 * The injector keeps only the providers, so it can serve many service instances, and the public
 * setters allow setting one field directly.
 */
package com.avast.android.feed;

import com.avast.android.feed.internal.FeedParser;
import com.avast.android.feed.internal.device.di.DeviceComponentHolder;
import com.avast.android.feed.internal.loaders.FeedCache;
import com.avast.android.feed.internal.loaders.NetworkFeedDataLoader;
import com.avast.android.feed.nativead.NativeAdCache;

import dagger.MembersInjector;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import ua.ixrorex.ams.pro.messages.CustomParametersManager;
import ua.ixrorex.ams.pro.messages.FeedConfigProvider;

/**
 * Raw MembersInjector, so the cast in injectMembers is the only type check.
 */
public final class FeedModelLoadingServiceInjector implements MembersInjector {
  private Provider<Feed> feedProvider;

  /**
   * The FeedCache type is held under the fileFeedDataLoader name here and ends up in
   * mFileFeedDataLoader on the service.
   */
  private Provider<FeedCache> fileFeedDataLoaderProvider;

  private Provider<NetworkFeedDataLoader> networkFeedDataLoaderProvider;

  private Provider<FeedParser<String>> deserializerProvider;

  private Provider<EventBus> busProvider;

  private Provider<Executor> feedExecutorProvider;

  private Provider<FeedConfig> feedConfigProvider;

  /**
   * Two config providers sit side by side: feedConfigProvider yields FeedConfig, while
   * feedConfigHolderProvider yields the FeedConfigProvider type and feeds
   * injectFeedConfigProvider.
   */
  private Provider<FeedConfigProvider> feedConfigHolderProvider;

  private Provider<FeedModelCache> feedModelCacheProvider;

  private Provider<NativeAdCacheManager> nativeAdCacheProvider;

  private Provider<NativeAdCache> nativeAdCacheDumperProvider;

  private Provider<DeviceComponentHolder> paramsComponentHolderProvider;

  private Provider<CustomParametersManager> customParametersHolderProvider;

  /**
   * Boxed Long providers; their values are unboxed when passed to the long-typed setters below.
   */
  private Provider<Long> feedModelTimeoutProvider;

  private Provider<Long> badNetworkTimeoutProvider;

  /**
   * Stores the providers without calling them, so a failing provider surfaces only in
   * injectFields.
   */
  public FeedModelLoadingServiceInjector(
      Provider<Feed> feedProvider,
      Provider<FeedCache> fileFeedDataLoaderProvider,
      Provider<NetworkFeedDataLoader> networkFeedDataLoaderProvider,
      Provider<FeedParser<String>> deserializerProvider,
      Provider<EventBus> busProvider,
      Provider<Executor> feedExecutorProvider,
      Provider<FeedConfig> feedConfigProvider,
      Provider<FeedConfigProvider> feedConfigHolderProvider,
      Provider<FeedModelCache> feedModelCacheProvider,
      Provider<NativeAdCacheManager> nativeAdCacheProvider,
      Provider<NativeAdCache> nativeAdCacheDumperProvider,
      Provider<DeviceComponentHolder> paramsComponentHolderProvider,
      Provider<CustomParametersManager> customParametersHolderProvider,
      Provider<Long> feedModelTimeoutProvider,
      Provider<Long> badNetworkTimeoutProvider) {
    this.feedProvider = feedProvider;
    this.fileFeedDataLoaderProvider = fileFeedDataLoaderProvider;
    this.networkFeedDataLoaderProvider = networkFeedDataLoaderProvider;
    this.deserializerProvider = deserializerProvider;
    this.busProvider = busProvider;
    this.feedExecutorProvider = feedExecutorProvider;
    this.feedConfigProvider = feedConfigProvider;
    this.feedConfigHolderProvider = feedConfigHolderProvider;
    this.feedModelCacheProvider = feedModelCacheProvider;
    this.nativeAdCacheProvider = nativeAdCacheProvider;
    this.nativeAdCacheDumperProvider = nativeAdCacheDumperProvider;
    this.paramsComponentHolderProvider = paramsComponentHolderProvider;
    this.customParametersHolderProvider = customParametersHolderProvider;
    this.feedModelTimeoutProvider = feedModelTimeoutProvider;
    this.badNetworkTimeoutProvider = badNetworkTimeoutProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // A non-service object throws ClassCastException here, before any field is assigned.
    injectFields((FeedModelLoadingService) instance);
  }

  /**
   * Order matters on partial failure: if a provider throws midway, the service's earlier fields
   * are already set and the rest keep their old values.
   */
  public void injectFields(FeedModelLoadingService instance) {
    // Each injection asks the Feed provider for a value; whether every service gets the same Feed
    // depends on that provider's binding.
    injectFeed(instance, feedProvider.get());
    injectFileFeedDataLoader(instance, fileFeedDataLoaderProvider.get());
    injectNetworkFeedDataLoader(instance, networkFeedDataLoaderProvider.get());
    injectDeserializer(instance, deserializerProvider.get());
    injectBus(instance, busProvider.get());
    injectFeedExecutor(instance, feedExecutorProvider.get());
    injectFeedConfig(instance, feedConfigProvider.get());
    injectFeedConfigProvider(instance, feedConfigHolderProvider.get());
    injectFeedModelCache(instance, feedModelCacheProvider.get());
    injectNativeAdCache(instance, nativeAdCacheProvider.get());
    injectNativeAdCacheDumper(instance, nativeAdCacheDumperProvider.get());
    injectParamsComponentHolder(instance, paramsComponentHolderProvider.get());
    injectCustomParametersHolder(instance, customParametersHolderProvider.get());
    // A null from either Long provider throws NullPointerException at this call, because the boxed
    // value is unboxed into the long parameter; the timeout field then keeps its prior value.
    injectFeedModelTimeoutMillis(instance, feedModelTimeoutProvider.get());
    injectBadNetworkTimeout(instance, badNetworkTimeoutProvider.get());
  }

  public static void injectFeed(
      FeedModelLoadingService instance, Feed mFeed) {
    instance.mFeed = mFeed;
  }

  public static void injectFileFeedDataLoader(
      FeedModelLoadingService instance, FeedCache mFileFeedDataLoader) {
    instance.mFileFeedDataLoader = mFileFeedDataLoader;
  }

  public static void injectNetworkFeedDataLoader(
      FeedModelLoadingService instance, NetworkFeedDataLoader mNetworkFeedDataLoader) {
    instance.mNetworkFeedDataLoader = mNetworkFeedDataLoader;
  }

  public static void injectDeserializer(
      FeedModelLoadingService instance, FeedParser<String> mDeserializer) {
    instance.mDeserializer = mDeserializer;
  }

  public static void injectBus(
      FeedModelLoadingService instance, EventBus mBus) {
    instance.mBus = mBus;
  }

  public static void injectFeedExecutor(
      FeedModelLoadingService instance, Executor mFeedExecutor) {
    instance.mFeedExecutor = mFeedExecutor;
  }

  public static void injectFeedConfig(
      FeedModelLoadingService instance, FeedConfig mFeedConfig) {
    instance.mFeedConfig = mFeedConfig;
  }

  public static void injectFeedConfigProvider(
      FeedModelLoadingService instance, FeedConfigProvider mFeedConfigProvider) {
    instance.mFeedConfigProvider = mFeedConfigProvider;
  }

  public static void injectFeedModelCache(
      FeedModelLoadingService instance, FeedModelCache mFeedModelCache) {
    instance.mFeedModelCache = mFeedModelCache;
  }

  public static void injectNativeAdCache(
      FeedModelLoadingService instance, NativeAdCacheManager mNativeAdCache) {
    instance.mNativeAdCache = mNativeAdCache;
  }

  public static void injectNativeAdCacheDumper(
      FeedModelLoadingService instance, NativeAdCache mNativeAdCacheDumper) {
    instance.mNativeAdCacheDumper = mNativeAdCacheDumper;
  }

  public static void injectParamsComponentHolder(
      FeedModelLoadingService instance, DeviceComponentHolder mParamsComponentHolder) {
    instance.mParamsComponentHolder = mParamsComponentHolder;
  }

  public static void injectCustomParametersHolder(
      FeedModelLoadingService instance, CustomParametersManager mCustomParametersHolder) {
    instance.mCustomParametersHolder = mCustomParametersHolder;
  }

  /**
   * Takes a primitive long, so the service field can never be null; the value is stored as is with
   * no range check, so zero or a negative number passes straight through.
   */
  public static void injectFeedModelTimeoutMillis(
      FeedModelLoadingService instance, long mFeedModelTimeoutMillis) {
    instance.mFeedModelTimeoutMillis = mFeedModelTimeoutMillis;
  }

  /**
   * Same unchecked long assignment as above; no unit conversion happens here, and the value lands
   * exactly as the provider gave it.
   */
  public static void injectBadNetworkTimeout(
      FeedModelLoadingService instance, long mBadNetworkTimeout) {
    instance.mBadNetworkTimeout = mBadNetworkTimeout;
  }
}
