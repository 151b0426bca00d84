/*
 * Dagger factory for the DateResolver element of the constraint set. get() and createDateResolver
 * build a new DateResolver on every call, with no caching. proxyDateResolver does the same from a
 * module instance without creating a factory. A null from provideDateResolver raises
 * NullPointerException through the not-null check.
 */
package com.avast.android.campaigns.internal.di;

import com.avast.android.campaigns.ConstraintSet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DateResolverFactory implements Factory<ConstraintSet> {
  private final ConstraintModule constraintModule;

  public DateResolverFactory(ConstraintModule constraintModule) {
    this.constraintModule = constraintModule;
  }

  @Override
  public ConstraintSet get() {
    return createDateResolver();
  }

  public ConstraintSet createDateResolver() {
    return Preconditions.checkNotNull(
        constraintModule.provideDateResolver(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DateResolverFactory create(ConstraintModule constraintModule) {
    return new DateResolverFactory(constraintModule);
  }

  public static ConstraintSet proxyDateResolver(ConstraintModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDateResolver(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
