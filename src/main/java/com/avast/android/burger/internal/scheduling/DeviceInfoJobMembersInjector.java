/*
 * Injects the single preferences dependency of a DeviceInfoJob: injectMembers casts the target,
 * and injectFields asks the provider for a value on each call and stores it through setSettings.
 */
package com.avast.android.burger.internal.scheduling;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.BurgerPreferences;

public final class DeviceInfoJobMembersInjector implements MembersInjector {
  private Provider<BurgerPreferences> settingsProvider;

  public DeviceInfoJobMembersInjector(Provider<BurgerPreferences> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public void injectMembers(Object target) {
    // A target of any other type throws ClassCastException.
    injectFields((DeviceInfoJob) target);
  }

  public void injectFields(DeviceInfoJob instance) {
    setSettings(instance, this.settingsProvider.get());
  }

  public static void setSettings(DeviceInfoJob instance, BurgerPreferences settings) {
    instance.mSettings = settings;
  }
}
