/*
 * Supplies the ToolkitValuesProvider by reading the FeedConfig from its provider on each get() and
 * returning what ApplicationModule.provideToolkitValues takes from it.
 */
package com.avast.android.feed.internal.dagger;

import com.avast.android.feed.FeedConfig;
import com.avast.android.feed.ToolkitValuesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationToolkitFactory implements Factory {
    private final ApplicationModule applicationModule;
    private final Provider<FeedConfig> configProvider;

    @Override
    public Object get() {
        return this.createInstance();
    }

    public ApplicationToolkitFactory(ApplicationModule applicationModule, Provider<FeedConfig> configProvider) {
        this.applicationModule = applicationModule;
        this.configProvider = configProvider;
    }

    public ToolkitValuesProvider createInstance() {
        // Unlike the sibling factories there is no checkNotNull here, so a config without a
        // toolkit provider yields null to the caller.
        return this.applicationModule.provideToolkitValues(this.configProvider.get());
    }

    public static ApplicationToolkitFactory create(ApplicationModule applicationModule, Provider<FeedConfig> configProvider) {
        return new ApplicationToolkitFactory(applicationModule, configProvider);
    }
}
