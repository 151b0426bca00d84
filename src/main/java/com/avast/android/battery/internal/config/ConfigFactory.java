/*
 * Adapts ConfigProviderModule to the Factory interface, returning the module's
 * DefaultConfigProvider and throwing a NullPointerException with a message if the module returns
 * null.
 */
package com.avast.android.battery.internal.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Constructs a {@link DefaultConfigProvider} for the BatterySaver library.
 */
public final class ConfigFactory implements Factory<DefaultConfigProvider> {
    private final ConfigProviderModule module;

    public ConfigFactory(ConfigProviderModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public DefaultConfigProvider get() {
        // Calls the module on every get with no caching, so instance sharing depends on the module
        // or on a caching wrapper around this factory.
        return Preconditions.checkNotNull(
            module.provideConfigProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DefaultConfigProvider> create(ConfigProviderModule module) {
        return new ConfigFactory(module);
    }

    /** Proxies {@link ConfigProviderModule#provideConfigProvider()}. */
    public DefaultConfigProvider createConfig() {
        return Preconditions.checkNotNull(module.provideConfigProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
