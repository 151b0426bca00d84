/*
 * Injects a HeartBeatJob's config and preferences. injectMembers casts the target, and
 * injectFields fetches one value from each provider, config first, and writes them through the
 * static setters, which can also set one field alone.
 */
package com.avast.android.burger.internal.scheduling;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.avast.android.burger.BurgerConfig;

import ua.ixrorex.ams.pro.messages.BurgerPreferences;

public final class HeartBeatJobMembersInjector implements MembersInjector {
  private Provider<BurgerPreferences> settingsProvider;

  private Provider<BurgerConfig> configProvider;

  public HeartBeatJobMembersInjector(
      Provider<BurgerPreferences> settingsProvider, Provider<BurgerConfig> configProvider) {
    this.settingsProvider = settingsProvider;
    this.configProvider = configProvider;
  }

  @Override
  public void injectMembers(Object target) {
    injectFields((HeartBeatJob) target);
  }

  public void injectFields(HeartBeatJob instance) {
    // Each injection calls get again, so whether jobs share one config depends on how the provider
    // is scoped.
    setBurgerConfig(instance, this.configProvider.get());
    setSettings(instance, this.settingsProvider.get());
  }

  public static void setBurgerConfig(HeartBeatJob instance, BurgerConfig burgerConfig) {
    instance.mBurgerConfig = burgerConfig;
  }

  public static void setSettings(HeartBeatJob instance, BurgerPreferences settings) {
    instance.mSettings = settings;
  }
}
