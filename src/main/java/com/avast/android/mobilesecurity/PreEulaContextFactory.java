/*
 * Supplies the application Context held by a PreEulaModule, either as a Dagger factory or through
 * the static provideContext. get and getContext both delegate to provideContext, so each call asks
 * the module again rather than caching.
 */
package com.avast.android.mobilesecurity;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreEulaContextFactory implements Factory<Context> {
  private final PreEulaModule module;

  public PreEulaContextFactory(PreEulaModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(this.module);
  }

  public Context getContext() {
    return provideContext(this.module);
  }


  public static PreEulaContextFactory create(PreEulaModule module) {
    return new PreEulaContextFactory(module);
  }

  public static Context provideContext(PreEulaModule instance) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns a null context.
    return Preconditions.checkNotNull(
            instance.provideApplicationContext(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
