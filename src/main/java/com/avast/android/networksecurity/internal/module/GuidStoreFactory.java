/*
 * Builds a GuidStore on each get() by asking the provider for a PreferencesWriter and handing it
 * to the module. If the module returns null, a NullPointerException with the message below is
 * thrown.
 */
package com.avast.android.networksecurity.internal.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.GuidStore;
import ua.ixrorex.ams.pro.messages.PreferencesWriter;

/**
 * Adapts PreferencesModule.provideGuidStore to the Factory interface. The PreferencesWriter
 * comes from the given provider.
 */
public final class GuidStoreFactory implements Factory {
  private final PreferencesModule module;

  private final Provider<PreferencesWriter> preferenceStoreProvider;

  public GuidStoreFactory(
      PreferencesModule module, Provider<PreferencesWriter> preferenceStoreProvider) {
    this.module = module;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public Object get() {
    return provideGuidStore();
  }

  /**
   * The writer provider is queried on every call and nothing is cached here. Sharing of the writer
   * between stores therefore rests on the provider's scope, which is singleton for the module's
   * own binding.
   */
  public GuidStore provideGuidStore() {
    return Preconditions.checkNotNull(
        module.provideGuidStore(preferenceStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GuidStoreFactory create(
      PreferencesModule module, Provider<PreferencesWriter> preferenceStoreProvider) {
    return new GuidStoreFactory(module, preferenceStoreProvider);
  }
}
