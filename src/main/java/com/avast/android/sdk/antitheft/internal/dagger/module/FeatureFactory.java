/*
 * Produces the CommandMarker by passing a FeatureProvider to ApiModule.provideCommandMarker,
 * resolving it on each get() and caching nothing.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import com.avast.android.sdk.antitheft.internal.feature.FeatureProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.CommandMarker;

public final class FeatureFactory implements Factory<CommandMarker> {
    private final ApiModule module;
    private final Provider<FeatureProvider> featureProviderProvider;

    @Override
    public CommandMarker get() {
        // If the feature provider throws, the module method is never reached; a null marker from
        // the module raises NullPointerException with the message below.
        return Preconditions.checkNotNull(module.provideCommandMarker(featureProviderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public FeatureFactory(ApiModule module, Provider<FeatureProvider> featureProviderProvider) {
        this.module = module;
        this.featureProviderProvider = featureProviderProvider;
    }

    public static FeatureFactory create(ApiModule module, Provider<FeatureProvider> featureProviderProvider) {
        return new FeatureFactory(module, featureProviderProvider);
    }
}
