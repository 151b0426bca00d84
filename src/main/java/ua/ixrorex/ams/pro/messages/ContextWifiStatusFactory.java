/*
 * Creates a new ContextWifiStatus on each get() call with the Context the injected provider
 * returns at that time; the static create() wraps the constructor for callers that build factories
 * without new.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextWifiStatusFactory implements Factory<ContextWifiStatus> {
  private final Provider<Context> contextProvider;

  public ContextWifiStatusFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContextWifiStatus get() {
    return new ContextWifiStatus(contextProvider.get());
  }

  public static ContextWifiStatusFactory create(Provider<Context> contextProvider) {
    return new ContextWifiStatusFactory(contextProvider);
  }
}
