/*
 * Dagger factory that builds a RunningAppsProvider from four providers: a context, two exclusion
 * contracts and settings. Each get call goes through newInstance, which asks every provider for a
 * value at that moment, so nothing is cached and each call gives a new object.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RunningAppsProviderFactory implements Factory<RunningAppsProvider> {

    private final Provider<Context> contextProvider;
    private final Provider<PackageExclusions> exclusionsProvider;
    private final Provider<SystemPackageExclusions> systemExclusionsProvider;
    private final Provider<Settings2> sharedSettingsProvider;

    @Override
    public RunningAppsProvider get() {
        return newInstance();
    }

    /**
     * Providers are only stored; none is queried until newInstance runs.
     */
    public RunningAppsProviderFactory(Provider<Context> contextProvider, Provider<PackageExclusions> exclusionsProvider, Provider<SystemPackageExclusions> systemExclusionsProvider, Provider<Settings2> sharedSettingsProvider) {
        this.contextProvider = contextProvider;
        this.exclusionsProvider = exclusionsProvider;
        this.systemExclusionsProvider = systemExclusionsProvider;
        this.sharedSettingsProvider = sharedSettingsProvider;
    }

    public RunningAppsProvider newInstance() {
        // The argument order follows the RunningAppsProvider constructor.
        return new RunningAppsProvider(contextProvider.get(), exclusionsProvider.get(), systemExclusionsProvider.get(), sharedSettingsProvider.get());
    }

    /**
     * Static entry point that does the same as the public constructor.
     */
    public static RunningAppsProviderFactory create(Provider<Context> contextProvider, Provider<PackageExclusions> exclusionsProvider, Provider<SystemPackageExclusions> systemExclusionsProvider, Provider<Settings2> sharedSettingsProvider) {
        return new RunningAppsProviderFactory(contextProvider, exclusionsProvider, systemExclusionsProvider, sharedSettingsProvider);
    }
}
