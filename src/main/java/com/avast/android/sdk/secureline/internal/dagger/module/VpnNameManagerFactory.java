/*
 * Produces a VpnNameManager from SecureLinePrefs and a provider of VpnNameFetchTask through
 * VpnNameModule.provideVpnNameManager. The prefs are resolved on every get(), but the fetch-task
 * provider is passed as is, so building the manager creates no VpnNameFetchTask. The module's
 * result is checked, and a null becomes a NullPointerException.
 */
package com.avast.android.sdk.secureline.internal.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.SecureLinePrefs;
import ua.ixrorex.ams.pro.messages.VpnNameFetchTask;
import ua.ixrorex.ams.pro.messages.VpnNameManager;

public final class VpnNameManagerFactory implements Factory<VpnNameManager> {
  private final VpnNameModule module;

  private final Provider<ua.ixrorex.ams.pro.messages.SecureLinePrefs> settingsProvider;

  /**
   * Handed over unresolved; the manager may call get() on it any number of times, including never.
   */
  private final Provider<VpnNameFetchTask> nameProvider;

  public VpnNameManagerFactory(VpnNameModule module, Provider<ua.ixrorex.ams.pro.messages.SecureLinePrefs> settingsProvider, Provider<VpnNameFetchTask> nameProvider) {  
    assert module != null;
    this.module = module;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert nameProvider != null;
    this.nameProvider = nameProvider;
  }

  @Override 
  public VpnNameManager get() {  
    VpnNameManager result = module.provideVpnNameManager(settingsProvider.get(), nameProvider);
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  /**
   * Creates a separate factory on every call; factories share nothing beyond the arguments passed
   * in.
   */
  public static Factory<VpnNameManager> create(VpnNameModule module, Provider<ua.ixrorex.ams.pro.messages.SecureLinePrefs> settingsProvider, Provider<VpnNameFetchTask> nameProvider) {  
    return new VpnNameManagerFactory(module, settingsProvider, nameProvider);
  }

  /** Proxies {@link VpnNameModule#provideVpnNameManager(ua.ixrorex.ams.pro.messages.SecureLinePrefs, VpnNameFetchTask)}. */
  public VpnNameManager provideVpnNameManager() {  
    return Preconditions.checkNotNull(
        module.provideVpnNameManager(settingsProvider.get(), nameProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
