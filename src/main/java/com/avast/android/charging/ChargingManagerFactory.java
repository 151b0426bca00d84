/*
 * Creates a ChargingManager from four providers, reading each provider once per get(). create() is
 * a static shortcut for the constructor. The factory itself caches nothing, so every get() builds
 * a new manager, and each new manager registers itself on the bus.
 */
package com.avast.android.charging;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ChargingManagerFactory implements Factory<ChargingManager> {
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<ChargingSettings> featureSettingsProvider;

  private final Provider<LibraryConfig> configProvider;

  public ChargingManagerFactory(Provider<Context> contextProvider,
      Provider<EventBus> busProvider, Provider<ChargingSettings> featureSettingsProvider,
      Provider<LibraryConfig> configProvider) {
    this.contextProvider = contextProvider;
    this.busProvider = busProvider;
    this.featureSettingsProvider = featureSettingsProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ChargingManager get() {
    // Argument order matches the ChargingManager constructor: context, bus, settings, config.
    return new ChargingManager(contextProvider.get(), busProvider.get(), featureSettingsProvider.get(), configProvider.get());
  }

  public static ChargingManagerFactory create(Provider<Context> contextProvider,
      Provider<EventBus> busProvider, Provider<ChargingSettings> featureSettingsProvider,
      Provider<LibraryConfig> configProvider) {
    return new ChargingManagerFactory(contextProvider, busProvider, featureSettingsProvider, configProvider);
  }
}
