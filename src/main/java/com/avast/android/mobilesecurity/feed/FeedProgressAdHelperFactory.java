/*
 * Builds a FeedProgressAdHelper from five caller-supplied values. On every call it adds the
 * application Context and a LazyFeedCardFactory, both pulled from injected providers.
 */
package com.avast.android.mobilesecurity.feed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.avast.android.dagger.Application;

import javax.inject.Inject;
import javax.inject.Provider;

public final class FeedProgressAdHelperFactory {
  private final Provider<Context> contextProvider;

  private final Provider<LazyFeedCardFactory> feedProvider;

  @Inject
  public FeedProgressAdHelperFactory(@Application Provider<Context> contextProvider,
      Provider<LazyFeedCardFactory> feedProvider) {
    // The providers themselves are checked once, here. The values they return are checked again on
    // each createHelper call.
    this.contextProvider = checkNotNull(contextProvider, 1);
    this.feedProvider = checkNotNull(feedProvider, 2);
  }

  public FeedProgressAdHelper createHelper(android.arch.lifecycle.Lifecycle lifecycle,
      FeedProgressAdHelper.Callback callback, RecyclerView adContainer, int mode,
      FeedProgressAdHelper.Duration duration) {
    // The indices follow the helper's parameter positions. Position 4 is the primitive mode and is
    // skipped, so a null argument reports 1, 2, 3, 5, 6 or 7.
    return new FeedProgressAdHelper(checkNotNull(lifecycle, 1), checkNotNull(callback, 2), checkNotNull(adContainer, 3), mode, checkNotNull(duration, 5), checkNotNull(contextProvider.get(), 6), checkNotNull(feedProvider.get(), 7));
  }

  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
