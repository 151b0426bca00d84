/*
 * Supplies the BackendApiProvider by passing the current PreferenceAccess to
 * ApiModule.provideBackendApiProvider; nothing but the module and the provider is kept between
 * calls.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.sdk.antitheft.internal.api.BackendApiProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.PreferenceAccess;

public final class ApiEndpointFactory implements Factory<BackendApiProvider> {
    private final ApiModule module;
    private final Provider<PreferenceAccess> preferenceAccessProvider;

    @Override
    public BackendApiProvider get() {
        // The preference access is obtained before the module method runs, so an exception from
        // that provider surfaces here; a null result throws NullPointerException with the message
        // below.
        return Preconditions.checkNotNull(module.provideBackendApiProvider(preferenceAccessProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ApiEndpointFactory(ApiModule module, Provider<PreferenceAccess> preferenceAccessProvider) {
        this.module = module;
        this.preferenceAccessProvider = preferenceAccessProvider;
    }

    public static ApiEndpointFactory create(ApiModule module, Provider<PreferenceAccess> preferenceAccessProvider) {
        return new ApiEndpointFactory(module, preferenceAccessProvider);
    }
}
