package com.avast.android.feed.internal.device.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AppPackageInfo;
import ua.ixrorex.ams.pro.messages.LocaleParams;

/**
 * Adapts AppPackageInfo to LocaleParams through VanillaParamsModule. It keeps no cache of its own;
 * DaggerDeviceComponent adds DoubleCheck around it.
 */
public final class LocaleParamsProviderFactory implements Factory<LocaleParams> {
  private final VanillaParamsModule module;

  private final Provider<AppPackageInfo> source;

  public LocaleParamsProviderFactory(VanillaParamsModule module, Provider<AppPackageInfo> source) {
    this.module = module;
    this.source = source;
  }

  @Override
  public LocaleParams get() {
    return provide();
  }

  public LocaleParams provide() {
    // source.get() is evaluated first. A null module result throws NullPointerException.
    return Preconditions.checkNotNull(
            module.provideLocaleParams(source.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocaleParamsProviderFactory create(VanillaParamsModule module, Provider<AppPackageInfo> source) {
    return new LocaleParamsProviderFactory(module, source);
  }
}
