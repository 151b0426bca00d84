/*
 * Factory for the AppInfoSettingsStore: it takes the Ffl2Manager from its provider and lets
 * AppInfoModule.provideSettings build a StorageSettingsStore from it. A null result throws
 * NullPointerException. DaggerAppInfoComponent wraps it in DoubleCheck, so the store is created
 * once per component.
 */
package com.avast.android.appinfo.internal.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.Ffl2Manager;
import ua.ixrorex.ams.pro.messages.AppInfoSettingsStore;

public final class ProvideSettingsFactory implements Factory<AppInfoSettingsStore> {
 private final AppInfoModule module;
 private final Provider<Ffl2Manager> managerProvider;

 public ProvideSettingsFactory(AppInfoModule module, Provider<Ffl2Manager> managerProvider) {
   this.module = module;
   this.managerProvider = managerProvider;
 }

 @Override public AppInfoSettingsStore get() {
   return provideSettings();
 }

 public static ProvideSettingsFactory create(AppInfoModule module, Provider<Ffl2Manager> managerProvider) {
   return new ProvideSettingsFactory(module, managerProvider);
 }

 public AppInfoSettingsStore provideSettings() {
   return Preconditions.checkNotNull(module.provideSettings(managerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
 }
}
