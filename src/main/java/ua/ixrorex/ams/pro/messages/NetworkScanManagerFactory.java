/*
 * Dependency-injection factory that calls the NetworkScanManager constructor on every get() with
 * values from its two providers. It keeps no instance of its own, so each call returns a separate
 * manager with its own scanner and lookup state.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.mobilesecurity.networksecurity.NetworkSecurityInitializer;

import dagger.internal.Factory;

import java.util.concurrent.ThreadPoolExecutor;

import javax.inject.Provider;

public final class NetworkScanManagerFactory implements Factory<NetworkScanManager> {
  private final Provider<NetworkSecurityInitializer> scanContextProvider;

  private final Provider<ThreadPoolExecutor> executorProvider;

  public NetworkScanManagerFactory(
      Provider<NetworkSecurityInitializer> scanContextProvider,
      Provider<ThreadPoolExecutor> executorProvider) {
    this.scanContextProvider = scanContextProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public NetworkScanManager get() {
    return newInstance();
  }

  public NetworkScanManager newInstance() {
    // The providers are queried on every call, so the manager gets whatever initializer and
    // executor they return at that moment.
    return new NetworkScanManager(scanContextProvider.get(), executorProvider.get());
  }

  public static NetworkScanManagerFactory create(
      Provider<NetworkSecurityInitializer> scanContextProvider,
      Provider<ThreadPoolExecutor> executorProvider) {
    return new NetworkScanManagerFactory(scanContextProvider, executorProvider);
  }
}
