/*
 * Dagger factory for SpecifiedLowStorageTitleProvider. createInstance pulls a context from its
 * provider, and get() delegates to it, so every call returns a new title provider.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecifiedLowStorageTitleProviderFactory implements Factory<SpecifiedLowStorageTitleProvider> {
  private final Provider<Context> contextProvider;

  public SpecifiedLowStorageTitleProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SpecifiedLowStorageTitleProvider get() {
    return createInstance();
  }

  public static SpecifiedLowStorageTitleProviderFactory create(Provider<Context> contextProvider) {
    // Static shortcut equal to the constructor.
    return new SpecifiedLowStorageTitleProviderFactory(contextProvider);
  }

  public SpecifiedLowStorageTitleProvider createInstance() {
    // Each call builds its own provider with its own storage helper.
    return new SpecifiedLowStorageTitleProvider(contextProvider.get());
  }
}
