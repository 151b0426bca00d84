package com.avast.android.sdk.antitheft.internal.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AvastAccountController;
import ua.ixrorex.ams.pro.messages.MyAvastProvider;

/**
 * Each get() resolves an AvastAccountController from its provider first, then passes it to
 * ApiModule.provideMyAvastProvider.
 */
public final class MyAvastProviderFactory implements Factory<MyAvastProvider> {
    private final ApiModule module;
    private final Provider<AvastAccountController> avastAccountControllerProvider;

    @Override
    public MyAvastProvider get() {
        // A null registry throws NullPointerException with the message below.
        return Preconditions.checkNotNull(module.provideMyAvastProvider(avastAccountControllerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public MyAvastProviderFactory(ApiModule module, Provider<AvastAccountController> avastAccountControllerProvider) {
        this.module = module;
        this.avastAccountControllerProvider = avastAccountControllerProvider;
    }

    public static MyAvastProviderFactory create(ApiModule module, Provider<AvastAccountController> avastAccountControllerProvider) {
        return new MyAvastProviderFactory(module, avastAccountControllerProvider);
    }
}
