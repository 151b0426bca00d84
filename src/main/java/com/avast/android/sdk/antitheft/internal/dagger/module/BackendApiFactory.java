/*
 * Creates the AntiTheftBackendApi from a Context, a ConfigSource, the Ffl2Manager and a
 * LogLevelProvider through ApiModule.provideAntiTheftBackendApi. It takes the same inputs as
 * AccountFactory except the ThreadSafeHolder. Each get() resolves all four providers and calls the
 * module again; nothing is memoised here.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.api.AntiTheftBackendApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.ConfigSource;
import ua.ixrorex.ams.pro.messages.Ffl2Manager;
import ua.ixrorex.ams.pro.messages.LogLevelProvider;

public final class BackendApiFactory implements Factory<AntiTheftBackendApi> {
    private final ApiModule module;
    private final Provider<Context> contextProvider;
    private final Provider<ConfigSource> configSourceProvider;
    private final Provider<Ffl2Manager> ffl2ManagerProvider;
    private final Provider<LogLevelProvider> logLevelProvider;

    @Override
    public AntiTheftBackendApi get() {
        // Arguments are evaluated left to right, so context, config source, manager and log level
        // are requested in that order and a failure in one skips the rest; a null API throws
        // NullPointerException.
        return Preconditions.checkNotNull(module.provideAntiTheftBackendApi(contextProvider.get(), configSourceProvider.get(), ffl2ManagerProvider.get(), logLevelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * References are kept as given, with no null checks, until get() uses them.
     */
    public BackendApiFactory(ApiModule module, Provider<Context> contextProvider, Provider<ConfigSource> configSourceProvider, Provider<Ffl2Manager> ffl2ManagerProvider, Provider<LogLevelProvider> logLevelProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.configSourceProvider = configSourceProvider;
        this.ffl2ManagerProvider = ffl2ManagerProvider;
        this.logLevelProvider = logLevelProvider;
    }

    public static BackendApiFactory create(ApiModule module, Provider<Context> contextProvider, Provider<ConfigSource> configSourceProvider, Provider<Ffl2Manager> ffl2ManagerProvider, Provider<LogLevelProvider> logLevelProvider) {
        return new BackendApiFactory(module, contextProvider, configSourceProvider, ffl2ManagerProvider, logLevelProvider);
    }
}
