/*
 * Supplies a PackageNamesSource by fetching InstalledPackageNames from the injected provider and
 * passing it through VanillaParamsModule, which returns the same object. Each call repeats the
 * fetch, so caching depends on the caller's wrapper.
 */
package com.avast.android.feed.internal.device.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.InstalledPackageNames;
import ua.ixrorex.ams.pro.messages.PackageNamesSource;

public final class PackageNamesSourceProviderFactory implements Factory<PackageNamesSource> {
  private final VanillaParamsModule module;

  private final Provider<InstalledPackageNames> source;

  public PackageNamesSourceProviderFactory(VanillaParamsModule module, Provider<InstalledPackageNames> source) {
    this.module = module;
    this.source = source;
  }

  @Override
  public PackageNamesSource get() {
    return provide();
  }

  /**
   * Throws NullPointerException instead of returning null. In DaggerDeviceComponent the source is
   * itself a DoubleCheck, so the names object is built once.
   */
  public PackageNamesSource provide() {
    return Preconditions.checkNotNull(
            module.providePackageNamesSource(source.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PackageNamesSourceProviderFactory create(VanillaParamsModule module, Provider<InstalledPackageNames> source) {
    return new PackageNamesSourceProviderFactory(module, source);
  }
}
