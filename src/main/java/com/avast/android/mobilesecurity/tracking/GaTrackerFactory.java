/*
 * Dagger factory that builds the GoogleAnalyticsTracker. Each get() call takes a Context and a
 * Settings2 from its two providers and passes them to TrackingModule.provideGaTracker. If the
 * module returns null, get() throws instead of returning it.
 */
package com.avast.android.mobilesecurity.tracking;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.GoogleAnalyticsTracker;
import ua.ixrorex.ams.pro.messages.Settings2;

public final class GaTrackerFactory implements Factory<GoogleAnalyticsTracker> {
  private final TrackingModule module;
  private final Provider<Context> contextProvider;
  private final Provider<Settings2> recoveryStoreProvider;

  public GaTrackerFactory(TrackingModule module,
      Provider<Context> contextProvider,
      Provider<Settings2> recoveryStoreProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.recoveryStoreProvider = recoveryStoreProvider;
  }

  @Override
  public GoogleAnalyticsTracker get() {
    // This class caches nothing, so every call asks both providers for a value and runs the module
    // method again.
    return Preconditions.checkNotNull(
        module.provideGaTracker(contextProvider.get(), recoveryStoreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as calling the constructor directly.
   */
  public static GaTrackerFactory create(TrackingModule module,
      Provider<Context> contextProvider,
      Provider<Settings2> recoveryStoreProvider) {
    return new GaTrackerFactory(module, contextProvider, recoveryStoreProvider);
  }
}
