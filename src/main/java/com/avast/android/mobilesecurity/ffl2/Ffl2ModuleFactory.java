/*
 * Dagger factory for Ffl2Manager: get() delegates to provide(), which fetches the account manager
 * from its provider and passes it to the module's provideAccount. Caching of the singleton is left
 * to the component.
 */
package com.avast.android.mobilesecurity.ffl2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.Ffl2Manager;

public final class Ffl2ModuleFactory implements Factory<Ffl2Manager> {
  private final Ffl2Module module;

  private final Provider<Ffl2AccountManager> accountProvider;

  @Override
  public Ffl2Manager get() {
    return provide();
  }

  public Ffl2ModuleFactory(Ffl2Module module, Provider<Ffl2AccountManager> accountProvider) {
    this.module = module;
    this.accountProvider = accountProvider;
  }

  public Ffl2Manager provide() {
    // If provideAccount returns null, this throws with the message instead of injecting null.
    return Preconditions.checkNotNull(module.provideAccount(accountProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Ffl2ModuleFactory create(Ffl2Module module,
      Provider<Ffl2AccountManager> accountProvider) {
    return new Ffl2ModuleFactory(module, accountProvider);
  }
}
