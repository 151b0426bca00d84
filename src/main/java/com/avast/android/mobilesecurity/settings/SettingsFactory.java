/*
 * Dagger factory for LegacySettings. It hands a SharedPrefsSettings to
 * SettingsModule.provideSettingsStore and turns a null result into a NullPointerException with the
 * given message. The static overload does the same with an already-resolved settings object and no
 * provider.
 */
package com.avast.android.mobilesecurity.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsFactory implements Factory<LegacySettings> {
  private SettingsModule module;

  private Provider<SharedPrefsSettings> settingsProvider;

  public SettingsFactory(SettingsModule module, Provider<SharedPrefsSettings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public LegacySettings get() {
    // The provider is asked again on every get(); whether that yields one shared instance depends
    // on the provider's scoping.
    return provideSettings();
  }

  public LegacySettings provideSettings() {
    return Preconditions.checkNotNull(
        module.provideSettingsStore(settingsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LegacySettings provideSettings(
      SettingsModule module, SharedPrefsSettings settings) {
    return Preconditions.checkNotNull(
        module.provideSettingsStore(settings),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
