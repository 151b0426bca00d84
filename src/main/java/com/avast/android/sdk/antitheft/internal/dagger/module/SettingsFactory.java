package com.avast.android.sdk.antitheft.internal.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AvastAccountController;
import ua.ixrorex.ams.pro.messages.ListenerRegistry;

/**
 * Each get() resolves an AvastAccountController from its provider first, then passes it to
 * ApiModule.provideListenerRegistry.
 */
public final class SettingsFactory implements Factory<ListenerRegistry> {
    private final ApiModule module;
    private final Provider<AvastAccountController> avastAccountControllerProvider;

    @Override
    public ListenerRegistry get() {
        // A null registry throws NullPointerException with the message below.
        return Preconditions.checkNotNull(module.provideListenerRegistry(avastAccountControllerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public SettingsFactory(ApiModule module, Provider<AvastAccountController> avastAccountControllerProvider) {
        this.module = module;
        this.avastAccountControllerProvider = avastAccountControllerProvider;
    }

    public static SettingsFactory create(ApiModule module, Provider<AvastAccountController> avastAccountControllerProvider) {
        return new SettingsFactory(module, avastAccountControllerProvider);
    }
}
