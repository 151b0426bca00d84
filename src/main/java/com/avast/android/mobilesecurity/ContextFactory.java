/*
 * Dagger factory that supplies the application Context from AppModule. get delegates to
 * provideContext, and checkNotNull rejects a null from the module with the given message.
 */
package com.avast.android.mobilesecurity;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final AppModule module;

  public ContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // Each get asks the module again, so any single-instance behaviour must come from the module
    // or the component.
    return provideContext();
  }

  public Context provideContext() {
    return Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Lets a component obtain the factory without calling the constructor directly.
   */
  public static ContextFactory create(AppModule module) {
    return new ContextFactory(module);
  }

  /** Proxies {@link AppModule#provideContext()}. */
  public static Context proxyProvideContext(AppModule module) {
    // Same null check as provideContext, but needs no factory instance. Keep the two in step if
    // either changes.
    return Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
