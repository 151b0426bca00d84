package com.avast.android.sdk.engine.obfuscated;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new PatchTask from the two providers each time get() is called.
 */
public final class PatchTaskFactory implements Factory {
    private final Provider<ServerList> sourceProvider;
    private final Provider<CancelableHttpDownloader> storeProvider;

    @Override
    public Object get() {
        return create();
    }

    public PatchTaskFactory(Provider<ServerList> sourceProvider, Provider<CancelableHttpDownloader> storeProvider) {
        assert sourceProvider != null;
        this.sourceProvider = sourceProvider;
        assert storeProvider != null;
        this.storeProvider = storeProvider;
    }

    /**
     * Calls each provider once per task, so whether instances are shared depends on the providers.
     */
    public PatchTask create() {
        return new PatchTask(sourceProvider.get(), storeProvider.get());
    }

    public static Factory<PatchTask> create(Provider<ServerList> sourceProvider, Provider<CancelableHttpDownloader> storeProvider) {
        return new PatchTaskFactory(sourceProvider, storeProvider);
    }
}
