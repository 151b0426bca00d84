package com.avast.android.sdk.secureline.internal.dagger.module;

import com.avast.android.sdk.secureline.internal.api.ControllerApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.BackendExceptionMapper;
import ua.ixrorex.ams.pro.messages.ControllerCallTracker;
import ua.ixrorex.ams.pro.messages.ControllerCommunicator;
import ua.ixrorex.ams.pro.messages.DeviceInfo3;
import ua.ixrorex.ams.pro.messages.PackageNameProvider;

/**
 * Calls BackendModule on every get() and caches nothing itself.
 */
public final class BackendClientFactory implements Factory<ControllerCommunicator> {
  private final BackendModule module;

  private final Provider<PackageNameProvider> storeProvider;

  private final Provider<ControllerApi> apiProvider;

  private final Provider<BackendExceptionMapper> gatewayProvider;

  private final Provider<DeviceInfo3> storageProvider;

  private final Provider<ControllerCallTracker> vpnProvider;

  public BackendClientFactory(
      BackendModule module,
      Provider<PackageNameProvider> storeProvider,
      Provider<ControllerApi> apiProvider,
      Provider<BackendExceptionMapper> gatewayProvider,
      Provider<DeviceInfo3> storageProvider,
      Provider<ControllerCallTracker> vpnProvider) {
    // Java assertions are off unless enabled, so a null provider normally fails only later, in
    // get().
    assert module != null;
    this.module = module;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert gatewayProvider != null;
    this.gatewayProvider = gatewayProvider;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
    assert vpnProvider != null;
    this.vpnProvider = vpnProvider;
  }

  @Override
  public ControllerCommunicator get() {  
    // DoubleCheck.lazy calls apiProvider at most once, on first use, and returns that same API
    // after; no API is built here.
    return Preconditions.checkNotNull(
        module.provideSecureLineClient(storeProvider.get(), DoubleCheck.lazy(apiProvider), gatewayProvider.get(), storageProvider.get(), vpnProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ControllerCommunicator> create(
      BackendModule module,
      Provider<PackageNameProvider> storeProvider,
      Provider<ControllerApi> apiProvider,
      Provider<BackendExceptionMapper> gatewayProvider,
      Provider<DeviceInfo3> storageProvider,
      Provider<ControllerCallTracker> vpnProvider) {
    return new BackendClientFactory(module, storeProvider, apiProvider, gatewayProvider, storageProvider, vpnProvider);
  }
}
