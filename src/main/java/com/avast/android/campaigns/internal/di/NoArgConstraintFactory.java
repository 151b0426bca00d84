package com.avast.android.campaigns.internal.di;

import com.avast.android.campaigns.ConstraintSet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the DateResolver set entry. Each get() makes a new one.
 */
public final class NoArgConstraintFactory implements Factory<ConstraintSet> {
  private final ConstraintModule constraintModule;

  public NoArgConstraintFactory(ConstraintModule constraintModule) {
    this.constraintModule = constraintModule;
  }

  @Override
  public ConstraintSet get() {
    return createNoArgConstraint();
  }

  public ConstraintSet createNoArgConstraint() {
    return Preconditions.checkNotNull(
        constraintModule.provideNoArgConstraint(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NoArgConstraintFactory create(ConstraintModule constraintModule) {
    return new NoArgConstraintFactory(constraintModule);
  }

  /**
   * Static path for callers that hold the module instance directly and need no factory object. It
   * applies the same null check as above.
   */
  public static ConstraintSet proxyNoArgConstraint(ConstraintModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNoArgConstraint(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
