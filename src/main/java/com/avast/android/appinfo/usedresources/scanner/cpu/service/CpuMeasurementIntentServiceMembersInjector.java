/*
 * Fills the five injected fields of a CpuMeasurementIntentService from Dagger providers: the
 * database, a CPU scanner, both jiffy DAOs and a settings store. injectMembers casts its argument
 * and hands it to injectFields. injectFields pulls one value from each provider in a fixed order
 * and writes it through the static setters. Each static setter assigns one field directly and can
 * be called without an injector instance.
 */
package com.avast.android.appinfo.usedresources.scanner.cpu.service;

import com.avast.android.appinfo.usedresources.scanner.cpu.db.CpuMeasurementDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.JiffMeasurementDao;
import ua.ixrorex.ams.pro.messages.LastJiffMeasurementDao;
import ua.ixrorex.ams.pro.messages.ProcessCpuScanner;
import ua.ixrorex.ams.pro.messages.UsedResourcesStore;

/**
 * Implements the raw MembersInjector type, so injectMembers receives Object and must cast; any
 * other argument type throws ClassCastException.
 */
public final class CpuMeasurementIntentServiceMembersInjector implements MembersInjector {
  private Provider<CpuMeasurementDatabase> databaseProvider;

  private Provider<ProcessCpuScanner> cpuMeasurementProviderProvider;

  private Provider<JiffMeasurementDao> jiffMeasurementDaoProvider;

  private Provider<LastJiffMeasurementDao> lastJiffMeasurementDaoProvider;

  private Provider<UsedResourcesStore> settingsProvider;

  /**
   * The constructor stores the providers without calling them; values are fetched only when
   * injectFields runs, so each injection gets whatever instance the binding's scope yields at that
   * moment.
   */
  public CpuMeasurementIntentServiceMembersInjector(
      Provider<CpuMeasurementDatabase> databaseProvider,
      Provider<ProcessCpuScanner> cpuMeasurementProviderProvider,
      Provider<JiffMeasurementDao> jiffMeasurementDaoProvider,
      Provider<LastJiffMeasurementDao> lastJiffMeasurementDaoProvider,
      Provider<UsedResourcesStore> settingsProvider) {
    this.databaseProvider = databaseProvider;
    this.cpuMeasurementProviderProvider = cpuMeasurementProviderProvider;
    this.jiffMeasurementDaoProvider = jiffMeasurementDaoProvider;
    this.lastJiffMeasurementDaoProvider = lastJiffMeasurementDaoProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast is the only type check, so it must stay ahead of any field access.
    injectFields((CpuMeasurementIntentService) instance);
  }

  public void injectFields(CpuMeasurementIntentService instance) {
    // get() is called once per provider per injection, in this order; if a provider throws, the
    // fields after it stay unset.
    setCpuMeasurementDatabase(instance, databaseProvider.get());
    setCpuMeasurementProvider(instance, cpuMeasurementProviderProvider.get());
    setJiffMeasurementDao(instance, jiffMeasurementDaoProvider.get());
    setLastJiffMeasurementDao(instance, lastJiffMeasurementDaoProvider.get());
    setSettings(instance, settingsProvider.get());
  }

  public static void setCpuMeasurementDatabase(CpuMeasurementIntentService instance, CpuMeasurementDatabase cpuMeasurementDatabase) {
    instance.cpuMeasurementDatabase = cpuMeasurementDatabase;
  }

  public static void setCpuMeasurementProvider(CpuMeasurementIntentService instance, ProcessCpuScanner cpuMeasurementProvider) {
    instance.cpuMeasurementProvider = cpuMeasurementProvider;
  }

  public static void setJiffMeasurementDao(CpuMeasurementIntentService instance, JiffMeasurementDao jiffMeasurementDao) {
    instance.jiffMeasurementDao = jiffMeasurementDao;
  }

  public static void setLastJiffMeasurementDao(CpuMeasurementIntentService instance, LastJiffMeasurementDao lastJiffMeasurementDao) {
    instance.lastJiffMeasurementDao = lastJiffMeasurementDao;
  }

  public static void setSettings(CpuMeasurementIntentService instance, UsedResourcesStore settings) {
    instance.settings = settings;
  }
}
