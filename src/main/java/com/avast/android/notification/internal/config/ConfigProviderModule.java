/*
 * Dagger module exposing the one AppConfig it was given under two bindings, as itself and as
 * ConfigProvider, so both resolve to the same object.
 */
package com.avast.android.notification.internal.config;

import dagger.Module;
import dagger.Provides;

@Module
public class ConfigProviderModule {

    private final AppConfig config;

    public ConfigProviderModule(AppConfig config) {
        this.config = config;
    }

    @Provides
    public ConfigProvider provideConfigProvider() {
        return config;
    }

    @Provides
    public AppConfig provideAppConfig() {
        return config;
    }
}
