/*
 * Exposes the module's provideConfig result as a dagger Factory for Ffl2Manager. get delegates to
 * provideConfig, which asks the module on each call and throws NullPointerException if the module
 * returns null. Caching is left to the caller, which wraps this factory in DoubleCheck.
 */
package com.avast.android.account.internal.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ua.ixrorex.ams.pro.messages.Ffl2Manager;

public final class AccountConfigFactory implements Factory<Ffl2Manager> {
  private final AvastAccountModule module;

  @Override
  public Ffl2Manager get() {
    return provideConfig();
  }

  public AccountConfigFactory(AvastAccountModule module) {
    this.module = module;
  }

  public Ffl2Manager provideConfig() {
    return Preconditions.checkNotNull(module.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountConfigFactory create(AvastAccountModule module) {
    return new AccountConfigFactory(module);
  }
}
