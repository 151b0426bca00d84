/*
 * Dagger factory for WifiController. Each get resolves a Context from the provider and builds a
 * new controller, and create wraps a provider in a new factory.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WifiControllerFactory implements Factory<WifiController> {
  private final Provider<Context> contextProvider;

  public WifiControllerFactory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public WifiController get() {
    return new WifiController(contextProvider.get());
  }

  public static Factory<WifiController> create(Provider<Context> contextProvider) {
    return new WifiControllerFactory(contextProvider);
  }
}
