/*
 * Sets the injected fields of a WifiConnectedCondition. injectMembers fills the inherited values
 * provider through AbstractCardCondition's injector, then fills the device component holder. Each
 * value comes from its Provider when injection runs. The constructor and create only keep the
 * providers.
 */
package com.avast.android.feed.conditions;

import com.avast.android.feed.RemoteConfigValuesProvider;
import com.avast.android.feed.internal.device.di.DeviceComponentHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WifiConnectedCondition_MembersInjector
    implements MembersInjector<WifiConnectedCondition> {
  private final Provider<RemoteConfigValuesProvider> valuesProvider;

  private final Provider<DeviceComponentHolder> paramsComponentHolderProvider;

  public WifiConnectedCondition_MembersInjector(
      Provider<RemoteConfigValuesProvider> valuesProvider,
      Provider<DeviceComponentHolder> paramsComponentHolderProvider) {
    this.valuesProvider = valuesProvider;
    this.paramsComponentHolderProvider = paramsComponentHolderProvider;
  }

  @Override
  public void injectMembers(WifiConnectedCondition instance) {
    com.avast.android.feed.conditions.AbstractCardCondition_MembersInjector.injectMValuesProvider(
        instance, valuesProvider.get());
    // The condition's constructor uses this field right after its inject call. If this assignment
    // is left out, that constructor hits a null.
    injectMParamsComponentHolder(instance, paramsComponentHolderProvider.get());
  }

  public static MembersInjector<WifiConnectedCondition> create(
      Provider<RemoteConfigValuesProvider> valuesProvider,
      Provider<DeviceComponentHolder> paramsComponentHolderProvider) {
    return new WifiConnectedCondition_MembersInjector(
        valuesProvider, paramsComponentHolderProvider);
  }

  /**
   * Writes the package-private field directly. This is legal only because this class is in the
   * same package as WifiConnectedCondition.
   */
  public static void injectMParamsComponentHolder(
      WifiConnectedCondition instance,
      DeviceComponentHolder mParamsComponentHolder) {
    instance.mParamsComponentHolder = mParamsComponentHolder;
  }
}
