/*
 * Wraps PreferencesModule.providePreferenceStore as a Factory. Each get() pulls a Context from the
 * provider and passes it to the module. A null result from the module raises a
 * NullPointerException with the message below.
 */
package com.avast.android.networksecurity.internal.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.PreferencesWriter;

public final class PreferenceStoreFactory implements Factory {
  private final PreferencesModule module;

  private final Provider<Context> contextProvider;

  public PreferenceStoreFactory(PreferencesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return providePreferenceStore();
  }

  /**
   * The Context is fetched anew on each call and nothing is cached here, so every call builds a
   * fresh store from the module.
   */
  public PreferencesWriter providePreferenceStore() {
    return Preconditions.checkNotNull(
        module.providePreferenceStore(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PreferenceStoreFactory create(
      PreferencesModule module, Provider<Context> contextProvider) {
    return new PreferenceStoreFactory(module, contextProvider);
  }
}
