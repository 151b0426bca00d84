/*
 * Fills the four dependencies of a BurgerJob from Dagger providers. injectMembers casts its target
 * and passes it to injectFields. injectFields calls each provider's get once per injection and
 * stores the results through the static setters. The setters write straight into the job's fields,
 * so they can also be used on their own to set a single field.
 */
package com.avast.android.burger.internal.scheduling;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.avast.android.burger.BurgerConfig;

import ua.ixrorex.ams.pro.messages.BurgerPreferences;
import ua.ixrorex.ams.pro.messages.EventSender;

public final class BurgerJobMembersInjector implements MembersInjector {
  private Provider<BurgerConfig> configProvider;

  private Provider<BurgerPreferences> settingsProvider;

  private Provider<EventSender> helperProvider;

  private Provider<Scheduler> schedulerProvider;

  public BurgerJobMembersInjector(
      Provider<BurgerConfig> configProvider,
      Provider<BurgerPreferences> settingsProvider,
      Provider<EventSender> helperProvider,
      Provider<Scheduler> schedulerProvider) {
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
    this.helperProvider = helperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
public void injectMembers(Object target) {
    // A target that is not a BurgerJob throws ClassCastException here, before any field is set.
    injectFields((BurgerJob) target);
  }

  public void injectFields(BurgerJob instance) {
    setHelper(instance, this.helperProvider.get());
    setSettings(instance, this.settingsProvider.get());
    setConfig(instance, this.configProvider.get());
    setScheduler(instance, this.schedulerProvider.get());
  }

  public static void setHelper(BurgerJob instance, EventSender helper) {
    instance.mHelper = helper;
  }

  public static void setSettings(BurgerJob instance, BurgerPreferences settings) {
    instance.mSettings = settings;
  }

  public static void setConfig(BurgerJob instance, BurgerConfig config) {
    instance.mConfig = config;
  }

  public static void setScheduler(BurgerJob instance, Scheduler scheduler) {
    instance.mScheduler = scheduler;
  }
}
