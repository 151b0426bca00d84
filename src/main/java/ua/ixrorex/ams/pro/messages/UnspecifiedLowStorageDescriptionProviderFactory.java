/*
 * Dagger factory for UnspecifiedLowStorageDescriptionProvider. It needs only a context provider,
 * and get() goes through createInstance to build a new object on every call.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnspecifiedLowStorageDescriptionProviderFactory implements Factory<UnspecifiedLowStorageDescriptionProvider> {
  private final Provider<Context> contextProvider;

  public UnspecifiedLowStorageDescriptionProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UnspecifiedLowStorageDescriptionProvider get() {
    return createInstance();
  }

  public static UnspecifiedLowStorageDescriptionProviderFactory create(
      Provider<Context> contextProvider) {
    // Static shortcut equal to the constructor.
    return new UnspecifiedLowStorageDescriptionProviderFactory(contextProvider);
  }

  public UnspecifiedLowStorageDescriptionProvider createInstance() {
    // No caching: each call constructs a separate provider.
    return new UnspecifiedLowStorageDescriptionProvider(contextProvider.get());
  }
}
