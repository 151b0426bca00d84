/*
 * Injects an AvastInterstitialAd in two steps. It first sets the five inherited fields through the
 * base injector's static setters, then the subclass's own two fields that share names with base
 * fields. The config and native ad cache providers are therefore queried twice per injection.
 */
package com.avast.android.feed.interstitial;

import android.content.Context;

import com.avast.android.feed.FeedModelCache;
import com.avast.android.feed.NativeAdCacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import ua.ixrorex.ams.pro.messages.FeedConfigProvider;

public final class AvastInterstitialAd_MembersInjector implements MembersInjector<AvastInterstitialAd> {
  /**
   * The same five providers as the base injector; the subclass fields have no separate provider.
   */
  private final Provider<EventBus> busProvider;
  private final Provider<FeedConfigProvider> configProvider;
  private final Provider<FeedModelCache> feedModelCacheProvider;
  private final Provider<Context> contextProvider;
  private final Provider<NativeAdCacheManager> nativeAdCacheProvider;
  public AvastInterstitialAd_MembersInjector(Provider<EventBus> busProvider, Provider<FeedConfigProvider> configProvider, Provider<FeedModelCache> feedModelCacheProvider, Provider<Context> contextProvider, Provider<NativeAdCacheManager> nativeAdCacheProvider) {
    this.busProvider = busProvider;
    this.configProvider = configProvider;
    this.feedModelCacheProvider = feedModelCacheProvider;
    this.contextProvider = contextProvider;
    this.nativeAdCacheProvider = nativeAdCacheProvider;
  }

  public static MembersInjector<AvastInterstitialAd> create(Provider<EventBus> busProvider, Provider<FeedConfigProvider> configProvider, Provider<FeedModelCache> feedModelCacheProvider, Provider<Context> contextProvider, Provider<NativeAdCacheManager> nativeAdCacheProvider) {
    return new AvastInterstitialAd_MembersInjector(busProvider, configProvider, feedModelCacheProvider, contextProvider, nativeAdCacheProvider);
  }

  /**
   * Both copies of the config and cache fields must be set. Base methods read the base fields and
   * AvastInterstitialAd's methods read its own, so skipping either leaves one side null.
   */
  @Override
  public void injectMembers(AvastInterstitialAd instance) {
    AbstractInterstitialAd_MembersInjector.injectMBus(instance, busProvider.get());
    AbstractInterstitialAd_MembersInjector.injectMFeedConfigProvider(instance, configProvider.get());
    AbstractInterstitialAd_MembersInjector.injectMFeedModelCache(instance, feedModelCacheProvider.get());
    AbstractInterstitialAd_MembersInjector.injectMContext(instance, contextProvider.get());
    AbstractInterstitialAd_MembersInjector.injectMNativeAdCache(instance, nativeAdCacheProvider.get());
    injectMFeedConfigProvider(instance, configProvider.get());
    injectMNativeAdCache(instance, nativeAdCacheProvider.get());
  }

  /**
   * Writes the field declared in AvastInterstitialAd, which hides the inherited field of the same
   * name.
   */
  public static void injectMFeedConfigProvider(AvastInterstitialAd instance, FeedConfigProvider mFeedConfigProvider) {
    instance.mFeedConfigProvider = mFeedConfigProvider;
  }

  /**
   * Sets the subclass's own cache field, which AvastInterstitialAd.load uses.
   */
  public static void injectMNativeAdCache(AvastInterstitialAd instance,
      NativeAdCacheManager mNativeAdCache) {
    instance.mNativeAdCache = mNativeAdCache;
  }
}
