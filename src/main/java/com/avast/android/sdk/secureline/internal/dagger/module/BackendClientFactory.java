/*
 * Builds the backend communicator by pulling one instance from each of five providers and handing
 * them to BackendModule.provideSecureLineClient. The controller API is not resolved up front: its
 * provider is wrapped in a Lazy, so the REST proxy is only created when the communicator first
 * asks for it. The factory keeps no result of its own, so every get() call runs the module method
 * again.
 */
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

public final class BackendClientFactory implements Factory<ControllerCommunicator> {
  private final BackendModule module;

  private final Provider<PackageNameProvider> packageNameProvider;

  private final Provider<ControllerApi> apiProvider;

  private final Provider<BackendExceptionMapper> exceptionMapperProvider;

  private final Provider<DeviceInfo3> deviceInfoProvider;

  private final Provider<ControllerCallTracker> callTrackerProvider;

  public BackendClientFactory(
      BackendModule module,
      Provider<PackageNameProvider> packageNameProvider,
      Provider<ControllerApi> apiProvider,
      Provider<BackendExceptionMapper> exceptionMapperProvider,
      Provider<DeviceInfo3> deviceInfoProvider,
      Provider<ControllerCallTracker> callTrackerProvider) {
    // Each provider must be non-null, but the assert checks this only when assertions are enabled.
    // Otherwise a null is stored and only fails later, in get().
    assert module != null;
    this.module = module;
    assert packageNameProvider != null;
    this.packageNameProvider = packageNameProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert exceptionMapperProvider != null;
    this.exceptionMapperProvider = exceptionMapperProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert callTrackerProvider != null;
    this.callTrackerProvider = callTrackerProvider;
  }

  @Override
  public ControllerCommunicator get() {  
    // A null from the module method throws NullPointerException with the given message instead of
    // being injected. DoubleCheck.lazy caches the first value the API provider returns, so later
    // calls on that Lazy reuse the same API.
    return Preconditions.checkNotNull(
        module.provideSecureLineClient(packageNameProvider.get(), DoubleCheck.lazy(apiProvider), exceptionMapperProvider.get(), deviceInfoProvider.get(), callTrackerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ControllerCommunicator> create(
      BackendModule module,
      Provider<PackageNameProvider> packageNameProvider,
      Provider<ControllerApi> apiProvider,
      Provider<BackendExceptionMapper> exceptionMapperProvider,
      Provider<DeviceInfo3> deviceInfoProvider,
      Provider<ControllerCallTracker> callTrackerProvider) {
    return new BackendClientFactory(module, packageNameProvider, apiProvider, exceptionMapperProvider, deviceInfoProvider, callTrackerProvider);
  }
}
