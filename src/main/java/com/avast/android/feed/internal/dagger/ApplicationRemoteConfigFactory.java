/*
 * Supplies the RemoteConfigValuesProvider: each get() fetches the FeedConfig from its provider and
 * lets ApplicationModule.provideRemoteConfigValues return the provider that config holds, so no
 * new object is created here.
 */
package com.avast.android.feed.internal.dagger;

import com.avast.android.feed.FeedConfig;
import com.avast.android.feed.RemoteConfigValuesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationRemoteConfigFactory implements Factory {
    private final ApplicationModule applicationModule;
    private final Provider<FeedConfig> configProvider;

    @Override
    public Object get() {
        return this.createInstance();
    }

    public ApplicationRemoteConfigFactory(ApplicationModule applicationModule, Provider<FeedConfig> configProvider) {
        this.applicationModule = applicationModule;
        this.configProvider = configProvider;
    }

    public RemoteConfigValuesProvider createInstance() {
        // A config that holds no remote-config provider makes this throw a NullPointerException
        // carrying this message instead of returning null.
        return Preconditions.checkNotNull(this.applicationModule.provideRemoteConfigValues(this.configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApplicationRemoteConfigFactory create(ApplicationModule applicationModule, Provider<FeedConfig> configProvider) {
        return new ApplicationRemoteConfigFactory(applicationModule, configProvider);
    }
}
