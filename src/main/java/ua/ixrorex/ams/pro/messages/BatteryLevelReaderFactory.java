/*
 * Builds a new BatteryLevelReader on each get() call, using the Context the injected provider
 * returns at that moment, so every call yields a separate reader; create() is a static shortcut
 * for the constructor.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatteryLevelReaderFactory implements Factory<BatteryLevelReader> {
  private final Provider<Context> contextProvider;

  public BatteryLevelReaderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BatteryLevelReader get() {
    return new BatteryLevelReader(contextProvider.get());
  }

  public static BatteryLevelReaderFactory create(Provider<Context> contextProvider) {
    return new BatteryLevelReaderFactory(contextProvider);
  }
}
