/*
 * Dagger module that hands the CampaignsConfig given to its constructor to the graph as it is,
 * without a null check.
 */
package com.avast.android.campaigns.internal.di;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.CampaignsConfig;

@Module
public class ConfigModule {
    private final CampaignsConfig config;

    public ConfigModule(CampaignsConfig config) {
        this.config = config;
    }

    @Provides
    @Singleton
    public CampaignsConfig provideConfig() {
        return config;
    }
}
