/*
 * Fills a BatteryMonitorReceiver's injected fields from two providers given at construction.
 * Providers are resolved on each injectMembers call, so caching, such as the component's single
 * shared bus, comes from the providers passed in.
 */
package com.avast.android.battery.internal.receiver;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.avast.android.battery.internal.config.ConfigProvider;

import ua.ixrorex.ams.pro.messages.EventBus;

public final class BatteryMonitorReceiverMembersInjector implements MembersInjector<BatteryMonitorReceiver> {
  private final Provider<EventBus> busProvider;
  private final Provider<ConfigProvider> configProviderProvider;

  public BatteryMonitorReceiverMembersInjector(
      Provider<EventBus> busProvider, Provider<ConfigProvider> configProviderProvider) {  
    assert busProvider != null;
    this.busProvider = busProvider;
    assert configProviderProvider != null;
    this.configProviderProvider = configProviderProvider;
  }

  @Override
  public void injectMembers(BatteryMonitorReceiver instance) {  
    // Fails with a descriptive NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are replaced on every call, even if already set; the receiver's own onReceive
    // requests injection each time it runs.
    instance.mBus = busProvider.get();
    instance.mConfigProvider = configProviderProvider.get();
  }

  public static MembersInjector<BatteryMonitorReceiver> create(
      Provider<EventBus> busProvider, Provider<ConfigProvider> configProviderProvider) {  
      return new BatteryMonitorReceiverMembersInjector(busProvider, configProviderProvider);
  }
}
