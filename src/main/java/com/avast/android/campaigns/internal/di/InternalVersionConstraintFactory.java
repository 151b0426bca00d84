/*
 * Adapts ConstraintModule.provideInternalVersionConstraint to the Factory interface, so a
 * ConstraintSet can be requested without passing a Context. The module and Context provider are
 * fixed at construction; get() and provide() resolve the Context lazily on each call, while
 * provideInstance takes one directly.
 */
package com.avast.android.campaigns.internal.di;

import android.content.Context;

import com.avast.android.campaigns.ConstraintSet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ConstraintSet that ConstraintModule.provideInternalVersionConstraint builds from a
 * Context.
 */
public final class InternalVersionConstraintFactory implements Factory<ConstraintSet> {
  private final ConstraintModule module;

  private final Provider<Context> provider;

  public InternalVersionConstraintFactory(ConstraintModule module, Provider<Context> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ConstraintSet get() {
    return provide();
  }

  public ConstraintSet provide() {
    // The Context is fetched only when this runs, and the module result is not stored, so repeated
    // calls repeat the work; a null result fails fast with a NullPointerException.
    return Preconditions.checkNotNull(module.provideInternalVersionConstraint(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InternalVersionConstraintFactory create(ConstraintModule module, Provider<Context> provider) {
    // Equivalent to the constructor.
    return new InternalVersionConstraintFactory(module, provider);
  }

  public static ConstraintSet provideInstance(ConstraintModule module, Context context) {
    return Preconditions.checkNotNull(module.provideInternalVersionConstraint(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
