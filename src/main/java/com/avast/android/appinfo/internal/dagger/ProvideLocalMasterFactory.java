/*
 * Factory for the AppInfoSettings binding named local: it takes a SharedPrefsAppInfoSettings from
 * its provider and passes it through AppInfoModule.provideLocalMaster. A null result throws
 * NullPointerException rather than being returned. Caching comes from the DoubleCheck wrapper in
 * DaggerAppInfoComponent, not from this class.
 */
package com.avast.android.appinfo.internal.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AppInfoSettings;
import ua.ixrorex.ams.pro.messages.SharedPrefsAppInfoSettings;

public final class ProvideLocalMasterFactory implements Factory<AppInfoSettings> {
 private final AppInfoModule module;
 private final Provider<SharedPrefsAppInfoSettings> sharedPrefsSettingsProvider;

 public ProvideLocalMasterFactory(AppInfoModule module,
     Provider<SharedPrefsAppInfoSettings> sharedPrefsSettingsProvider) {
   this.module = module;
   this.sharedPrefsSettingsProvider = sharedPrefsSettingsProvider;
 }

 @Override public AppInfoSettings get() {
   return provideLocalMaster();
 }

 public static ProvideLocalMasterFactory create(AppInfoModule module,
     Provider<SharedPrefsAppInfoSettings> sharedPrefsSettingsProvider) {
   return new ProvideLocalMasterFactory(module, sharedPrefsSettingsProvider);
 }

 public AppInfoSettings provideLocalMaster() {
   return Preconditions.checkNotNull(module.provideLocalMaster(sharedPrefsSettingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
 }
}
