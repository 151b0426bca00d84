/*
 * Builds the failed-message storage from two graph dependencies, the Android Context and
 * CampaignPreferences. Both are resolved through their providers on each call and passed to
 * ApplicationModule in that order. No instance is kept, so repeated get() calls yield separate
 * storage objects unless the binding is scoped.
 */
package com.avast.android.campaigns.internal.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.CampaignPreferences;
import ua.ixrorex.ams.pro.messages.FailedIpmStorage;

/**
 * Dagger factory for FailedIpmStorage. Each get() resolves the context and the preferences, then
 * constructs a new FailedIpmDbStorage through provideFailedIpmStorage.
 */
public final class FailedIpmStorageFactory implements Factory<FailedIpmStorage> {
  private final ApplicationModule applicationModule;
  private final Provider<Context> contextProvider;
  /**
   * Supplies CampaignPreferences, which becomes the second argument of provideFailedIpmStorage.
   */
  private final Provider<CampaignPreferences> settingsProvider;

  public FailedIpmStorageFactory(ApplicationModule applicationModule,
      Provider<Context> contextProvider,
      Provider<CampaignPreferences> settingsProvider) {
    this.applicationModule = applicationModule;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public FailedIpmStorage get() {
    return createApplicationService();
  }

  public FailedIpmStorage createApplicationService() {
    // A null storage from the module becomes a NullPointerException with the message below instead
    // of being injected.
    return Preconditions.checkNotNull(
        applicationModule.provideFailedIpmStorage(contextProvider.get(), settingsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FailedIpmStorageFactory create(ApplicationModule applicationModule,
      Provider<Context> contextProvider,
      Provider<CampaignPreferences> settingsProvider) {
    return new FailedIpmStorageFactory(applicationModule, contextProvider, settingsProvider);
  }
}
