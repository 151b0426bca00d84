/*
 * Wraps a BackendModule so Dagger can reach its provideBackend through the Factory interface.
 * get() delegates to provideBackend, which throws a NullPointerException with the message below if
 * the module returns null.
 */
package com.avast.android.networksecurity.internal.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ua.ixrorex.ams.pro.messages.EnvironmentProvider;

public final class BackendModuleFactory implements Factory {
  private final BackendModule module;

  public BackendModuleFactory(BackendModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideBackend();
  }

  public EnvironmentProvider provideBackend() {
    return Preconditions.checkNotNull(
        module.provideBackend(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator; each call wraps the given module in a new factory.
   */
  public static BackendModuleFactory create(BackendModule module) {
    return new BackendModuleFactory(module);
  }
}
