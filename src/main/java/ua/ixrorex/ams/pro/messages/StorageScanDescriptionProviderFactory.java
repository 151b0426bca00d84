/*
 * Dagger factory for StorageScanDescriptionProvider. createInstance pulls the context and the
 * Settings2 object from their providers, and get() delegates to it, so every call returns a new
 * object.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageScanDescriptionProviderFactory implements Factory<StorageScanDescriptionProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<Settings2> scanStatusProvider;

  public StorageScanDescriptionProviderFactory(Provider<Context> contextProvider,
      Provider<Settings2> scanStatusProvider) {
    this.contextProvider = contextProvider;
    this.scanStatusProvider = scanStatusProvider;
  }

  @Override
  public StorageScanDescriptionProvider get() {
    return createInstance();
  }

  public static StorageScanDescriptionProviderFactory create(Provider<Context> contextProvider,
      Provider<Settings2> scanStatusProvider) {
    // Static shortcut equal to the constructor.
    return new StorageScanDescriptionProviderFactory(contextProvider, scanStatusProvider);
  }

  public StorageScanDescriptionProvider createInstance() {
    // Arguments are fetched in constructor order on each call.
    return new StorageScanDescriptionProvider(contextProvider.get(), scanStatusProvider.get());
  }
}
