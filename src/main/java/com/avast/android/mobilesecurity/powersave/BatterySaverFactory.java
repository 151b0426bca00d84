/*
 * Dagger factory that builds a BatterySaver by passing the initializer from its provider to the
 * module's provideBatterySaver method. Each call goes to the module again, since this class does
 * no caching.
 */
package com.avast.android.mobilesecurity.powersave;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.BatterySaver;

public final class BatterySaverFactory implements Factory {
  private final BatterySaverModule module;

  private final Provider<BatterySaverInitializer> initializerProvider;

  public BatterySaverFactory(BatterySaverModule module, Provider<BatterySaverInitializer> initializerProvider) {
    this.module = module;
    this.initializerProvider = initializerProvider;
  }

  @Override
  public Object get() {
    // Factory is implemented raw, so the typed result is returned as Object.
    return getBatterySaver();
  }

  public BatterySaver getBatterySaver() {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(
        module.provideBatterySaver(initializerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BatterySaverFactory create(BatterySaverModule module, Provider<BatterySaverInitializer> initializerProvider) {
    return new BatterySaverFactory(module, initializerProvider);
  }
}
