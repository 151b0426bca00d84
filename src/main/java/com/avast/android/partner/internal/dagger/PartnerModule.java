/*
 * Dagger module that exposes the PartnerConfig given to its constructor, and that config's
 * Context, as singletons in the graph.
 */
package com.avast.android.partner.internal.dagger;

import android.content.Context;

import com.avast.android.partner.PartnerConfig;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class PartnerModule {

    private final PartnerConfig config;

    /**
     * A null config is not rejected here; it fails only when the graph first asks for the Context.
     */
    public PartnerModule(PartnerConfig config) {
        this.config = config;
    }

    @Provides
    @Singleton
    Context provideContext() {
        return config.getContext();
    }

    @Provides
    @Singleton
    PartnerConfig provideConfig() {
        return config;
    }
}
