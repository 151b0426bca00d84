/*
 * A Dagger Factory that creates a new XpromoPopupDescriptionProvider on every get(), using
 * whatever context the provider returns at that moment. create wraps the constructor.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class XpromoPopupDescriptionProviderFactory implements Factory<XpromoPopupDescriptionProvider> {
  private final Provider<Context> contextProvider;

  public XpromoPopupDescriptionProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public XpromoPopupDescriptionProvider get() {
    // Each call produces a separate provider instance.
    return new XpromoPopupDescriptionProvider(contextProvider.get());
  }

  public static XpromoPopupDescriptionProviderFactory create(Provider<Context> contextProvider) {
    return new XpromoPopupDescriptionProviderFactory(contextProvider);
  }
}
