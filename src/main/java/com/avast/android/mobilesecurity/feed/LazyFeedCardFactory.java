/*
 * Builds an AdFeedLoader from the caller's listener and feed type. It adds a Lazy<Feed> and a
 * Lazy<FeedIdProvider> pulled from the providers, so the feed and the id lookup are created only
 * when the loader first calls get() on them.
 */
package com.avast.android.mobilesecurity.feed;

import com.avast.android.feed.Feed;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LazyFeedCardFactory {
  private final Provider<Lazy<Feed>> feedProvider;

  private final Provider<Lazy<FeedIdProvider>> feedIdProvider;

  @Inject
  public LazyFeedCardFactory(Provider<Lazy<Feed>> feedProvider,
      Provider<Lazy<FeedIdProvider>> feedIdProvider) {
    this.feedProvider = checkNotNull(feedProvider, 1);
    this.feedIdProvider = checkNotNull(feedIdProvider, 2);
  }

  public AdFeedLoader create(AdFeedLoader.FeedLoadListener mFeedListener, int mFeedType) {
    // Index 2 is the int feed type and is not checked. A null listener reports index 1, and a null
    // Lazy from either provider reports 3 or 4.
    return new AdFeedLoader(checkNotNull(mFeedListener, 1), mFeedType, checkNotNull(feedProvider.get(), 3), checkNotNull(feedIdProvider.get(), 4));
  }

  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
