/*
 * Combines the AntiTheftCore and the AntiTheftBackendApi into an AntiTheftBackendApiWrapper
 * through ApiModule.provideBackendApiWrapper. Both inputs are fetched eagerly on each get(), core
 * first, so any cost or failure of building the backend API is paid inside this call.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.api.AntiTheftBackendApi;
import com.avast.android.sdk.antitheft.internal.api.AntiTheftBackendApiWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BackendApiWrapperFactory implements Factory<AntiTheftBackendApiWrapper> {
    private final ApiModule module;
    private final Provider<AntiTheftCore> coreProvider;
    private final Provider<AntiTheftBackendApi> backendApiProvider;

    @Override
    public AntiTheftBackendApiWrapper get() {
        // A null wrapper from the module throws NullPointerException with the message below
        // instead of reaching callers.
        return Preconditions.checkNotNull(module.provideBackendApiWrapper(coreProvider.get(), backendApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public BackendApiWrapperFactory(ApiModule module, Provider<AntiTheftCore> coreProvider, Provider<AntiTheftBackendApi> backendApiProvider) {
        this.module = module;
        this.coreProvider = coreProvider;
        this.backendApiProvider = backendApiProvider;
    }

    public static BackendApiWrapperFactory create(ApiModule module, Provider<AntiTheftCore> coreProvider, Provider<AntiTheftBackendApi> backendApiProvider) {
        return new BackendApiWrapperFactory(module, coreProvider, backendApiProvider);
    }
}
