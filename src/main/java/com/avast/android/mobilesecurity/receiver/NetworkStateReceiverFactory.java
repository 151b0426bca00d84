/*
 * Dagger factory that builds a NetworkStateReceiver2 from providers for the connectivity manager,
 * the Wi-Fi manager and the EventBus. Each get() call fetches all three at once, with no Lazy
 * wrapping, and returns a new receiver; create() is a static shorthand for the constructor.
 */
package com.avast.android.mobilesecurity.receiver;

import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.EventBus;

public final class NetworkStateReceiverFactory implements Factory<NetworkStateReceiver2> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<WifiManager> wifiManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  public NetworkStateReceiverFactory(
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<WifiManager> wifiManagerProvider,
      Provider<EventBus> eventBusProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.wifiManagerProvider = wifiManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public NetworkStateReceiver2 get() {
    // All three providers are read while the receiver is being built, so a failure in creating a
    // dependency shows up here rather than when the receiver first uses it.
    return new NetworkStateReceiver2(
        connectivityManagerProvider.get(), wifiManagerProvider.get(), eventBusProvider.get());
  }

  public static NetworkStateReceiverFactory create(
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<WifiManager> wifiManagerProvider,
      Provider<EventBus> eventBusProvider) {
    return new NetworkStateReceiverFactory(
        connectivityManagerProvider, wifiManagerProvider, eventBusProvider);
  }
}
