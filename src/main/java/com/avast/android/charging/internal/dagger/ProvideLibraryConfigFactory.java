/*
 * Exposes AppModule.getLibraryConfig as a Factory. get returns the config the module was built
 * with, or throws NullPointerException if that is null. The component caches it and passes it to
 * the reporter, the manager and the default fragment.
 */
package com.avast.android.charging.internal.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.avast.android.charging.LibraryConfig;

public final class ProvideLibraryConfigFactory implements Factory<LibraryConfig> {
  private final AppModule module;

  public ProvideLibraryConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LibraryConfig get() {
    return Preconditions.checkNotNull(
        module.getLibraryConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideLibraryConfigFactory create(AppModule module) {
    return new ProvideLibraryConfigFactory(module);
  }
}
