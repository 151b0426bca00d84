/*
 * Sets the injected fields of an XPromoInterstitialAd from five providers. When injectMembers
 * runs, each provider is asked for a value. The bus, feed config provider, feed model cache,
 * context and a native ad cache go to the fields of AbstractInterstitialAd through its injector's
 * static setters. A second native ad cache value from the same provider goes to this class's own
 * mNativeAdCache.
 */
package com.avast.android.feed.cards;

import android.content.Context;

import com.avast.android.feed.FeedModelCache;
import com.avast.android.feed.NativeAdCacheManager;
import com.avast.android.feed.interstitial.AbstractInterstitialAd_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import ua.ixrorex.ams.pro.messages.FeedConfigProvider;

/**
 * Stores providers rather than values, so every injectMembers call fetches fresh values from them.
 */
public final class XPromoInterstitialAd_MembersInjector
    implements MembersInjector<XPromoInterstitialAd> {
  private final Provider<EventBus> busProvider;

  private final Provider<FeedConfigProvider> feedConfigProvider;

  private final Provider<FeedModelCache> feedModelCacheProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NativeAdCacheManager> nativeAdCacheProvider;

  public XPromoInterstitialAd_MembersInjector(
      Provider<EventBus> busProvider,
      Provider<FeedConfigProvider> feedConfigProvider,
      Provider<FeedModelCache> feedModelCacheProvider,
      Provider<Context> contextProvider,
      Provider<NativeAdCacheManager> nativeAdCacheProvider) {
    this.busProvider = busProvider;
    this.feedConfigProvider = feedConfigProvider;
    this.feedModelCacheProvider = feedModelCacheProvider;
    this.contextProvider = contextProvider;
    this.nativeAdCacheProvider = nativeAdCacheProvider;
  }

  /**
   * Factory with the same argument order as the constructor; the providers are stored without
   * checks.
   */
  public static MembersInjector<XPromoInterstitialAd> create(
      Provider<EventBus> busProvider,
      Provider<FeedConfigProvider> feedConfigProvider,
      Provider<FeedModelCache> feedModelCacheProvider,
      Provider<Context> contextProvider,
      Provider<NativeAdCacheManager> nativeAdCacheProvider) {
    return new XPromoInterstitialAd_MembersInjector(
        busProvider, feedConfigProvider, feedModelCacheProvider, contextProvider, nativeAdCacheProvider);
  }

  /**
   * The base-class fields are set first, then this class's own field; each get() call asks its
   * provider again, so the two cache fields each come from a separate call.
   */
  @Override
  public void injectMembers(XPromoInterstitialAd instance) {
    AbstractInterstitialAd_MembersInjector.injectMBus(instance, busProvider.get());
    AbstractInterstitialAd_MembersInjector.injectMFeedConfigProvider(instance, feedConfigProvider.get());
    AbstractInterstitialAd_MembersInjector.injectMFeedModelCache(instance, feedModelCacheProvider.get());
    AbstractInterstitialAd_MembersInjector.injectMContext(instance, contextProvider.get());
    AbstractInterstitialAd_MembersInjector.injectMNativeAdCache(instance, nativeAdCacheProvider.get());
    injectMNativeAdCache(instance, nativeAdCacheProvider.get());
  }

  /**
   * Writes the package-private field directly and can also be called on its own to set just the
   * cache.
   */
  public static void injectMNativeAdCache(XPromoInterstitialAd instance,
      NativeAdCacheManager mNativeAdCache) {
    instance.mNativeAdCache = mNativeAdCache;
  }
}
