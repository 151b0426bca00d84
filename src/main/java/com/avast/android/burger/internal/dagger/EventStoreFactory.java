/*
 * Supplies an EventStore by calling StorageModule.provideStore on every get and rejects a null
 * result with a NullPointerException; DaggerBurgerComponent wraps it in DoubleCheck.provider, so
 * the store is built only once per component.
 */
package com.avast.android.burger.internal.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ua.ixrorex.ams.pro.messages.EventStore;

public final class EventStoreFactory implements Factory<EventStore> {
  private final StorageModule module;

  public EventStoreFactory(StorageModule module) {
    this.module = module;
  }

  @Override public EventStore get() {
    return Preconditions.checkNotNull(
        module.provideStore(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventStoreFactory create(StorageModule module) {
    return new EventStoreFactory(module);
  }
}
