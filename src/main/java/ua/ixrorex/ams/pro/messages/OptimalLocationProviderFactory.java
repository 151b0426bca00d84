/*
 * Creates OptimalLocationProvider instances from four providers captured when the factory is made.
 * get and newInstance do the same work: each pulls one value from every provider and calls the
 * constructor, so each call makes a new object, and that constructor re-reads the saved optimal
 * location. Only the DoubleCheck wrapper that the component puts around create's result makes the
 * instance shared.
 */
package ua.ixrorex.ams.pro.messages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OptimalLocationProviderFactory implements Factory<OptimalLocationProvider> {
  private final Provider<ControllerCommunicator> apiProvider;

  private final Provider<OptimalLocationConverter> parametersProvider;

  private final Provider<SecureLinePrefs> configProvider;

  private final Provider<LocationsManager> storageProvider;

  public OptimalLocationProviderFactory(
      Provider<ControllerCommunicator> apiProvider,
      Provider<OptimalLocationConverter> parametersProvider,
      Provider<SecureLinePrefs> configProvider,
      Provider<LocationsManager> storageProvider) {
    // Asserts run only when assertions are enabled; otherwise a null provider is stored and fails
    // on the first get().
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert parametersProvider != null;
    this.parametersProvider = parametersProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
  }

  @Override
  public OptimalLocationProvider get() {
    return new OptimalLocationProvider(
        apiProvider.get(),
        parametersProvider.get(),
        configProvider.get(),
        storageProvider.get());
  }

  /**
   * Static entry point the component uses; it adds nothing beyond the constructor.
   */
  public static Factory<OptimalLocationProvider> create(
      Provider<ControllerCommunicator> apiProvider,
      Provider<OptimalLocationConverter> parametersProvider,
      Provider<SecureLinePrefs> configProvider,
      Provider<LocationsManager> storageProvider) {
    return new OptimalLocationProviderFactory(apiProvider, parametersProvider, configProvider, storageProvider);
  }

  /**
   * Proxies {@link OptimalLocationProvider#OptimalLocationProvider(ControllerCommunicator, OptimalLocationConverter, SecureLinePrefs, LocationsManager)}.
   */
  public OptimalLocationProvider newInstance() {
    return new OptimalLocationProvider(
        apiProvider.get(),
        parametersProvider.get(),
        configProvider.get(),
        storageProvider.get());
  }
}
