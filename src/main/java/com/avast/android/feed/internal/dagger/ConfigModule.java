/*
 * Carries the FeedConfig given at construction and a FeedConfigProvider built once from the
 * FeedDefinition, and exposes both as singletons. Both provider methods return the stored fields,
 * so each injection gets these exact objects; the FeedDefinition itself is used only inside the
 * constructor.
 */
package com.avast.android.feed.internal.dagger;

import com.avast.android.feed.FeedConfig;
import com.avast.android.feed.FeedDefinition;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.FeedConfigProvider;

@Module
public class ConfigModule {

    private final FeedConfig config;
    private final FeedConfigProvider configValues;

    public ConfigModule(FeedConfig config, FeedDefinition feedDefinition) {
        this.config = config;
        this.configValues = new FeedConfigProvider(feedDefinition);
    }

    @Provides
    @Singleton
    public FeedConfig provideFeedConfig() {
        return config;
    }

    @Provides
    @Singleton
    public FeedConfigProvider provideConfigValues() {
        return configValues;
    }


}
