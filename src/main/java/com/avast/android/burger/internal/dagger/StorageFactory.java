/*
 * Dagger factory for BurgerPreferences: it resolves the Context from its Provider and passes it to
 * BurgerModule.provideStorage.
 */
package com.avast.android.burger.internal.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.BurgerPreferences;

public final class StorageFactory implements Factory<BurgerPreferences> {
  private final BurgerModule module;
  private final Provider<Context> provider;

  public StorageFactory(BurgerModule module, Provider<Context> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public BurgerPreferences get() {
    return provideStorage();
  }

  public BurgerPreferences provideStorage() {
    // The Context is fetched at call time, and a null result from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideStorage(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StorageFactory create(BurgerModule module, Provider<Context> provider) {
    return new StorageFactory(module, provider);
  }
}
