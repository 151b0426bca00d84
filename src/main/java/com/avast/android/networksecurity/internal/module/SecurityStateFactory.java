package com.avast.android.networksecurity.internal.module;

import com.avast.android.networksecurity.internal.NetworkSecurityConfigValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.GuidStore;

/**
 * Adapts PreferencesModule.provideSecurityState to the Factory interface, pulling its GuidStore
 * from the given provider.
 */
public final class SecurityStateFactory implements Factory {
  private final PreferencesModule module;

  private final Provider<GuidStore> preferencesProvider;

  public SecurityStateFactory(PreferencesModule module, Provider<GuidStore> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object get() {
    return provideSecurityState();
  }

  public NetworkSecurityConfigValidator provideSecurityState() {
    // Each call asks the provider for a GuidStore and builds a new validator, because this factory
    // holds no instance. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSecurityState(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SecurityStateFactory create(
      PreferencesModule module, Provider<GuidStore> preferencesProvider) {
    return new SecurityStateFactory(module, preferencesProvider);
  }
}
