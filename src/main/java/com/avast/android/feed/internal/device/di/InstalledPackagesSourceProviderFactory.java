/*
 * Dagger factory whose provide() is the whole path: query the Impl provider, pass the result to
 * the module, and null-check what comes back before returning it. get() and create() only delegate
 * or construct.
 */
package com.avast.android.feed.internal.device.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.InstalledPackagesSourceImpl;
import ua.ixrorex.ams.pro.messages.InstalledPackagesSource;

/**
 * Turns InstalledPackagesSourceImpl into InstalledPackagesSource through VanillaParamsModule. Each
 * get() fetches the source again; single-instance behaviour comes only from a DoubleCheck wrapper.
 */
public final class InstalledPackagesSourceProviderFactory implements Factory<InstalledPackagesSource> {
  /**
   * Shared module whose provideInstalledPackagesSource returns its argument, so the returned
   * source is the Impl object itself.
   */
  private final VanillaParamsModule module;

  private final Provider<InstalledPackagesSourceImpl> source;

  public InstalledPackagesSourceProviderFactory(VanillaParamsModule module, Provider<InstalledPackagesSourceImpl> source) {
    this.module = module;
    this.source = source;
  }

  @Override
  public InstalledPackagesSource get() {
    return provide();
  }

  /**
   * A null from the module throws NullPointerException with the message below, so get() never
   * returns null.
   */
  public InstalledPackagesSource provide() {
    return Preconditions.checkNotNull(
            module.provideInstalledPackagesSource(source.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InstalledPackagesSourceProviderFactory create(VanillaParamsModule module, Provider<InstalledPackagesSourceImpl> source) {
    return new InstalledPackagesSourceProviderFactory(module, source);
  }
}
