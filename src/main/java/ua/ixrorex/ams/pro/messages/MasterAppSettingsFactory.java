/*
 * Builds MasterAppSettings for dependency injection. Each get or newInstance call pulls a Context
 * and an AppInfoSettingsStore from its two providers and constructs a new instance. Sharing a
 * single instance is left to the caller's scope. The factory can be created through the static
 * create method or the public constructor.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MasterAppSettingsFactory implements Factory<MasterAppSettings> {
  private final Provider<Context> contextProvider;

  private final Provider<AppInfoSettingsStore> storeProvider;

  public MasterAppSettingsFactory(Provider<Context> contextProvider,
      Provider<AppInfoSettingsStore> storeProvider) {
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public MasterAppSettings get() {
    return newInstance();
  }

  public static MasterAppSettingsFactory create(Provider<Context> contextProvider,
      Provider<AppInfoSettingsStore> storeProvider) {
    return new MasterAppSettingsFactory(contextProvider, storeProvider);
  }

  public MasterAppSettings newInstance() {
    return new MasterAppSettings(contextProvider.get(), storeProvider.get());
  }
}
