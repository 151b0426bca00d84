/*
 * Builds the RecordStore by handing the ConfigProvider from its provider to
 * StorageModule.provideLocalStorage on every get. A null result throws NullPointerException. The
 * component caches the result with DoubleCheck.provider and gives the same store to the network
 * sender and to BurgerMessageService.
 */
package com.avast.android.burger.internal.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.ConfigProvider;
import ua.ixrorex.ams.pro.messages.RecordStore;

public final class StorageHelperFactory implements Factory<RecordStore> {
  private final StorageModule module;

  private final Provider<ConfigProvider> configStoreProvider;

  public StorageHelperFactory(StorageModule module, Provider<ConfigProvider> configStoreProvider) {
    this.module = module;
    this.configStoreProvider = configStoreProvider;
  }

  @Override public RecordStore get() {
    return Preconditions.checkNotNull(
        module.provideLocalStorage(configStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StorageHelperFactory create(StorageModule module, Provider<ConfigProvider> configStoreProvider) {
    return new StorageHelperFactory(module, configStoreProvider);
  }
}
