/*
 * Dagger MembersInjector for AvastInterstitialActivity. It fills the event bus, the native ad
 * cache and the feed config from their providers. onCreate triggers this injection through
 * ComponentHolder before it reads mFeedConfig or touches the cache.
 */
package com.avast.android.feed.interstitial.ui;

import com.avast.android.feed.FeedConfig;
import com.avast.android.feed.NativeAdCacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AvastInterstitialActivity_MembersInjector
    implements MembersInjector<AvastInterstitialActivity> {
  private final Provider<EventBus> busProvider;

  private final Provider<NativeAdCacheManager> nativeAdCacheProvider;

  private final Provider<FeedConfig> feedConfigProvider;

  public AvastInterstitialActivity_MembersInjector(
      Provider<EventBus> busProvider,
      Provider<NativeAdCacheManager> nativeAdCacheProvider,
      Provider<FeedConfig> feedConfigProvider) {
    this.busProvider = busProvider;
    this.nativeAdCacheProvider = nativeAdCacheProvider;
    this.feedConfigProvider = feedConfigProvider;
  }

  public static MembersInjector<AvastInterstitialActivity> create(
      Provider<EventBus> busProvider,
      Provider<NativeAdCacheManager> nativeAdCacheProvider,
      Provider<FeedConfig> feedConfigProvider) {
    return new AvastInterstitialActivity_MembersInjector(busProvider, nativeAdCacheProvider, feedConfigProvider);
  }

  /**
   * The fields are assigned in the order bus, cache, config. Each provider's get() is called once
   * per injection.
   */
  @Override
  public void injectMembers(AvastInterstitialActivity instance) {
    injectMBus(instance, busProvider.get());
    injectMNativeAdCache(instance, nativeAdCacheProvider.get());
    injectMFeedConfig(instance, feedConfigProvider.get());
  }

  /**
   * Static setters like this one assign a single field without going through a provider.
   */
  public static void injectMBus(AvastInterstitialActivity instance, EventBus mBus) {
    instance.mBus = mBus;
  }

  public static void injectMNativeAdCache(AvastInterstitialActivity instance,
      NativeAdCacheManager mNativeAdCache) {
    instance.mNativeAdCache = mNativeAdCache;
  }

  public static void injectMFeedConfig(AvastInterstitialActivity instance,
      FeedConfig mFeedConfig) {
    instance.mFeedConfig = mFeedConfig;
  }
}
