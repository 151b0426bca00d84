/*
 * Exposes ConstraintModule.provideMarketingVersionConstraint through the Factory interface.
 * Calling get() or provide() pulls a Context from the stored Provider and passes it to the module.
 * The static provideInstance skips the Provider and uses a given Context. Every path rejects a
 * null module result.
 */
package com.avast.android.campaigns.internal.di;

import android.content.Context;

import com.avast.android.campaigns.ConstraintSet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ConstraintSet that ConstraintModule.provideMarketingVersionConstraint builds from a
 * Context.
 */
public final class MarketingVersionConstraintFactory implements Factory<ConstraintSet> {
  private final ConstraintModule module;

  private final Provider<Context> provider;

  public MarketingVersionConstraintFactory(ConstraintModule module, Provider<Context> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ConstraintSet get() {
    return provide();
  }

  public ConstraintSet provide() {
    // Runs the provider and module again on every call, since no result is kept; checkNotNull
    // throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideMarketingVersionConstraint(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MarketingVersionConstraintFactory create(ConstraintModule module, Provider<Context> provider) {
    return new MarketingVersionConstraintFactory(module, provider);
  }

  public static ConstraintSet provideInstance(ConstraintModule module, Context context) {
    // Same null check as provide(), applied to the Context supplied here.
    return Preconditions.checkNotNull(module.provideMarketingVersionConstraint(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
