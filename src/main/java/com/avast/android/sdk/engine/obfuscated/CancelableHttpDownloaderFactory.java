package com.avast.android.sdk.engine.obfuscated;

import dagger.internal.Factory;

/**
 * The factory is stateless. get() and create() build a new CancelableHttpDownloader on every call, while
 * getInstance() always hands out the same factory.
 */
public final class CancelableHttpDownloaderFactory implements Factory {
    private static final CancelableHttpDownloaderFactory instance = new CancelableHttpDownloaderFactory();

    @Override
    public Object get() {
        return create();
    }

    public CancelableHttpDownloader create() {
        return new CancelableHttpDownloader();
    }

    public static Factory<CancelableHttpDownloader> getInstance() {
        return instance;
    }
}
