/*
 * Builds a FeedLoaderAdapter from caller-supplied values (container view, lifecycle owner, feed
 * type) plus a LazyFeedCardFactory. A new LazyFeedCardFactory is pulled from the injected Provider
 * for each adapter.
 */
package com.avast.android.mobilesecurity.feed;

import android.view.View;

import javax.inject.Inject;
import javax.inject.Provider;

public final class FeedLoaderAdapterFactory {
  private final Provider<LazyFeedCardFactory> feedProvider;

  @Inject
  public FeedLoaderAdapterFactory(Provider<LazyFeedCardFactory> feedProvider) {
    this.feedProvider = checkNotNull(feedProvider, 1);
  }

  public FeedLoaderAdapter createFeedLoaderAdapter(View container, android.arch.lifecycle.LifecycleOwner lifecycleOwner, int feedType) {
    // The view gets no null check, while the lifecycle owner (index 2) and the provider's result
    // (index 4) do. Index 3 is the int feed type, which cannot be null.
    return new FeedLoaderAdapter(container, checkNotNull(lifecycleOwner, 2), feedType, checkNotNull(feedProvider.get(), 4));
  }

  /**
   * Returns its argument unchanged so the check can sit inline in an expression. The index is used
   * only in the exception message.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
