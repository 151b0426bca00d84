package com.avast.android.charging.internal.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.BatteryHistory;
import ua.ixrorex.ams.pro.messages.BatteryHistoryStore;

/**
 * Resolves BatteryHistory by passing the store from storeProvider through the module unchanged.
 */
public final class ProvideBatteryHistoryFactory implements Factory<BatteryHistory> {
  private final AppModule module;
  private final Provider<BatteryHistoryStore> storeProvider;

  public ProvideBatteryHistoryFactory(AppModule module, Provider<BatteryHistoryStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public BatteryHistory get() {
    // storeProvider is read on every get(). Only the DoubleCheck around the store keeps one
    // instance per component.
    return Preconditions.checkNotNull(
        module.provideBatteryHistory(storeProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideBatteryHistoryFactory create(AppModule module, Provider<BatteryHistoryStore> storeProvider) {
    return new ProvideBatteryHistoryFactory(module, storeProvider);
  }
}
