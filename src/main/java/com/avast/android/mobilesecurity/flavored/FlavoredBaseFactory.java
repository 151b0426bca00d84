/*
 * Builds a PopupVisibility for Dagger. Each get() takes an UpsellPolicy from baseProvider, passes
 * it to FlavoredModule.provideBaseBinding and rejects a null result.
 */
package com.avast.android.mobilesecurity.flavored;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.avast.android.mobilesecurity.base.UpsellPolicy;
import ua.ixrorex.ams.pro.messages.PopupVisibility;

public final class FlavoredBaseFactory implements Factory<PopupVisibility> {
  private final FlavoredModule module;

  private final Provider<UpsellPolicy> baseProvider;

  public FlavoredBaseFactory(FlavoredModule module, Provider<UpsellPolicy> baseProvider) {
    this.module = module;
    this.baseProvider = baseProvider;
  }

  @Override
  public PopupVisibility get() {
    // The factory caches nothing: every call pulls baseProvider again and calls the module again.
    // If the module returns null, checkNotNull throws a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        module.provideBaseBinding(baseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FlavoredBaseFactory create(
      FlavoredModule module, Provider<UpsellPolicy> baseProvider) {
    return new FlavoredBaseFactory(module, baseProvider);
  }
}
