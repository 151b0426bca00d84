/*
 * Dagger module holding the BurgerConfig and AsyncBundleSource passed to its constructor. It
 * exposes the config through a singleton BurgerConfigHolder, and its BurgerConfig binding reads
 * back through that holder.
 */
package com.avast.android.burger.internal.dagger;

import com.avast.android.burger.BurgerConfig;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.AsyncBundleSource;
import ua.ixrorex.ams.pro.messages.BurgerConfigHolder;
import ua.ixrorex.ams.pro.messages.ConfigProvider;

@Module
public class ConfigModule {

    protected final BurgerConfig config;
    protected final AsyncBundleSource bundleSource;

    public ConfigModule(BurgerConfig config, AsyncBundleSource bundleSource) {
        this.config = config;
        this.bundleSource = bundleSource;
    }

    @Provides
    @Singleton
    public ConfigProvider provideConfigHolder() {
        // Singleton scope gives one holder per component; the other modules read the config
        // through it.
        return new BurgerConfigHolder(this.config);
    }

    @Provides
    public BurgerConfig provideBurger(ConfigProvider configProvider) {
        // Unscoped, so each request asks the holder for its current config.
        return configProvider.getConfig();
    }

    @Provides
    @Singleton
    public AsyncBundleSource provideSettings() {
        return this.bundleSource;
    }
}
