/*
 * Dagger factory for AdcStore. Each get or createInstance call builds a new AdcStore from the
 * config the provider yields, so its constructor writes the config values again each time.
 */
package ua.ixrorex.ams.pro.messages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdcStoreFactory implements Factory<AdcStore> {
  private final Provider<com.avast.android.adc.AdcConfig> provider;

  public AdcStoreFactory(Provider<com.avast.android.adc.AdcConfig> provider) {
    this.provider = provider;
  }

  @Override
  public AdcStore get() {
    return createInstance();
  }

  public AdcStore createInstance() {
    return new AdcStore(provider.get());
  }

  public static AdcStoreFactory create(Provider<com.avast.android.adc.AdcConfig> provider) {
    return new AdcStoreFactory(provider);
  }
}
