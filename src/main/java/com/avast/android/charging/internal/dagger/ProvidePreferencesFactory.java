/*
 * Exposes AppModule.providePreferences as a Factory. get fetches the context from contextProvider,
 * then asks the module for the private "charging_preferences" file, throwing NullPointerException
 * on a null result. The component caches the result, and the battery history store takes it.
 */
package com.avast.android.charging.internal.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public ProvidePreferencesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The context is read before the module call, so a failing context provider stops this get
    // before any preferences are opened.
    return Preconditions.checkNotNull(
        module.providePreferences(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvidePreferencesFactory create(AppModule module, Provider<Context> contextProvider) {
    return new ProvidePreferencesFactory(module, contextProvider);
  }
}
