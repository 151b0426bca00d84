/*
 * Produces a Scheduler by passing the current Context and ConfigProvider, taken from its two
 * providers, into SchedulerModule.provideScheduler. Each get resolves both providers again and
 * asks the module for a new scheduler, so caching is left to the caller. DaggerBurgerComponent
 * wraps it in DoubleCheck.provider. A null from the module is rejected with a NullPointerException
 * carrying the fixed message.
 */
package com.avast.android.burger.internal.dagger;

import android.content.Context;

import com.avast.android.burger.internal.scheduling.Scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.ConfigProvider;

public final class SchedulerFactory implements Factory<Scheduler> {
  private final SchedulerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ConfigProvider> configStoreProvider;

  public SchedulerFactory(SchedulerModule module, Provider<Context> contextProvider, Provider<ConfigProvider> configStoreProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configStoreProvider = configStoreProvider;
  }

  @Override public Scheduler get() {
    return Preconditions.checkNotNull(
        module.provideScheduler(contextProvider.get(), configStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SchedulerFactory create(SchedulerModule module, Provider<Context> contextProvider, Provider<ConfigProvider> configStoreProvider) {
    return new SchedulerFactory(module, contextProvider, configStoreProvider);
  }
}
