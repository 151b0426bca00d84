/*
 * Builds CompositeAppInfoSettings for dependency injection. It holds two providers and pulls one
 * value from each, global first, whenever get or newInstance is called. Every call constructs a
 * new composite, so sharing one instance is left to whatever scope the caller applies.
 */
package ua.ixrorex.ams.pro.messages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompositeAppInfoSettingsFactory implements Factory<CompositeAppInfoSettings> {
  private final Provider<AppInfoSettings> globalProvider;

  private final Provider<AppInfoSettings> localProvider;

  public CompositeAppInfoSettingsFactory(Provider<AppInfoSettings> globalProvider,
      Provider<AppInfoSettings> localProvider) {
    this.globalProvider = globalProvider;
    this.localProvider = localProvider;
  }

  @Override
  public CompositeAppInfoSettings get() {
    return newInstance();
  }

  public static CompositeAppInfoSettingsFactory create(Provider<AppInfoSettings> globalProvider,
      Provider<AppInfoSettings> localProvider) {
    return new CompositeAppInfoSettingsFactory(globalProvider, localProvider);
  }

  public CompositeAppInfoSettings newInstance() {
    // The argument order is fixed: the global provider's value must be first and the local
    // provider's second, matching the constructor.
    return new CompositeAppInfoSettings(globalProvider.get(), localProvider.get());
  }
}
