/*
 * Dependency-injection factory that calls the SecureLineMonitor constructor on every get() with
 * the context and event bus from its providers. It keeps no instance itself, so each call builds a
 * new monitor with its own binding state.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecureLineMonitorFactory implements Factory<SecureLineMonitor> {
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  public SecureLineMonitorFactory(
      Provider<Context> contextProvider, Provider<EventBus> eventBusProvider) {
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public SecureLineMonitor get() {
    return newInstance();
  }

  public SecureLineMonitor newInstance() {
    return new SecureLineMonitor(contextProvider.get(), eventBusProvider.get());
  }

  public static SecureLineMonitorFactory create(
      Provider<Context> contextProvider, Provider<EventBus> eventBusProvider) {
    return new SecureLineMonitorFactory(contextProvider, eventBusProvider);
  }
}
