package com.avast.android.feed.internal.device.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AppPackageInfo;
import ua.ixrorex.ams.pro.messages.AppPackageParams;

/**
 * Adapts AppPackageInfo to AppPackageParams through VanillaParamsModule. It keeps no cache of its own;
 * DaggerDeviceComponent adds DoubleCheck around it.
 */
public final class AppPackageParamsProviderFactory implements Factory<AppPackageParams> {
  private final VanillaParamsModule module;

  private final Provider<AppPackageInfo> source;

  public AppPackageParamsProviderFactory(VanillaParamsModule module, Provider<AppPackageInfo> source) {
    this.module = module;
    this.source = source;
  }

  @Override
  public AppPackageParams get() {
    return provide();
  }

  public AppPackageParams provide() {
    // source.get() is evaluated first. A null module result throws NullPointerException.
    return Preconditions.checkNotNull(
            module.provideAppPackageParams(source.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppPackageParamsProviderFactory create(VanillaParamsModule module, Provider<AppPackageInfo> source) {
    return new AppPackageParamsProviderFactory(module, source);
  }
}
