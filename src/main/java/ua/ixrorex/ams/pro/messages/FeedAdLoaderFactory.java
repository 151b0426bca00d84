/*
 * Dagger factory for FeedAdLoader: each get or createLoader call builds a new loader from the
 * current provider values. The Feed provider is wrapped with DoubleCheck.lazy, so Feed is not
 * requested until the loader first calls get on it, and that loader then reuses the same instance.
 * create is the static way to build the factory from the three providers.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.feed.Feed;
import com.avast.android.mobilesecurity.feed.FeedIdProvider;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedAdLoaderFactory implements Factory<FeedAdLoader> {
  private final Provider<LicenseCheckHelper> subscriptionManagerProvider;

  private final Provider<Feed> feedLazyProvider;

  private final Provider<FeedIdProvider> feedConfigProvider;

  public FeedAdLoaderFactory(
      Provider<LicenseCheckHelper> subscriptionManagerProvider,
      Provider<Feed> feedLazyProvider,
      Provider<FeedIdProvider> feedConfigProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.feedLazyProvider = feedLazyProvider;
    this.feedConfigProvider = feedConfigProvider;
  }

  @Override
  public FeedAdLoader get() {
    return createLoader();
  }

  public FeedAdLoader createLoader() {
    return new FeedAdLoader(
        subscriptionManagerProvider.get(),
        DoubleCheck.lazy(feedLazyProvider),
        feedConfigProvider.get());
  }

  public static FeedAdLoaderFactory create(
      Provider<LicenseCheckHelper> subscriptionManagerProvider,
      Provider<Feed> feedLazyProvider,
      Provider<FeedIdProvider> feedConfigProvider) {
    return new FeedAdLoaderFactory(subscriptionManagerProvider, feedLazyProvider, feedConfigProvider);
  }
}
