/*
 * Builds TrackedIntentHandler through NotificationCenterModule.provideNotificationIntentHandler
 * from the current context, tracker and safeguard tracker, plus a Lazy over the dispatcher
 * provider, failing with NullPointerException on a null result. It caches nothing itself; the
 * component wraps it in DoubleCheck.
 */
package com.avast.android.notification.internal.di;

import android.content.Context;

import com.avast.android.notification.NotificationDispatcher;
import com.avast.android.notification.TrackedIntentHandler;
import com.avast.android.notification.internal.push.safeguard.SafeGuardTracker;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;

public final class NotificationIntentHandlerFactory implements Factory {
  private final NotificationCenterModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsTracker2> trackerProvider;

  private final Provider<SafeGuardTracker> safeGuardHandlerProvider;

  /**
   * Kept as a Provider rather than a value, so it can be wrapped lazily on each provide call.
   */
  private final Provider<NotificationDispatcher> notificationCenterProvider;

  public NotificationIntentHandlerFactory(NotificationCenterModule module, Provider<Context> contextProvider, Provider<AnalyticsTracker2> trackerProvider, Provider<SafeGuardTracker> safeGuardHandlerProvider, Provider<NotificationDispatcher> notificationCenterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.trackerProvider = trackerProvider;
    this.safeGuardHandlerProvider = safeGuardHandlerProvider;
    this.notificationCenterProvider = notificationCenterProvider;
  }

  /**
   * Untyped get required by Factory, delegating to provideNotificationIntentHandler.
   */
  @Override
  public Object get() {
    return provideNotificationIntentHandler();
  }

  /**
   * DoubleCheck.lazy resolves the dispatcher provider on the Lazy's first get and returns that
   * value afterward, so the dispatcher is not requested while the handler is being built.
   */
  public TrackedIntentHandler provideNotificationIntentHandler() {
    return Preconditions.checkNotNull(
        module.provideNotificationIntentHandler(
            contextProvider.get(),
            trackerProvider.get(),
            safeGuardHandlerProvider.get(),
            DoubleCheck.lazy(notificationCenterProvider)), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation called from NotificationCenterComponentImpl.initialize.
   */
  public static NotificationIntentHandlerFactory create(NotificationCenterModule module, Provider<Context> contextProvider, Provider<AnalyticsTracker2> trackerProvider, Provider<SafeGuardTracker> safeGuardHandlerProvider, Provider<NotificationDispatcher> notificationCenterProvider) {
    return new NotificationIntentHandlerFactory(module, contextProvider, trackerProvider, safeGuardHandlerProvider, notificationCenterProvider);
  }
}
