/*
 * Produces a NativeBillingUiProvider by handing the module's provideNativeRule both the current
 * A/B test provider and the default billing UI provider. Each get() pulls fresh values from both
 * providers and makes a new call to the module. Nothing is cached here, so any single-instance
 * behavior must come from wrapping this factory, for example in DoubleCheck.
 */
package com.avast.android.mobilesecurity.abtest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.NativeBillingUiProvider;

public final class AbTestModuleFactory implements Factory<NativeBillingUiProvider> {
  private final ABTestModule module;
  private final Provider<ABTestProvider> abTestProvider;
  private final Provider<NativeBillingUiProvider.DefaultNativeBillingUiProvider> defaultNativeBillingUiProvider;

  @Override
  public NativeBillingUiProvider get() {
    return this.provideNativeBillingUiProvider();
  }

  public NativeBillingUiProvider provideNativeBillingUiProvider() {
    // abTestProvider is resolved before the default provider. A null result from provideNativeRule
    // is turned into a NullPointerException carrying this message instead of being returned.
    return Preconditions.checkNotNull(module.provideNativeRule(abTestProvider.get(), defaultNativeBillingUiProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public AbTestModuleFactory(
      ABTestModule module,
      Provider<ABTestProvider> abTestProvider,
      Provider<NativeBillingUiProvider.DefaultNativeBillingUiProvider> defaultNativeBillingUiProvider) {
    this.module = module;
    this.abTestProvider = abTestProvider;
    this.defaultNativeBillingUiProvider = defaultNativeBillingUiProvider;
  }

  public static AbTestModuleFactory create(
      ABTestModule module,
      Provider<ABTestProvider> abTestProvider,
      Provider<NativeBillingUiProvider.DefaultNativeBillingUiProvider> defaultNativeBillingUiProvider) {
    return new AbTestModuleFactory(module, abTestProvider, defaultNativeBillingUiProvider);
  }
}
