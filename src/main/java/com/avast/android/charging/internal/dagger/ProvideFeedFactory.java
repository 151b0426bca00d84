/*
 * Exposes AppModule.provideFeed as a Factory, rejecting a null feed with NullPointerException. The
 * component wraps this factory in DoubleCheck, so its value is cached after the first successful
 * get.
 */
package com.avast.android.charging.internal.dagger;

import com.avast.android.feed.Feed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideFeedFactory implements Factory<Feed> {
  private final AppModule module;

  public ProvideFeedFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Feed get() {
    return Preconditions.checkNotNull(
        module.provideFeed(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideFeedFactory create(AppModule module) {
    return new ProvideFeedFactory(module);
  }
}
