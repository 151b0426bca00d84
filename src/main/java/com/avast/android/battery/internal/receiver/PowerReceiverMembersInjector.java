/*
 * Sets a PowerReceiver's mConfigProvider and mBus from providers fixed at construction, resolving
 * them anew on each injectMembers call, so any sharing of instances comes from the providers
 * passed in.
 */
package com.avast.android.battery.internal.receiver;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.avast.android.battery.internal.config.ConfigProvider;

import ua.ixrorex.ams.pro.messages.EventBus;

public final class PowerReceiverMembersInjector implements MembersInjector<PowerReceiver> {
  private final Provider<ConfigProvider> configProviderProvider;
  private final Provider<EventBus> busProvider;

  public PowerReceiverMembersInjector(
      Provider<ConfigProvider> configProviderProvider, Provider<EventBus> busProvider) {  
    assert configProviderProvider != null;
    this.configProviderProvider = configProviderProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(PowerReceiver instance) {  
    // A null receiver is rejected with a NullPointerException before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Config is assigned before the bus; PowerReceiver checks only mBus to decide whether
    // injection already happened.
    instance.mConfigProvider = configProviderProvider.get();
    instance.mBus = busProvider.get();
  }

  public static MembersInjector<PowerReceiver> create(
      Provider<ConfigProvider> configProviderProvider, Provider<EventBus> busProvider) {  
      return new PowerReceiverMembersInjector(configProviderProvider, busProvider);
  }
}
