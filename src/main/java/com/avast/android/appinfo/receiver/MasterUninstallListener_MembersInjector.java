/*
 * Dagger members injector for MasterUninstallListener. It holds providers for the composite
 * settings and the AppInfoCore. Each injectMembers call fetches one value from each provider and
 * stores it in the listener's package-private fields via the static setters.
 */
package com.avast.android.appinfo.receiver;

import com.avast.android.appinfo.internal.AppInfoCore;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.CompositeAppInfoSettings;

public final class MasterUninstallListener_MembersInjector implements MembersInjector<MasterUninstallListener> {
  private final Provider<CompositeAppInfoSettings> settingsProvider;

  private final Provider<AppInfoCore> appInfoCoreProvider;

  public MasterUninstallListener_MembersInjector(Provider<CompositeAppInfoSettings> settingsProvider, Provider<AppInfoCore> appInfoCoreProvider) {  
    this.settingsProvider = settingsProvider;
    this.appInfoCoreProvider = appInfoCoreProvider;
  }

  public static MembersInjector<MasterUninstallListener> create(Provider<CompositeAppInfoSettings> settingsProvider, Provider<AppInfoCore> appInfoCoreProvider) {  
      return new MasterUninstallListener_MembersInjector(settingsProvider, appInfoCoreProvider);
  }

  @Override
  public void injectMembers(MasterUninstallListener instance) {  
    // Settings are assigned before the core. Every call asks both providers again, so whether
    // repeated injections share objects depends on how those providers are scoped.
    injectMSettings(instance, settingsProvider.get());
    injectMAppInfoCore(instance, appInfoCoreProvider.get());
  }

  public static void injectMSettings(MasterUninstallListener instance, CompositeAppInfoSettings mSettings) {
    instance.mSettings = mSettings;
  }

  public static void injectMAppInfoCore(MasterUninstallListener instance, AppInfoCore mAppInfoCore) {
    instance.mAppInfoCore = mAppInfoCore;
  }
}
