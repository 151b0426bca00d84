/*
 * Dagger-style factory that builds a new ZenIdentityProvider on each get call. It takes one value
 * from each of its four providers and passes them in constructor order. The @Singleton scope on
 * the provider class is not applied here, so any reuse of one instance must come from the code
 * that holds this factory.
 */
package com.avast.android.account.internal.identity;

import android.content.Context;

import com.avast.android.account.AccountConfig;
import com.avast.android.account.internal.api.ApiClients;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZenIdentityProviderFactory implements Factory<ZenIdentityProvider> {
    private final Provider<Context> contextProvider;
    /**
     * Despite its name, this supplies the SignInGuard argument.
     */
    private final Provider<SignInGuard> identityProvider;
    private final Provider<AccountConfig> accountProvider;
    private final Provider<ApiClients> apiProvider;

    public ZenIdentityProviderFactory(Provider<Context> contextProvider, Provider<SignInGuard> identityProvider, Provider<AccountConfig> accountProvider, Provider<ApiClients> apiProvider) {
        this.contextProvider = contextProvider;
        this.identityProvider = identityProvider;
        this.accountProvider = accountProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public ZenIdentityProvider get() {
        // Every provider is asked again on each call, so the values are resolved when get runs,
        // not when the factory is built.
        return new ZenIdentityProvider(contextProvider.get(), identityProvider.get(), accountProvider.get(), apiProvider.get());
    }

    public static ZenIdentityProviderFactory create(Provider<Context> contextProvider, Provider<SignInGuard> identityProvider, Provider<AccountConfig> accountProvider, Provider<ApiClients> apiProvider) {
        return new ZenIdentityProviderFactory(contextProvider, identityProvider, accountProvider, apiProvider);
    }
}
