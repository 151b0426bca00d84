/*
 * Dagger factory that builds a new ContextComponent on every get or createComponent call, taking a
 * Context from the provider each time, so no component is shared between calls; of is a static
 * shorthand for the constructor.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextComponentFactory implements Factory {
  private final Provider<Context> contextProvider;

  public ContextComponentFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return createComponent();
  }

  public ContextComponent createComponent() {
    return new ContextComponent(contextProvider.get());
  }

  public static ContextComponentFactory of(Provider<Context> contextProvider) {
    return new ContextComponentFactory(contextProvider);
  }
}
