/*
 * Dagger factory for the combined AnalyticsTracker2. get() takes a Context, a LoggingTracker, a
 * GoogleAnalyticsTracker and a TrackingConfigBundler from its four providers and hands them to
 * TrackingModule.provideTrackerManager. The result is checked for null before it is returned. Two
 * provider field names don't match what they supply, so go by the generic types when wiring them.
 */
package com.avast.android.mobilesecurity.tracking;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.GoogleAnalyticsTracker;
import ua.ixrorex.ams.pro.messages.LoggingTracker;
import ua.ixrorex.ams.pro.messages.TrackingConfigBundler;

public final class TrackerManagerFactory implements Factory<AnalyticsTracker2> {
  private final TrackingModule module;
  private final Provider<Context> contextProvider;
  /**
   * Despite its name, this provider supplies the LoggingTracker, which becomes the module's second
   * argument.
   */
  private final Provider<LoggingTracker> trackerConfigProvider;
  private final Provider<GoogleAnalyticsTracker> trackerProvider;
  /**
   * Despite its name, this provider supplies the TrackingConfigBundler, which becomes the module's
   * config argument.
   */
  private final Provider<TrackingConfigBundler> settingsProvider;

  public TrackerManagerFactory(TrackingModule module,
      Provider<Context> contextProvider,
      Provider<LoggingTracker> trackerConfigProvider,
      Provider<GoogleAnalyticsTracker> trackerProvider,
      Provider<TrackingConfigBundler> settingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.trackerConfigProvider = trackerConfigProvider;
    this.trackerProvider = trackerProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public AnalyticsTracker2 get() {
    // The argument order must match provideTrackerManager(context, loggingTracker, gaTracker,
    // config), and all four providers are queried again on every call.
    return Preconditions.checkNotNull(
        module.provideTrackerManager(contextProvider.get(), trackerConfigProvider.get(), trackerProvider.get(), settingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TrackerManagerFactory create(TrackingModule module,
      Provider<Context> contextProvider,
      Provider<LoggingTracker> trackerConfigProvider,
      Provider<GoogleAnalyticsTracker> trackerProvider,
      Provider<TrackingConfigBundler> settingsProvider) {
    return new TrackerManagerFactory(module, contextProvider, trackerConfigProvider, trackerProvider, settingsProvider);
  }
}
