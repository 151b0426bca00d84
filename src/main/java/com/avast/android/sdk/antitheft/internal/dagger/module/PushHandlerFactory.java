/*
 * Assembles the PushConfig from a Context, the ThreadSafeHolder, the AntiTheftState, a
 * PushMessageListener and the same ConfigSource, Ffl2Manager and LogLevelProvider inputs that
 * AccountFactory and StorageFactory take. No value is cached: every get() asks each provider again
 * and runs providePushConfig anew, so repeated calls can yield distinct configs.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import com.avast.android.push.PushConfig;
import com.avast.android.push.PushMessageListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AntiTheftState;
import ua.ixrorex.ams.pro.messages.ConfigSource;
import ua.ixrorex.ams.pro.messages.Ffl2Manager;
import ua.ixrorex.ams.pro.messages.LogLevelProvider;
import ua.ixrorex.ams.pro.messages.ThreadSafeHolder;

/**
 * Builds the PushConfig through ApiModule.providePushConfig from seven dependencies,
 * including AntiTheftState and a PushMessageListener.
 */
public final class PushHandlerFactory implements Factory<PushConfig> {
    private final ApiModule module;
    private final Provider<Context> contextProvider;
    private final Provider<ThreadSafeHolder> holderProvider;
    private final Provider<AntiTheftState> stateProvider;
    /**
     * The listener is resolved like every other input, on each get(), so whatever its provider
     * returns at that moment is the one built into the config.
     */
    private final Provider<PushMessageListener> pushMessageListenerProvider;
    private final Provider<ConfigSource> configSourceProvider;
    private final Provider<Ffl2Manager> ffl2ManagerProvider;
    private final Provider<LogLevelProvider> logLevelProvider;

    @Override
    public PushConfig get() {
        // All seven providers are called eagerly in the order written before the module method
        // runs: context, holder, state, the listener, config source, Ffl2Manager, then log level.
        // An exception in one skips the rest, and a null result throws NullPointerException.
        return Preconditions.checkNotNull(module.providePushConfig(contextProvider.get(), holderProvider.get(), stateProvider.get(), pushMessageListenerProvider.get(), configSourceProvider.get(), ffl2ManagerProvider.get(), logLevelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores all eight references unchecked; a null module or provider shows up only as a
     * NullPointerException on the first get().
     */
    public PushHandlerFactory(ApiModule module, Provider<Context> contextProvider, Provider<ThreadSafeHolder> holderProvider, Provider<AntiTheftState> stateProvider, Provider<PushMessageListener> pushMessageListenerProvider, Provider<ConfigSource> configSourceProvider, Provider<Ffl2Manager> ffl2ManagerProvider, Provider<LogLevelProvider> logLevelProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.holderProvider = holderProvider;
        this.stateProvider = stateProvider;
        this.pushMessageListenerProvider = pushMessageListenerProvider;
        this.configSourceProvider = configSourceProvider;
        this.ffl2ManagerProvider = ffl2ManagerProvider;
        this.logLevelProvider = logLevelProvider;
    }

    /**
     * Takes the constructor's arguments in the same order and calls it directly, adding nothing.
     */
    public static PushHandlerFactory create(ApiModule module, Provider<Context> contextProvider, Provider<ThreadSafeHolder> holderProvider, Provider<AntiTheftState> stateProvider, Provider<PushMessageListener> pushMessageListenerProvider, Provider<ConfigSource> configSourceProvider, Provider<Ffl2Manager> ffl2ManagerProvider, Provider<LogLevelProvider> logLevelProvider) {
        return new PushHandlerFactory(module, contextProvider, holderProvider, stateProvider, pushMessageListenerProvider, configSourceProvider, ffl2ManagerProvider, logLevelProvider);
    }
}
