/*
 * Dagger factory for SystemHapticFeedbackSetting. get asks the Context provider for a Context on
 * every call and builds a fresh instance from it, and the static create wraps a provider in a new
 * factory.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemHapticFeedbackSettingFactory implements Factory<SystemHapticFeedbackSetting> {
  private final Provider<Context> contextProvider;

  public SystemHapticFeedbackSettingFactory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SystemHapticFeedbackSetting get() {
    return new SystemHapticFeedbackSetting(contextProvider.get());
  }

  public static Factory<SystemHapticFeedbackSetting> create(Provider<Context> contextProvider) {
    return new SystemHapticFeedbackSettingFactory(contextProvider);
  }
}
