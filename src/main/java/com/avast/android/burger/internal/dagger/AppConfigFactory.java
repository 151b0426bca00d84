/*
 * Dagger factory for the AsyncBundleSource binding; get and provideSettings both delegate to
 * ConfigModule.provideSettings, which returns the source the module was built with.
 */
package com.avast.android.burger.internal.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ua.ixrorex.ams.pro.messages.AsyncBundleSource;

public final class AppConfigFactory implements Factory<AsyncBundleSource> {
  private final ConfigModule module;

  public AppConfigFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public AsyncBundleSource get() {
    return provideSettings();
  }

  public AsyncBundleSource provideSettings() {
    // If the module holds a null source, checkNotNull throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppConfigFactory create(ConfigModule module) {
    return new AppConfigFactory(module);
  }
}
