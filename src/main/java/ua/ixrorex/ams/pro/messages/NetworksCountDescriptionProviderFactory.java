/*
 * Dagger factory for NetworksCountDescriptionProvider. get() delegates to createInstance, which
 * reads the context and the DAO from their providers and builds a new object on each call.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.avast.android.mobilesecurity.app.networksecurity.openwifi.OpenWifiDao;

public final class NetworksCountDescriptionProviderFactory implements Factory<NetworksCountDescriptionProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<OpenWifiDao> openWifiStoreProvider;

  public NetworksCountDescriptionProviderFactory(Provider<Context> contextProvider,
      Provider<OpenWifiDao> openWifiStoreProvider) {
    this.contextProvider = contextProvider;
    this.openWifiStoreProvider = openWifiStoreProvider;
  }

  @Override
  public NetworksCountDescriptionProvider get() {
    return createInstance();
  }

  public static NetworksCountDescriptionProviderFactory create(
      Provider<Context> contextProvider, Provider<OpenWifiDao> openWifiStoreProvider) {
    // Static shortcut equal to the constructor.
    return new NetworksCountDescriptionProviderFactory(contextProvider, openWifiStoreProvider);
  }

  public NetworksCountDescriptionProvider createInstance() {
    // No caching: each call constructs a separate provider.
    return new NetworksCountDescriptionProvider(contextProvider.get(), openWifiStoreProvider.get());
  }
}
