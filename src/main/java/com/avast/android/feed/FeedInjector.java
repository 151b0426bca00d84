/*
 * Assigns eleven dependencies into fields of a Feed that this package can reach directly. Dagger
 * hands an object to injectMembers, which casts it and calls injectFields; that method reads each
 * Provider in a fixed order and passes the value to a matching static setter. The static setters
 * can also be called alone to set a single field without going through the providers. The injector
 * keeps nothing but the providers, so one injector can fill any number of Feed objects.
 */
package com.avast.android.feed;

import android.content.Context;

import com.avast.android.feed.conditions.ConsumedCardsManager;
import com.avast.android.feed.internal.KeyValueStore;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import ua.ixrorex.ams.pro.messages.CustomParametersManager;
import ua.ixrorex.ams.pro.messages.FeedConfigProvider;

/**
 * Implements the raw MembersInjector type, so injectMembers takes Object and the cast to Feed is
 * the only type check.
 */
public final class FeedInjector implements MembersInjector {
  /**
   * The field names keep the observer wording while the types are registries: this provider
   * supplies the FeedStatusRegistry, and the next one supplies the FeedListenerRegistry.
   */
  private Provider<FeedStatusRegistry> feedListenerObserverProvider;

  private Provider<FeedListenerRegistry> adListenerObserverProvider;

  private Provider<Context> contextProvider;

  private Provider<EventBus> busProvider;

  private Provider<ConsumedCardsManager> consumedCardsManagerProvider;

  private Provider<FeedModelCache> feedModelCacheProvider;

  private Provider<NativeAdCacheManager> nativeAdCacheProvider;

  private Provider<ApplicationActivityInterceptor> interceptorProvider;

  private Provider<FeedConfigProvider> feedConfigProvider;

  private Provider<CustomParametersManager> customParametersHolderProvider;

  private Provider<KeyValueStore> feedStorageProvider;

  /**
   * Providers are stored as given and not called here, so no value is resolved and no provider
   * failure can surface until injectFields runs.
   */
  public FeedInjector(
      Provider<FeedStatusRegistry> feedListenerObserverProvider,
      Provider<FeedListenerRegistry> adListenerObserverProvider,
      Provider<Context> contextProvider,
      Provider<EventBus> busProvider,
      Provider<ConsumedCardsManager> consumedCardsManagerProvider,
      Provider<FeedModelCache> feedModelCacheProvider,
      Provider<NativeAdCacheManager> nativeAdCacheProvider,
      Provider<ApplicationActivityInterceptor> interceptorProvider,
      Provider<FeedConfigProvider> feedConfigProvider,
      Provider<CustomParametersManager> customParametersHolderProvider,
      Provider<KeyValueStore> feedStorageProvider) {
    this.feedListenerObserverProvider = feedListenerObserverProvider;
    this.adListenerObserverProvider = adListenerObserverProvider;
    this.contextProvider = contextProvider;
    this.busProvider = busProvider;
    this.consumedCardsManagerProvider = consumedCardsManagerProvider;
    this.feedModelCacheProvider = feedModelCacheProvider;
    this.nativeAdCacheProvider = nativeAdCacheProvider;
    this.interceptorProvider = interceptorProvider;
    this.feedConfigProvider = feedConfigProvider;
    this.customParametersHolderProvider = customParametersHolderProvider;
    this.feedStorageProvider = feedStorageProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // Any object that is not a Feed fails here with a ClassCastException before a single field is
    // touched.
    injectFields((Feed) instance);
  }

  /**
   * Calls get() once per provider for each Feed; whether two Feeds receive the same object depends
   * on how each Provider is bound. If a get() throws partway, the fields set by earlier lines stay
   * set and the later fields keep their previous values.
   */
  public void injectFields(Feed instance) {
    injectFeedListenerObserver(instance, feedListenerObserverProvider.get());
    injectAdListenerObserver(instance, adListenerObserverProvider.get());
    injectContext(instance, contextProvider.get());
    injectBus(instance, busProvider.get());
    injectConsumedCardsManager(instance, consumedCardsManagerProvider.get());
    injectFeedModelCache(instance, feedModelCacheProvider.get());
    injectNativeAdCache(instance, nativeAdCacheProvider.get());
    injectApplicationActivityInterceptor(instance, interceptorProvider.get());
    injectFeedConfigProvider(instance, feedConfigProvider.get());
    injectCustomParametersHolder(instance, customParametersHolderProvider.get());
    injectFeedStorage(instance, feedStorageProvider.get());
  }

  /**
   * Each static setter overwrites its field unconditionally, null included, with no check that it
   * was unset.
   */
  public static void injectFeedListenerObserver(
      Feed instance, FeedStatusRegistry mFeedListenerObserver) {
    instance.mFeedListenerObserver = mFeedListenerObserver;
  }

  public static void injectAdListenerObserver(
      Feed instance, FeedListenerRegistry mAdListenerObserver) {
    instance.mAdListenerObserver = mAdListenerObserver;
  }

  public static void injectContext(
      Feed instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectBus(
      Feed instance, EventBus mBus) {
    instance.mBus = mBus;
  }

  public static void injectConsumedCardsManager(
      Feed instance, ConsumedCardsManager mConsumedCardsManager) {
    instance.mConsumedCardsManager = mConsumedCardsManager;
  }

  public static void injectFeedModelCache(
      Feed instance, FeedModelCache mFeedModelCache) {
    instance.mFeedModelCache = mFeedModelCache;
  }

  public static void injectNativeAdCache(
      Feed instance, NativeAdCacheManager mNativeAdCache) {
    instance.mNativeAdCache = mNativeAdCache;
  }

  public static void injectApplicationActivityInterceptor(
      Feed instance,
      ApplicationActivityInterceptor mApplicationActivityInterceptor) {
    instance.mApplicationActivityInterceptor = mApplicationActivityInterceptor;
  }

  public static void injectFeedConfigProvider(
      Feed instance, FeedConfigProvider mFeedConfigProvider) {
    instance.mFeedConfigProvider = mFeedConfigProvider;
  }

  public static void injectCustomParametersHolder(
      Feed instance, CustomParametersManager mCustomParametersHolder) {
    instance.mCustomParametersHolder = mCustomParametersHolder;
  }

  /**
   * Same plain assignment as the other setters; the KeyValueStore lands in the field named
   * mFeedStorage.
   */
  public static void injectFeedStorage(Feed instance, KeyValueStore mFeedStorage) {
    instance.mFeedStorage = mFeedStorage;
  }
}
