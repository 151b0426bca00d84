/*
 * Produces an AdcConfig, the type ConfigFactory receives as a Lazy, from the same five inputs
 * AccountFactory uses. When this factory backs that Lazy, its get() runs on the first Lazy.get()
 * rather than when the Initializer is built. Nothing is cached here, so each direct get() calls
 * provideAdcConfig again.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.ConfigSource;
import ua.ixrorex.ams.pro.messages.Ffl2Manager;
import ua.ixrorex.ams.pro.messages.LogLevelProvider;
import ua.ixrorex.ams.pro.messages.ThreadSafeHolder;

import com.avast.android.adc.AdcConfig;

/**
 * Builds the AdcConfig through ApiModule.provideAdcConfig. Every get() resolves all five
 * providers in argument order: context, holder, config source, Ffl2Manager, then log level.
 */
public final class StorageFactory implements Factory<AdcConfig> {
    private final ApiModule module;
    private final Provider<Context> contextProvider;
    private final Provider<ThreadSafeHolder> holderProvider;
    private final Provider<ConfigSource> configSourceProvider;
    private final Provider<Ffl2Manager> ffl2ManagerProvider;
    private final Provider<LogLevelProvider> logLevelProvider;

    @Override
    public AdcConfig get() {
        // An exception from an earlier provider stops the later ones and the module call; a null
        // AdcConfig throws NullPointerException with the message below.
        return Preconditions.checkNotNull(module.provideAdcConfig(contextProvider.get(), holderProvider.get(), configSourceProvider.get(), ffl2ManagerProvider.get(), logLevelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Holds the six references unchecked until get() dereferences them.
     */
    public StorageFactory(ApiModule module, Provider<Context> contextProvider, Provider<ThreadSafeHolder> holderProvider, Provider<ConfigSource> configSourceProvider, Provider<Ffl2Manager> ffl2ManagerProvider, Provider<LogLevelProvider> logLevelProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.holderProvider = holderProvider;
        this.configSourceProvider = configSourceProvider;
        this.ffl2ManagerProvider = ffl2ManagerProvider;
        this.logLevelProvider = logLevelProvider;
    }

    public static StorageFactory create(ApiModule module, Provider<Context> contextProvider, Provider<ThreadSafeHolder> holderProvider, Provider<ConfigSource> configSourceProvider, Provider<Ffl2Manager> ffl2ManagerProvider, Provider<LogLevelProvider> logLevelProvider) {
        return new StorageFactory(module, contextProvider, holderProvider, configSourceProvider, ffl2ManagerProvider, logLevelProvider);
    }
}
