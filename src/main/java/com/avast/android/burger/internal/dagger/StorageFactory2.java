package com.avast.android.burger.internal.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ua.ixrorex.ams.pro.messages.EventStore;

public final class StorageFactory2 implements Factory<EventStore> {
  private final StorageModule module;

  public StorageFactory2(StorageModule module) {
    this.module = module;
  }

  /**
   * Calls provideStore on every get(), with no caching here. A null result throws a
   * NullPointerException.
   */
  @Override public EventStore get() {
    return Preconditions.checkNotNull(
        module.provideStore(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StorageFactory2 create(StorageModule module) {
    return new StorageFactory2(module);
  }
}
