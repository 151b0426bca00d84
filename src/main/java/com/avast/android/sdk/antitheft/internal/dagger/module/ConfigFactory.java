/*
 * Supplies the Initializer from ApiModule.provideInitializer. Because the AdcConfig reaches the
 * module only as a Lazy, creating the Initializer does not on its own force the AdcConfig to be
 * built; that happens only when the Lazy is read.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.Initializer;
import ua.ixrorex.ams.pro.messages.ThreadSafeHolder;

import com.avast.android.adc.AdcConfig;

/**
 * Provides the Initializer. The holder is resolved on each get(), while the AdcConfig is
 * passed in as a Lazy.
 */
public final class ConfigFactory implements Factory<Initializer> {
    private final ApiModule module;
    private final Provider<ThreadSafeHolder> holderProvider;
    private final Provider<AdcConfig> adcConfigProvider;

    @Override
    public Initializer get() {
        // The Lazy from DoubleCheck.lazy asks adcConfigProvider at most once and then repeats that
        // value; DoubleCheck.lazy is called again on each get(). A null Initializer throws
        // NullPointerException.
        return Preconditions.checkNotNull(module.provideInitializer(holderProvider.get(), DoubleCheck.lazy(adcConfigProvider)), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ConfigFactory(ApiModule module, Provider<ThreadSafeHolder> holderProvider, Provider<AdcConfig> adcConfigProvider) {
        this.module = module;
        this.holderProvider = holderProvider;
        this.adcConfigProvider = adcConfigProvider;
    }

    public static ConfigFactory create(ApiModule module, Provider<ThreadSafeHolder> holderProvider, Provider<AdcConfig> adcConfigProvider) {
        return new ConfigFactory(module, holderProvider, adcConfigProvider);
    }
}
