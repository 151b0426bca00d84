/*
 * Dagger factory that builds an InstalledPackageNames from a package manager provider and a
 * context provider.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.content.pm.PackageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstalledPackageNamesFactory implements Factory<InstalledPackageNames> {
  private final Provider<PackageManager> packageManagerProvider;

  private final Provider<Context> contextProvider;

  public InstalledPackageNamesFactory(
      Provider<PackageManager> packageManagerProvider, Provider<Context> contextProvider) {
    this.packageManagerProvider = packageManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public InstalledPackageNames get() {
    // Every call builds a new instance, and each new instance registers itself as another package
    // broadcast receiver on the context it is given.
    return createInstance();
  }

  public InstalledPackageNames createInstance() {
    return new InstalledPackageNames(packageManagerProvider.get(), contextProvider.get());
  }

  /**
   * Only stores the two providers; they are read later, once per instance built.
   */
  public static InstalledPackageNamesFactory create(
      Provider<PackageManager> packageManagerProvider, Provider<Context> contextProvider) {
    return new InstalledPackageNamesFactory(packageManagerProvider, contextProvider);
  }
}
