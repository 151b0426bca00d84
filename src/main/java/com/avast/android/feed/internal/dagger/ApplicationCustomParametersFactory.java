/*
 * Supplies a CustomParametersManager for injection: get() calls createInstance(), which reads the
 * FeedConfig from its provider and hands it to ApplicationModule.provideCustomParametersManager,
 * so each call of this factory builds a new manager over the config the provider gives at that
 * moment.
 */
package com.avast.android.feed.internal.dagger;

import com.avast.android.feed.FeedConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.CustomParametersManager;

public final class ApplicationCustomParametersFactory implements Factory {
    private final ApplicationModule applicationModule;
    private final Provider<FeedConfig> configProvider;

    @Override
    public Object get() {
        return this.createInstance();
    }

    public ApplicationCustomParametersFactory(ApplicationModule applicationModule, Provider<FeedConfig> configProvider) {
        this.applicationModule = applicationModule;
        this.configProvider = configProvider;
    }

    public CustomParametersManager createInstance() {
        // checkNotNull throws a NullPointerException with this message if the module returns null;
        // the module method shown returns a newly constructed object, so with it this check does
        // not fire.
        return Preconditions.checkNotNull(this.applicationModule.provideCustomParametersManager(this.configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApplicationCustomParametersFactory create(ApplicationModule applicationModule, Provider<FeedConfig> configProvider) {
        return new ApplicationCustomParametersFactory(applicationModule, configProvider);
    }
}
