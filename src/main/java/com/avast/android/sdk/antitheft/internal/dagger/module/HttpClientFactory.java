/*
 * Builds an Ffl2Config, the type ApiConfigFactory consumes, from a Context, a Retrofit Client and
 * a ConfigSource through ApiModule.provideApiConfig. Each get() resolves the three providers in
 * order, context, client and then config source, and calls the module again.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.client.Client;

import ua.ixrorex.ams.pro.messages.ConfigSource;
import ua.ixrorex.ams.pro.messages.Ffl2Config;

public final class HttpClientFactory implements Factory<Ffl2Config> {
    private final ApiModule module;
    private final Provider<Context> contextProvider;
    private final Provider<Client> clientProvider;
    private final Provider<ConfigSource> configSourceProvider;

    @Override
    public Ffl2Config get() {
        // A failure in an earlier provider skips the later ones, and a null config throws
        // NullPointerException rather than being handed to consumers.
        return Preconditions.checkNotNull(module.provideApiConfig(contextProvider.get(), clientProvider.get(), configSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public HttpClientFactory(ApiModule module, Provider<Context> contextProvider, Provider<Client> clientProvider, Provider<ConfigSource> configSourceProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
        this.configSourceProvider = configSourceProvider;
    }

    public static HttpClientFactory create(ApiModule module, Provider<Context> contextProvider, Provider<Client> clientProvider, Provider<ConfigSource> configSourceProvider) {
        return new HttpClientFactory(module, contextProvider, clientProvider, configSourceProvider);
    }
}
