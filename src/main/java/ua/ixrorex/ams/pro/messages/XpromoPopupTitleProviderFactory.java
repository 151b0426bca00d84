/*
 * A Dagger Factory that builds a new XpromoPopupTitleProvider on every get(), taking the context
 * and the Settings2 instance from their providers at call time. create wraps the constructor.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class XpromoPopupTitleProviderFactory implements Factory<XpromoPopupTitleProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<Settings2> hiddenCacheSettingsProvider;

  public XpromoPopupTitleProviderFactory(Provider<Context> contextProvider,
      Provider<Settings2> hiddenCacheSettingsProvider) {
    this.contextProvider = contextProvider;
    this.hiddenCacheSettingsProvider = hiddenCacheSettingsProvider;
  }

  @Override
  public XpromoPopupTitleProvider get() {
    // Both providers are resolved on each call, and nothing is cached between calls.
    return new XpromoPopupTitleProvider(contextProvider.get(), hiddenCacheSettingsProvider.get());
  }

  public static XpromoPopupTitleProviderFactory create(Provider<Context> contextProvider,
      Provider<Settings2> hiddenCacheSettingsProvider) {
    return new XpromoPopupTitleProviderFactory(contextProvider, hiddenCacheSettingsProvider);
  }
}
