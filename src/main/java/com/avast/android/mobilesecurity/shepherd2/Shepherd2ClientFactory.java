/*
 * Supplies a CampaignBundleConverter. A Shepherd2Config and a String, each fetched from its
 * provider, are passed to Shepherd2Module.provideCampaignBundleConverter. A null from the module
 * throws NullPointerException. create wraps the constructor.
 */
package com.avast.android.mobilesecurity.shepherd2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Shepherd2ClientFactory implements Factory<CampaignBundleConverter> {
  private final Shepherd2Module module;

  private final Provider<Shepherd2Config> configProvider;

  // Only the module's result is null-checked here; the String from this provider is passed on
  // without any check.
  private final Provider<String> stringProvider;

  @Override
  public CampaignBundleConverter get() {
    return provideClient();
  }

  public Shepherd2ClientFactory(
      Shepherd2Module module,
      Provider<Shepherd2Config> configProvider,
      Provider<String> stringProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.stringProvider = stringProvider;
  }

  public CampaignBundleConverter provideClient() {
    // The config is fetched before the string, and both are fetched anew on each call.
    return Preconditions.checkNotNull(
        module.provideCampaignBundleConverter(configProvider.get(), stringProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Shepherd2ClientFactory create(
      Shepherd2Module module,
      Provider<Shepherd2Config> configProvider,
      Provider<String> stringProvider) {
    return new Shepherd2ClientFactory(module, configProvider, stringProvider);
  }
}
