/*
 * Creates RecommendedLocationProvider instances from a communicator provider and a prefs provider.
 * get and newInstance behave identically, building a new object on each call, so the component
 * wraps create's result in DoubleCheck to keep one shared instance.
 */
package ua.ixrorex.ams.pro.messages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendedLocationProviderFactory implements Factory<RecommendedLocationProvider> {
  private final Provider<ControllerCommunicator> apiProvider;

  private final Provider<SecureLinePrefs> configProvider;

  public RecommendedLocationProviderFactory(
      Provider<ControllerCommunicator> apiProvider,
      Provider<SecureLinePrefs> configProvider) {
    // Checked only when assertions are enabled; a null provider would otherwise surface at get().
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public RecommendedLocationProvider get() {
    return new RecommendedLocationProvider(
        apiProvider.get(),
        configProvider.get());
  }

  public static Factory<RecommendedLocationProvider> create(
      Provider<ControllerCommunicator> apiProvider,
      Provider<SecureLinePrefs> configProvider) {
    return new RecommendedLocationProviderFactory(apiProvider, configProvider);
  }

  /**
   * Proxies {@link RecommendedLocationProvider#RecommendedLocationProvider(ControllerCommunicator, SecureLinePrefs)}.
   */
  public RecommendedLocationProvider newInstance() {
    return new RecommendedLocationProvider(
        apiProvider.get(),
        configProvider.get());
  }
}
