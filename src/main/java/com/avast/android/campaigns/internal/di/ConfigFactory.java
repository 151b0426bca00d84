/*
 * Dagger factory for CampaignsConfig. get() delegates to createConfig, which returns the instance
 * held by ConfigModule. If that instance is null, for example when ConfigModule was built with
 * null, createConfig throws NullPointerException with the message below.
 */
package com.avast.android.campaigns.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ua.ixrorex.ams.pro.messages.CampaignsConfig;

public final class ConfigFactory implements Factory<CampaignsConfig> {
  private final ConfigModule configModule;

  public ConfigFactory(ConfigModule configModule) {
    this.configModule = configModule;
  }

  @Override
  public CampaignsConfig get() {
    return createConfig();
  }

  public CampaignsConfig createConfig() {
    return Preconditions.checkNotNull(
        configModule.provideConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConfigFactory create(ConfigModule configModule) {
    return new ConfigFactory(configModule);
  }
}
