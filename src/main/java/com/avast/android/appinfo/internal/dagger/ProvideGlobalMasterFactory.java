/*
 * Factory for the AppInfoSettings binding named global: it takes a MasterAppSettings from its
 * provider and passes it through AppInfoModule.provideGlobalMaster. A null result throws
 * NullPointerException with the given message instead of entering the graph. It caches nothing;
 * DaggerAppInfoComponent wraps it in DoubleCheck.
 */
package com.avast.android.appinfo.internal.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AppInfoSettings;
import ua.ixrorex.ams.pro.messages.MasterAppSettings;

public final class ProvideGlobalMasterFactory implements Factory<AppInfoSettings> {
 private final AppInfoModule module;
 private final Provider<MasterAppSettings> masterSettingsProvider;

 public ProvideGlobalMasterFactory(AppInfoModule module, Provider<MasterAppSettings> masterSettingsProvider) {
   this.module = module;
   this.masterSettingsProvider = masterSettingsProvider;
 }

 @Override public AppInfoSettings get() {
   return provideGlobalMaster();
 }

 public static ProvideGlobalMasterFactory create(AppInfoModule module, Provider<MasterAppSettings> masterSettingsProvider) {
   return new ProvideGlobalMasterFactory(module, masterSettingsProvider);
 }

 public AppInfoSettings provideGlobalMaster() {
   return Preconditions.checkNotNull(module.provideGlobalMaster(masterSettingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
 }
}
