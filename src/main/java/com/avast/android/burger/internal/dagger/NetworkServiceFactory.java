/*
 * Dagger factory that assembles an EventSender by resolving five dependencies from their Providers
 * and passing them to BackendModule.provideNetworkService.
 */
package com.avast.android.burger.internal.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.ConfigProvider;
import ua.ixrorex.ams.pro.messages.EventSender;
import ua.ixrorex.ams.pro.messages.EventApi;
import ua.ixrorex.ams.pro.messages.RecordStore;
import ua.ixrorex.ams.pro.messages.BurgerPreferences;

public final class NetworkServiceFactory implements Factory<EventSender> {
  private final BackendModule module;
  /**
   * Each dependency is held as a Provider rather than a value, so nothing is resolved when the
   * factory is built, only when provideNetworkService runs.
   */
  private final Provider<Context> contextProvider;
  private final Provider<RecordStore> recordStoreProvider;
  private final Provider<EventApi> eventApiProvider;
  private final Provider<ConfigProvider> configProvider;
  private final Provider<BurgerPreferences> burgerPreferencesProvider;

  public NetworkServiceFactory(BackendModule module,
      Provider<Context> contextProvider,
      Provider<RecordStore> recordStoreProvider,
      Provider<EventApi> eventApiProvider,
      Provider<ConfigProvider> configProvider,
      Provider<BurgerPreferences> burgerPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.recordStoreProvider = recordStoreProvider;
    this.eventApiProvider = eventApiProvider;
    this.configProvider = configProvider;
    this.burgerPreferencesProvider = burgerPreferencesProvider;
  }

  @Override
  public EventSender get() {
    return provideNetworkService();
  }

  public EventSender provideNetworkService() {
    // The Providers are called in argument order: Context, RecordStore, EventApi, ConfigProvider,
    // BurgerPreferences. Resolving EventApi may build the Retrofit service, and a null EventSender
    // throws NullPointerException.
    return Preconditions.checkNotNull(module.provideNetworkService(contextProvider.get(), recordStoreProvider.get(), eventApiProvider.get(), configProvider.get(), burgerPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkServiceFactory create(BackendModule module,
      Provider<Context> contextProvider,
      Provider<RecordStore> recordStoreProvider,
      Provider<EventApi> eventApiProvider,
      Provider<ConfigProvider> configProvider,
      Provider<BurgerPreferences> burgerPreferencesProvider) {
    // Static creation point taking the same Providers in the same order as the constructor.
    return new NetworkServiceFactory(module, contextProvider, recordStoreProvider, eventApiProvider, configProvider, burgerPreferencesProvider);
  }
}
