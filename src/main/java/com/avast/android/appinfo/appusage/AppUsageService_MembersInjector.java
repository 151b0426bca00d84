/*
 * Fills the four Lazy fields of an AppUsageService: the AppUsageTracker, the UsageTracker, the
 * UsageRecorder and the settings. injectMembers delegates to injectFields, which wraps each
 * provider in DoubleCheck.lazy and assigns it through a static setter. As a result, nothing is
 * built during injection; each dependency is created on the service's first get() and then reused
 * by that service. The static setters allow the same assignments to be made without an injector
 * instance.
 */
package com.avast.android.appinfo.appusage;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.CompositeAppInfoSettings;
import ua.ixrorex.ams.pro.messages.UsageRecorder;
import ua.ixrorex.ams.pro.messages.UsageTracker;

public final class AppUsageService_MembersInjector implements MembersInjector<AppUsageService> {
  private Provider<AppUsageTracker> appUsageManagerProvider;

  private Provider<UsageTracker> appUsageProcessorProvider;

  private Provider<UsageRecorder> appUsageStatsProcessorProvider;

  private Provider<CompositeAppInfoSettings> settingsProvider;

  public AppUsageService_MembersInjector(
      Provider<AppUsageTracker> appUsageManagerProvider,
      Provider<UsageTracker> appUsageProcessorProvider,
      Provider<UsageRecorder> appUsageStatsProcessorProvider,
      Provider<CompositeAppInfoSettings> settingsProvider) {
    this.appUsageManagerProvider = appUsageManagerProvider;
    this.appUsageProcessorProvider = appUsageProcessorProvider;
    this.appUsageStatsProcessorProvider = appUsageStatsProcessorProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public void injectMembers(AppUsageService instance) {
    injectFields(instance);
  }

  public void injectFields(AppUsageService instance) {
    // Each injection wraps the providers again, so separate service instances get separate Lazy
    // holders, while repeated get() calls within one instance return the same object.
    setAppUsageManager(instance, DoubleCheck.lazy(appUsageManagerProvider));
    setAppUsageProcessor(instance, DoubleCheck.lazy(appUsageProcessorProvider));
    setAppUsageStatsProcessor(instance, DoubleCheck.lazy(appUsageStatsProcessorProvider));
    setSettings(instance, DoubleCheck.lazy(settingsProvider));
  }

  public static void setAppUsageManager(AppUsageService instance,
      Lazy<AppUsageTracker> appUsageManager) {
    // The setters write the service's fields directly, so those fields must be visible from this
    // package.
    instance.appUsageManager = appUsageManager;
  }

  public static void setAppUsageProcessor(AppUsageService instance,
      Lazy<UsageTracker> appUsageProcessor) {
    instance.appUsageProcessor = appUsageProcessor;
  }

  public static void setAppUsageStatsProcessor(AppUsageService instance,
      Lazy<UsageRecorder> appUsageStatsProcessor) {
    instance.appUsageStatsProcessor = appUsageStatsProcessor;
  }

  public static void setSettings(AppUsageService instance,
      Lazy<CompositeAppInfoSettings> settings) {
    instance.settings = settings;
  }
}
