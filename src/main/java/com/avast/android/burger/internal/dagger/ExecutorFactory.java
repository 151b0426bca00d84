/*
 * Dagger factory for the VersionFilter binding; it delegates to BurgerModule.provideExecutor.
 */
package com.avast.android.burger.internal.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ua.ixrorex.ams.pro.messages.VersionFilter;

public final class ExecutorFactory implements Factory<VersionFilter> {
  private final BurgerModule module;

  public ExecutorFactory(BurgerModule module) {
    this.module = module;
  }

  @Override
  public VersionFilter get() {
    return provideExecutor();
  }

  public VersionFilter provideExecutor() {
    // This factory calls the module on every get and rejects a null result; it does no caching of
    // its own.
    return Preconditions.checkNotNull(module.provideExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ExecutorFactory create(BurgerModule module) {
    return new ExecutorFactory(module);
  }
}
