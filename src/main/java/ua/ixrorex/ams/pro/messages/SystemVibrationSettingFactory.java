/*
 * Dagger factory that produces SystemVibrationSetting objects, building a new one around the
 * provider's Context each time get is called. The static create wraps a provider in a new factory.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemVibrationSettingFactory implements Factory<SystemVibrationSetting> {
  private final Provider<Context> contextProvider;

  public SystemVibrationSettingFactory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SystemVibrationSetting get() {
    return new SystemVibrationSetting(contextProvider.get());
  }

  public static Factory<SystemVibrationSetting> create(Provider<Context> contextProvider) {
    return new SystemVibrationSettingFactory(contextProvider);
  }
}
