package com.avast.android.feed.internal.loaders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The feed definition cache: written under the app's files, read back by a schema path. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedCacheTest {

    private final FeedCache cache = new FeedCache(new FileStore(RuntimeEnvironment.getApplication()));

    @Test
    public void writtenFeedIsReadBackThroughTheFileSchema() throws IOException {
        String json = "{\"feedId\":\"feed-a\",\"cards\":[\"\u010d\"]}";
        cache.writeFeed(json, "feed-a.json");
        assertEquals(json, cache.readFeed("file://feed-a.json"));
    }

    @Test
    public void pathsWithoutAKnownSchemaAreRefused() {
        for (String path : new String[] {"feed-a.json", "", "http://host/feed-a.json"}) {
            try {
                cache.readFeed(path);
                fail(path);
            } catch (IOException e) {
                assertTrue(e.getMessage(), e.getMessage().contains("schema"));
            }
        }
    }
}
