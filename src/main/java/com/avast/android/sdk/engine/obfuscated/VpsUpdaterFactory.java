/*
 * Dagger factory that builds a new VpsUpdater on every get() call, taking the downloader from the
 * provider at that moment.
 */
package com.avast.android.sdk.engine.obfuscated;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VpsUpdaterFactory implements Factory<VpsUpdater> {
    private final Provider<CancelableHttpDownloader> downloaderProvider;

    public VpsUpdaterFactory(Provider<CancelableHttpDownloader> downloaderProvider) {
        // Unless Java assertions are enabled, a null provider is stored and fails only when get()
        // runs.
        assert downloaderProvider != null;
        this.downloaderProvider = downloaderProvider;
    }

    @Override
    public VpsUpdater get() {
        return new VpsUpdater(
                downloaderProvider.get());
    }

    public static Factory<VpsUpdater> create(
            Provider<CancelableHttpDownloader> downloaderProvider) {
        return new VpsUpdaterFactory(downloaderProvider);
    }
}
