/*
 * Dagger factory that builds a new CleanupObservables on every get call. Each call reads the
 * context and settings providers straight away, while the bus provider is wrapped in a DoubleCheck
 * lazy, so the bus is resolved only on first use and then cached.
 */
package com.avast.android.mobilesecurity.cleanup.rx;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.Settings2;
import ua.ixrorex.ams.pro.messages.EventBus;

public final class CleanupObservables_Factory implements Factory<CleanupObservables> {
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<Settings2> settingsProvider;

  public CleanupObservables_Factory(Provider<Context> contextProvider, Provider<EventBus> busProvider, Provider<Settings2> settingsProvider) {
    this.contextProvider = contextProvider;
    this.busProvider = busProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public CleanupObservables get() {
    // Wrapping the bus provider defers its resolution until observeResults first calls
    // busLazy.get.
    return new CleanupObservables(contextProvider.get(), DoubleCheck.lazy(busProvider), settingsProvider.get());
  }

  public static CleanupObservables_Factory create(Provider<Context> contextProvider, Provider<EventBus> busProvider, Provider<Settings2> settingsProvider) {
    return new CleanupObservables_Factory(contextProvider, busProvider, settingsProvider);
  }
}
