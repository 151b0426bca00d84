/*
 * Fills the five injected fields of AbstractInterstitialAd from Dagger providers. injectMembers
 * does this for one instance, and the static inject methods let subclass injectors set the same
 * fields without an instance of this class.
 */
package com.avast.android.feed.interstitial;

import android.content.Context;

import com.avast.android.feed.FeedModelCache;
import com.avast.android.feed.NativeAdCacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import ua.ixrorex.ams.pro.messages.FeedConfigProvider;

public final class AbstractInterstitialAd_MembersInjector implements MembersInjector<AbstractInterstitialAd> {
  /**
   * One provider per injected field; each one is queried on every injectMembers call, so the
   * provider's scope decides whether ads share an instance.
   */
  private final Provider<EventBus> busProvider;
  private final Provider<FeedConfigProvider> configProvider;
  private final Provider<FeedModelCache> feedModelCacheProvider;
  private final Provider<Context> contextProvider;
  private final Provider<NativeAdCacheManager> nativeAdCacheProvider;
  public AbstractInterstitialAd_MembersInjector(Provider<EventBus> busProvider, Provider<FeedConfigProvider> configProvider, Provider<FeedModelCache> feedModelCacheProvider, Provider<Context> contextProvider, Provider<NativeAdCacheManager> nativeAdCacheProvider) {
    this.busProvider = busProvider;
    this.configProvider = configProvider;
    this.feedModelCacheProvider = feedModelCacheProvider;
    this.contextProvider = contextProvider;
    this.nativeAdCacheProvider = nativeAdCacheProvider;
  }

  /**
   * Static entry point, equivalent to calling the constructor.
   */
  public static MembersInjector<AbstractInterstitialAd> create(Provider<EventBus> busProvider, Provider<FeedConfigProvider> configProvider, Provider<FeedModelCache> feedModelCacheProvider, Provider<Context> contextProvider, Provider<NativeAdCacheManager> nativeAdCacheProvider) {
    return new AbstractInterstitialAd_MembersInjector(busProvider, configProvider, feedModelCacheProvider, contextProvider, nativeAdCacheProvider);
  }

  /**
   * Calls each provider once and assigns the result to the matching field. No field depends on
   * another, so the order does not matter, and no value is checked for null.
   */
  @Override
  public void injectMembers(AbstractInterstitialAd instance) {
    injectMBus(instance, busProvider.get());
    injectMFeedConfigProvider(instance, configProvider.get());
    injectMFeedModelCache(instance, feedModelCacheProvider.get());
    injectMContext(instance, contextProvider.get());
    injectMNativeAdCache(instance, nativeAdCacheProvider.get());
  }

  /**
   * Assigns the package-private field directly, which works only from the same package;
   * AvastInterstitialAd_MembersInjector reuses these setters for the inherited fields.
   */
  public static void injectMBus(AbstractInterstitialAd instance, EventBus mBus) {
    instance.mBus = mBus;
  }

  public static void injectMFeedConfigProvider(AbstractInterstitialAd instance, FeedConfigProvider mFeedConfigProvider) {
    instance.mFeedConfigProvider = mFeedConfigProvider;
  }

  public static void injectMFeedModelCache(AbstractInterstitialAd instance, FeedModelCache mFeedModelCache) {
    instance.mFeedModelCache = mFeedModelCache;
  }

  /**
   * This context comes from the component like the other fields; nothing ties it to the Context
   * that is later passed to load or show.
   */
  public static void injectMContext(AbstractInterstitialAd instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMNativeAdCache(AbstractInterstitialAd instance, NativeAdCacheManager mNativeAdCache) {
    instance.mNativeAdCache = mNativeAdCache;
  }
}
