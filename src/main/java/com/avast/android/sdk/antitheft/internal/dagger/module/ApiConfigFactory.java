/*
 * Supplies the Ffl2Manager by resolving an Ffl2Config and passing it to
 * ApiModule.provideAccountSdk; the module method's name differs from the produced type.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.Ffl2Config;
import ua.ixrorex.ams.pro.messages.Ffl2Manager;

public final class ApiConfigFactory implements Factory<Ffl2Manager> {
    private final ApiModule module;
    private final Provider<Ffl2Config> ffl2ConfigProvider;

    @Override
    public Ffl2Manager get() {
        // Asks the config provider on each call and caches nothing; a null manager from the module
        // throws NullPointerException.
        return Preconditions.checkNotNull(module.provideAccountSdk(ffl2ConfigProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ApiConfigFactory(ApiModule module, Provider<Ffl2Config> ffl2ConfigProvider) {
        this.module = module;
        this.ffl2ConfigProvider = ffl2ConfigProvider;
    }

    public static ApiConfigFactory create(ApiModule module, Provider<Ffl2Config> ffl2ConfigProvider) {
        return new ApiConfigFactory(module, ffl2ConfigProvider);
    }
}
