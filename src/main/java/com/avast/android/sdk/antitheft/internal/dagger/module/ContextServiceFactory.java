/*
 * Supplies the WakeLockManager from a Context through AntiTheftModule.provideWakeLockManager;
 * unlike the ApiModule factories around it, it holds an AntiTheftModule.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.WakeLockManager;

public final class ContextServiceFactory implements Factory<WakeLockManager> {
    private final AntiTheftModule module;
    private final Provider<Context> contextProvider;

    @Override
    public WakeLockManager get() {
        // The context is requested on every call; a null manager throws NullPointerException.
        return Preconditions.checkNotNull(module.provideWakeLockManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ContextServiceFactory(AntiTheftModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ContextServiceFactory create(AntiTheftModule module, Provider<Context> contextProvider) {
        return new ContextServiceFactory(module, contextProvider);
    }
}
