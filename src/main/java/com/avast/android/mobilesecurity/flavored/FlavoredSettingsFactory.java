/*
 * Builds a Checkable2 for Dagger. Each get() takes an AlwaysEnabledSettings from settingsProvider,
 * passes it to FlavoredModule.provideSettingsBinding and refuses a null result.
 */
package com.avast.android.mobilesecurity.flavored;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.avast.android.mobilesecurity.app.settings.AlwaysEnabledSettings;
import ua.ixrorex.ams.pro.messages.Checkable2;

public final class FlavoredSettingsFactory implements Factory<Checkable2> {
  private final FlavoredModule module;

  private final Provider<AlwaysEnabledSettings> settingsProvider;

  public FlavoredSettingsFactory(
      FlavoredModule module, Provider<AlwaysEnabledSettings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Checkable2 get() {
    // There is no caching, so each call re-reads settingsProvider and re-invokes the module. A
    // null from the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSettingsBinding(settingsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FlavoredSettingsFactory create(
      FlavoredModule module, Provider<AlwaysEnabledSettings> settingsProvider) {
    return new FlavoredSettingsFactory(module, settingsProvider);
  }
}
