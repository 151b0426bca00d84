/*
 * Builds one session fetch task per get() call. It resolves the backend communicator and the
 * configuration loader and passes them to ConfigurationModule.provideConfigurationUpdater.
 */
package com.avast.android.sdk.secureline.internal.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.ControllerCommunicator;
import ua.ixrorex.ams.pro.messages.OpenVpnConfigManager;
import ua.ixrorex.ams.pro.messages.SessionFetchTask;

public final class ConfigurationUpdaterFactory implements Factory<SessionFetchTask> {
  private final ConfigurationModule module;

  private final Provider<ControllerCommunicator> clientProvider;

  private final Provider<OpenVpnConfigManager> loaderProvider;

  public ConfigurationUpdaterFactory(
      ConfigurationModule module,
      Provider<ControllerCommunicator> clientProvider,
      Provider<OpenVpnConfigManager> loaderProvider) {
    // The asserts reject null arguments only when assertions are enabled. Otherwise a null
    // provider surfaces as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public SessionFetchTask get() {  
    // The module method is unscoped and this factory caches nothing, so two get() calls return two
    // distinct tasks. The communicator and loader are whatever their providers return.
    return Preconditions.checkNotNull(
        module.provideConfigurationUpdater(clientProvider.get(), loaderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SessionFetchTask> create(
      ConfigurationModule module,
      Provider<ControllerCommunicator> clientProvider,
      Provider<OpenVpnConfigManager> loaderProvider) {
    return new ConfigurationUpdaterFactory(module, clientProvider, loaderProvider);
  }
}
