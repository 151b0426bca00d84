/*
 * Exposes AppModule.provideFfl2Manager as a Factory and rejects a null result with
 * NullPointerException. The component never wraps it in DoubleCheck. ChargingSettingsFactory
 * receives this factory directly, and the static method lets the component make the same module
 * call without one.
 */
package com.avast.android.charging.internal.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ua.ixrorex.ams.pro.messages.Ffl2Manager;

public final class ProvideFfl2ManagerFactory implements Factory<Ffl2Manager> {
  private final AppModule module;

  public ProvideFfl2ManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Ffl2Manager get() {
    // Calls the module on every get, with no caching at this level.
    return Preconditions.checkNotNull(
        module.provideFfl2Manager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideFfl2ManagerFactory create(AppModule module) {
    return new ProvideFfl2ManagerFactory(module);
  }

  /** Calls {@link AppModule#provideFfl2Manager()} without a factory instance. */
  public static Ffl2Manager provideFfl2ManagerStatic(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFfl2Manager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
