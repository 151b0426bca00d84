/*
 * Dagger factory that builds a RunningAppsCache around the provider's current value on each get
 * call. It caches nothing itself.
 */
package ua.ixrorex.ams.pro.messages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RunningAppsCacheFactory implements Factory<RunningAppsCache> {
    private final Provider<RunningAppsProvider> provider;

    @Override
    public RunningAppsCache get() {
        return newInstance();
    }

    public RunningAppsCacheFactory(Provider<RunningAppsProvider> provider) {
        this.provider = provider;
    }

    public RunningAppsCache newInstance() {
        // The provider is queried here, when a cache is built, not when the factory is created.
        return new RunningAppsCache(provider.get());
    }

    public static RunningAppsCacheFactory create(Provider<RunningAppsProvider> provider) {
        return new RunningAppsCacheFactory(provider);
    }
}
