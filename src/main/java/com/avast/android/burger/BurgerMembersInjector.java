/*
 * Sets four package-visible fields of a Burger instance (preferences, event sender, scheduler and
 * config provider) from providers given to the constructor. injectMembers casts its argument and
 * hands off to injectFields, which takes one value from each provider and stores it through the
 * static setters. Those setters can also be called on their own to set a single field.
 */
package com.avast.android.burger;

import com.avast.android.burger.internal.scheduling.Scheduler;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.ConfigProvider;
import ua.ixrorex.ams.pro.messages.EventSender;
import ua.ixrorex.ams.pro.messages.BurgerPreferences;

public final class BurgerMembersInjector implements MembersInjector {
  private Provider<BurgerPreferences> settingsProvider;

  private Provider<EventSender> dataSenderHelperProvider;

  private Provider<Scheduler> schedulerProvider;

  private Provider<ConfigProvider> configProviderProvider;

  public BurgerMembersInjector(
      Provider<BurgerPreferences> settingsProvider,
      Provider<EventSender> dataSenderHelperProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<ConfigProvider> configProviderProvider) {
    this.settingsProvider = settingsProvider;
    this.dataSenderHelperProvider = dataSenderHelperProvider;
    this.schedulerProvider = schedulerProvider;
    this.configProviderProvider = configProviderProvider;
  }

  @Override
  public void injectMembers(Object instance) {

    // Passing anything other than a Burger throws ClassCastException here.
    injectFields((Burger) instance);
  }

  public void injectFields(Burger instance) {  
    // Providers are queried in this fixed order, one get() per field on every injection, so if one
    // throws, the fields after it stay unset.
    setSettings(instance, settingsProvider.get());
    setDataSenderHelper(instance, dataSenderHelperProvider.get());
    setScheduler(instance, schedulerProvider.get());
    setConfigProvider(instance, configProviderProvider.get());
  }

  public static void setSettings(Burger instance, BurgerPreferences settings) {
    instance.mSettings = settings;
  }

  public static void setDataSenderHelper(Burger instance, EventSender dataSenderHelper) {
    instance.mDataSenderHelper = dataSenderHelper;
  }

  public static void setScheduler(Burger instance, Scheduler scheduler) {
    instance.mScheduler = scheduler;
  }

  public static void setConfigProvider(Burger instance, ConfigProvider configProvider) {
    instance.mConfigProvider = configProvider;
  }
}
