package com.avast.android.feed.internal.loaders;

import java.io.IOException;

import javax.inject.Inject;

/**
 * Passes feed text through to the injected FileStore. Reads take a path with a scheme, while
 * writes take a path under the app files directory.
 */
public class FeedCache {

    private final FileStore storage;

    @Inject
    public FeedCache(FileStore storage) {
        this.storage = storage;
    }

    public String readFeed(String path) throws IOException {
        return storage.read(path);
    }

    public void writeFeed(String feed, String path) {
        storage.write(feed, path);
    }
}
