/*
 * Dagger factory that builds a new PatchTask on every get or create call, pulling a ServerList and
 * a CancelableHttpDownloader from their providers at that moment.
 */
package com.avast.android.sdk.engine.obfuscated;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatchTaskFactory implements Factory {
    private final Provider<ServerList> serverListProvider;
    private final Provider<CancelableHttpDownloader> downloaderProvider;

    @Override
    public Object get() {
        return create();
    }

    public PatchTaskFactory(Provider<ServerList> serverListProvider, Provider<CancelableHttpDownloader> downloaderProvider) {
        // Assertions run only when enabled, so otherwise a null provider shows up as a
        // NullPointerException in create.
        assert serverListProvider != null;
        this.serverListProvider = serverListProvider;
        assert downloaderProvider != null;
        this.downloaderProvider = downloaderProvider;
    }

    public PatchTask create() {
        return new PatchTask(serverListProvider.get(), downloaderProvider.get());
    }

    /**
     * Wraps the two providers in a new factory; each later get yields a separate PatchTask.
     */
    public static Factory<PatchTask> create(Provider<ServerList> serverListProvider, Provider<CancelableHttpDownloader> downloaderProvider) {
        return new PatchTaskFactory(serverListProvider, downloaderProvider);
    }
}
