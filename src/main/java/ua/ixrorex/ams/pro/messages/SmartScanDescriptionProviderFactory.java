/*
 * Dagger factory for SmartScanDescriptionProvider. createInstance pulls the context and the
 * Settings2 object from their providers, and get() returns a new provider on every call.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmartScanDescriptionProviderFactory implements Factory<SmartScanDescriptionProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<Settings2> scanStatusProvider;

  public SmartScanDescriptionProviderFactory(Provider<Context> contextProvider,
      Provider<Settings2> scanStatusProvider) {
    this.contextProvider = contextProvider;
    this.scanStatusProvider = scanStatusProvider;
  }

  @Override
  public SmartScanDescriptionProvider get() {
    return createInstance();
  }

  public static SmartScanDescriptionProviderFactory create(Provider<Context> contextProvider,
      Provider<Settings2> scanStatusProvider) {
    // Static shortcut equal to the constructor.
    return new SmartScanDescriptionProviderFactory(contextProvider, scanStatusProvider);
  }

  public SmartScanDescriptionProvider createInstance() {
    // Arguments are fetched in constructor order on each call.
    return new SmartScanDescriptionProvider(contextProvider.get(), scanStatusProvider.get());
  }
}
