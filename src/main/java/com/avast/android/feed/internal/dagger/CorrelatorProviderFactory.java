/*
 * Dagger provider that obtains a CorrelatorProvider from LoaderModule on each call, without
 * caching, and rejects a null result so callers never receive null.
 */
package com.avast.android.feed.internal.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ua.ixrorex.ams.pro.messages.CorrelatorProvider;

public final class CorrelatorProviderFactory implements Factory<CorrelatorProvider> {
  private final LoaderModule module;

  public CorrelatorProviderFactory(LoaderModule module) {
    this.module = module;
  }

  @Override
  public CorrelatorProvider get() {
    return provide();
  }

  /**
   * Calls the module again on every call; a null from provideCorrelatorProvider throws
   * NullPointerException with the message below.
   */
  public CorrelatorProvider provide() {
    return Preconditions.checkNotNull(
            module.provideCorrelatorProvider(),
            "Cannot return null from a non-@Nullable @Provides method"
    );
  }

  public static CorrelatorProviderFactory create(LoaderModule module) {
    return new CorrelatorProviderFactory(module);
  }
}
