/*
 * Turns five injected providers into one AccountConfig by passing their current values to the
 * ApiModule instance held here. The factory caches nothing: each get() resolves every provider
 * afresh and calls the module method again, so whether callers share one instance depends on how
 * this factory is wrapped by its user.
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

import com.avast.android.account.AccountConfig;

/**
 * Builds the AccountConfig through ApiModule.provideAccountConfig. Its dependency list matches
 * StorageFactory's; the two differ only in the module method they call.
 */
public final class AccountFactory implements Factory<AccountConfig> {
    private final ApiModule module;
    private final Provider<Context> contextProvider;
    private final Provider<ThreadSafeHolder> holderProvider;
    private final Provider<ConfigSource> configSourceProvider;
    private final Provider<Ffl2Manager> ffl2ManagerProvider;
    private final Provider<LogLevelProvider> logLevelProvider;

    /**
     * Java evaluates the arguments left to right, so the providers run in the declared order and
     * an exception from one stops the later ones and the module call; a null return from the
     * module method becomes a NullPointerException carrying the message below.
     */
    @Override
    public AccountConfig get() {
        return Preconditions.checkNotNull(module.provideAccountConfig(contextProvider.get(), holderProvider.get(), configSourceProvider.get(), ffl2ManagerProvider.get(), logLevelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores the references without checking them; a null module or provider fails only as a
     * NullPointerException on the first get().
     */
    public AccountFactory(ApiModule module, Provider<Context> contextProvider, Provider<ThreadSafeHolder> holderProvider, Provider<ConfigSource> configSourceProvider, Provider<Ffl2Manager> ffl2ManagerProvider, Provider<LogLevelProvider> logLevelProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.holderProvider = holderProvider;
        this.configSourceProvider = configSourceProvider;
        this.ffl2ManagerProvider = ffl2ManagerProvider;
        this.logLevelProvider = logLevelProvider;
    }

    /**
     * Static entry point equal to the constructor; it adds no validation or caching.
     */
    public static AccountFactory create(ApiModule module, Provider<Context> contextProvider, Provider<ThreadSafeHolder> holderProvider, Provider<ConfigSource> configSourceProvider, Provider<Ffl2Manager> ffl2ManagerProvider, Provider<LogLevelProvider> logLevelProvider) {
        return new AccountFactory(module, contextProvider, holderProvider, configSourceProvider, ffl2ManagerProvider, logLevelProvider);
    }
}
