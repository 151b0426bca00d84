/*
 * Builds a NetworkSecurityConfigValidator on each get() by asking the provider for a GuidStore and
 * passing it to the module. If the module returns null, Preconditions.checkNotNull throws a
 * NullPointerException carrying the message below.
 */
package com.avast.android.networksecurity.internal.module;

import com.avast.android.networksecurity.internal.NetworkSecurityConfigValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.GuidStore;

/**
 * Adapts PreferencesModule.provideConfigValidator to the Factory interface, pulling its GuidStore
 * from the given provider.
 */
public final class ConfigValidatorFactory implements Factory {
  private final PreferencesModule module;

  private final Provider<GuidStore> guidStoreProvider;

  public ConfigValidatorFactory(PreferencesModule module, Provider<GuidStore> guidStoreProvider) {
    this.module = module;
    this.guidStoreProvider = guidStoreProvider;
  }

  @Override
  public Object get() {
    return provideConfigValidator();
  }

  /**
   * The GuidStore provider is asked on every call, so whether one store is shared depends on how
   * that provider is scoped. This factory keeps no instance of its own, and a provider failure
   * propagates unchanged.
   */
  public NetworkSecurityConfigValidator provideConfigValidator() {
    return Preconditions.checkNotNull(
        module.provideConfigValidator(guidStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConfigValidatorFactory create(
      PreferencesModule module, Provider<GuidStore> guidStoreProvider) {
    return new ConfigValidatorFactory(module, guidStoreProvider);
  }
}
