/*
 * Returns the module's Ffl2Manager, throwing NullPointerException if the module holds null; it
 * keeps no copy, so each get asks the module again.
 */
package com.avast.android.notification.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ua.ixrorex.ams.pro.messages.Ffl2Manager;

public final class SettingsFactory implements Factory {
  private final NotificationCenterModule module;

  public SettingsFactory(NotificationCenterModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideSettings();
  }

  /**
   * The component feeds this factory to NotificationTimestampStoreFactory.
   */
  public Ffl2Manager provideSettings() {
    return Preconditions.checkNotNull(module.provideSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettingsFactory create(NotificationCenterModule module) {
    return new SettingsFactory(module);
  }
}
