/*
 * Supplies FeedConfigProvider by returning the one object ConfigModule built in its constructor,
 * so repeated get() calls yield the same instance.
 */
package com.avast.android.feed.internal.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ua.ixrorex.ams.pro.messages.FeedConfigProvider;

public final class ConfigValuesFactory implements Factory {
    private final ConfigModule configModule;

    @Override
    public Object get() {
        return this.createInstance();
    }

    public ConfigValuesFactory(ConfigModule configModule) {
        this.configModule = configModule;
    }

    public FeedConfigProvider createInstance() {
        // The field behind provideConfigValues is final and assigned from a new expression, so
        // with the module shown this null check never fires.
        return Preconditions.checkNotNull(this.configModule.provideConfigValues(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ConfigValuesFactory create(ConfigModule configModule) {
        return new ConfigValuesFactory(configModule);
    }
}
