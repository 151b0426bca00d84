/*
 * Returns the module's AnalyticsTracker2, throwing NullPointerException if the module holds null;
 * it keeps no copy, so each get asks the module again.
 */
package com.avast.android.notification.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;

public final class TrackerFactory implements Factory {
  private final NotificationCenterModule module;

  public TrackerFactory(NotificationCenterModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideTracker();
  }

  /**
   * Used by both the dispatcher factory and the intent handler factory in the component.
   */
  public AnalyticsTracker2 provideTracker() {
    return Preconditions.checkNotNull(module.provideTracker(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TrackerFactory create(NotificationCenterModule module) {
    return new TrackerFactory(module);
  }
}
