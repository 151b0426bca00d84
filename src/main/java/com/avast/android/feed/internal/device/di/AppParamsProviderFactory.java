/*
 * Supplies AppParams by fetching an AppParamsSource from the injected provider and handing it to
 * VanillaParamsModule, which returns it as AppParams. Nothing is cached here, so repeated get()
 * calls repeat both steps.
 */
package com.avast.android.feed.internal.device.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AppParams;
import ua.ixrorex.ams.pro.messages.AppParamsSource;

public final class AppParamsProviderFactory implements Factory<AppParams> {
  private final VanillaParamsModule module;

  private final Provider<AppParamsSource> source;

  public AppParamsProviderFactory(VanillaParamsModule module, Provider<AppParamsSource> source) {
    this.module = module;
    this.source = source;
  }

  @Override
  public AppParams get() {
    return provide();
  }

  /**
   * source.get() runs before the module call; a null from the module throws NullPointerException
   * rather than being returned.
   */
  public AppParams provide() {
    return Preconditions.checkNotNull(
            module.provideAppParams(source.get()),
            "Cannot return null from a non-@Nullable @Provides method"
    );
  }

  public static AppParamsProviderFactory create(VanillaParamsModule module, Provider<AppParamsSource> source) {
    return new AppParamsProviderFactory(module, source);
  }
}
