/*
 * Dagger factory that builds a new PackageNameProvider on every get call, taking the config holder
 * from the supplied provider at that moment.
 */
package ua.ixrorex.ams.pro.messages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackageNameProviderFactory implements Factory {
  private final Provider<SecureLineConfigHolder> configProvider;

  public PackageNameProviderFactory(Provider<SecureLineConfigHolder> configProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later, inside
    // newPackageNameProvider.
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    return newPackageNameProvider();
  }

  public PackageNameProvider newPackageNameProvider() {
    return new PackageNameProvider(configProvider.get());
  }

  public static Factory<PackageNameProvider> create(
      Provider<SecureLineConfigHolder> configProvider) {
    return new PackageNameProviderFactory(configProvider);
  }
}
