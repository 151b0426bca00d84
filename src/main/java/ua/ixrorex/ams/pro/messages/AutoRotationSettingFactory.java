/*
 * Dagger factory that builds an AutoRotationSetting from a provided Context. Each get call asks
 * the provider for a Context and constructs a new instance, and the static create wraps a provider
 * in a new factory.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoRotationSettingFactory implements Factory<AutoRotationSetting> {
  private final Provider<Context> contextProvider;

  public AutoRotationSettingFactory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AutoRotationSetting get() {
    return new AutoRotationSetting(contextProvider.get());
  }

  public static Factory<AutoRotationSetting> create(Provider<Context> contextProvider) {
    return new AutoRotationSettingFactory(contextProvider);
  }
}
