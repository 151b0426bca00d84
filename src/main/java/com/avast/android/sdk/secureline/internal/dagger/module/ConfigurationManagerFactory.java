/*
 * Supplies the configuration manager from a loader instance and a provider of session fetch tasks,
 * via ConfigurationModule.provideConfigurationManager.
 */
package com.avast.android.sdk.secureline.internal.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.ConfigurationManager;
import ua.ixrorex.ams.pro.messages.OpenVpnConfigManager;
import ua.ixrorex.ams.pro.messages.SessionFetchTask;

public final class ConfigurationManagerFactory implements Factory<ConfigurationManager> {
  private final ConfigurationModule module;

  private final Provider<OpenVpnConfigManager> loaderProvider;

  private final Provider<SessionFetchTask> updaterProvider;

  public ConfigurationManagerFactory(
      ConfigurationModule module,
      Provider<OpenVpnConfigManager> loaderProvider,
      Provider<SessionFetchTask> updaterProvider) {
    assert module != null;
    this.module = module;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert updaterProvider != null;
    this.updaterProvider = updaterProvider;
  }

  @Override
  public ConfigurationManager get() {  
    // Unlike the loader, the updater provider is passed through without calling get(). No fetch
    // task is built here, so the manager decides when, and how many times, tasks are obtained. A
    // null result from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideConfigurationManager(loaderProvider.get(), updaterProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfigurationManager> create(
      ConfigurationModule module,
      Provider<OpenVpnConfigManager> loaderProvider,
      Provider<SessionFetchTask> updaterProvider) {
    return new ConfigurationManagerFactory(module, loaderProvider, updaterProvider);
  }
}
