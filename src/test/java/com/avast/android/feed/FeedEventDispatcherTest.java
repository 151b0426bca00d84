package com.avast.android.feed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Feed content changes reach only the registered listeners that the feed concerns. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedEventDispatcherTest {

    static class Recorder implements FeedListener {
        final String feed;
        final List<String> calls = new ArrayList<>();

        Recorder(String feed) {
            this.feed = feed;
        }

        @Override
        public boolean isRelevant(String feedId) {
            return feed.equals(feedId);
        }

        @Override
        public void onFeedLoaded(String feedId) {
            calls.add("loaded " + feedId);
        }

        @Override
        public void onFeedChanged(String feedId) {
            calls.add("changed " + feedId);
        }

        @Override
        public void onFeedRemoved(String feedId) {
            calls.add("removed " + feedId);
        }
    }

    @Test
    public void onlyRelevantRegisteredListenersAreTold() {
        FeedEventDispatcher dispatcher = new FeedEventDispatcher();
        Recorder results = new Recorder("results");
        Recorder other = new Recorder("other");
        Recorder removed = new Recorder("results");
        dispatcher.addListener(results);
        dispatcher.addListener(other);
        dispatcher.addListener(removed);
        dispatcher.addListener(removed);
        dispatcher.removeListener(removed);

        dispatcher.notifyFeedLoaded("results");
        dispatcher.notifyFeedChanged("results");
        dispatcher.notifyFeedRemoved("other");

        assertEquals(Arrays.asList("loaded results", "changed results"), results.calls);
        assertEquals(Arrays.asList("removed other"), other.calls);
        assertEquals(0, removed.calls.size());
    }
}
