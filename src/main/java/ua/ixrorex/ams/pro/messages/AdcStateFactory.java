/*
 * Dagger factory for AdcState. Each get or createInstance call builds a new AdcState from the
 * context the provider yields, and the static create wraps a provider in a factory.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdcStateFactory implements Factory<AdcState> {
  private final Provider<Context> contextProvider;

  public AdcStateFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdcState get() {
    return createInstance();
  }

  public AdcState createInstance() {
    return new AdcState(contextProvider.get());
  }

  public static AdcStateFactory create(Provider<Context> contextProvider) {
    return new AdcStateFactory(contextProvider);
  }
}
