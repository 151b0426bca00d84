/*
 * Builds the NotificationDispatcher by taking one value from each of its four providers and
 * passing them to NotificationCenterModule.provideNotificationCenter, failing with
 * NullPointerException on a null result. It caches nothing; the component wraps it in DoubleCheck
 * so the dispatcher is made once.
 */
package com.avast.android.notification.internal.di;

import android.content.Context;

import com.avast.android.notification.NotificationDispatcher;
import com.avast.android.notification.internal.push.safeguard.SafeGuardTracker;
import com.avast.android.notification.safeguard.SafeGuardChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;

public final class NotificationCenterFactory implements Factory {
  private final NotificationCenterModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsTracker2> trackerProvider;

  private final Provider<SafeGuardChecker> safeGuardProvider;

  private final Provider<SafeGuardTracker> safeGuardHandlerProvider;

  public NotificationCenterFactory(NotificationCenterModule module, Provider<Context> contextProvider, Provider<AnalyticsTracker2> trackerProvider, Provider<SafeGuardChecker> safeGuardProvider, Provider<SafeGuardTracker> safeGuardHandlerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.trackerProvider = trackerProvider;
    this.safeGuardProvider = safeGuardProvider;
    this.safeGuardHandlerProvider = safeGuardHandlerProvider;
  }

  @Override
  public Object get() {
    return provideNotificationCenter();
  }

  /**
   * Each call asks every provider again, and the module makes a new dispatcher each time, so any
   * sharing depends on the caller's caching.
   */
  public NotificationDispatcher provideNotificationCenter() {
    return Preconditions.checkNotNull(
        module.provideNotificationCenter(contextProvider.get(), trackerProvider.get(), safeGuardProvider.get(), safeGuardHandlerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation used by the component in place of the constructor.
   */
  public static NotificationCenterFactory create(NotificationCenterModule module, Provider<Context> contextProvider, Provider<AnalyticsTracker2> trackerProvider, Provider<SafeGuardChecker> safeGuardProvider, Provider<SafeGuardTracker> safeGuardHandlerProvider) {
    return new NotificationCenterFactory(module, contextProvider, trackerProvider, safeGuardProvider, safeGuardHandlerProvider);
  }
}
