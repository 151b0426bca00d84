/*
 * Dagger factory for SpecifiedLowStorageDescriptionProvider. It needs only a context provider, and
 * each get() call goes through createInstance to build a new object.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecifiedLowStorageDescriptionProviderFactory implements Factory<SpecifiedLowStorageDescriptionProvider> {
  private final Provider<Context> contextProvider;

  public SpecifiedLowStorageDescriptionProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SpecifiedLowStorageDescriptionProvider get() {
    return createInstance();
  }

  public static SpecifiedLowStorageDescriptionProviderFactory create(
      Provider<Context> contextProvider) {
    // Static shortcut equal to the constructor.
    return new SpecifiedLowStorageDescriptionProviderFactory(contextProvider);
  }

  public SpecifiedLowStorageDescriptionProvider createInstance() {
    // A fresh provider, and so a fresh storage helper, per call.
    return new SpecifiedLowStorageDescriptionProvider(contextProvider.get());
  }
}
