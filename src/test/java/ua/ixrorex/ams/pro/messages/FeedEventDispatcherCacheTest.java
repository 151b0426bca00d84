package ua.ixrorex.ams.pro.messages;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.avast.android.feed.events.AnalyticsEvent;
import com.avast.android.feed.events.FeedLoadingStartedEvent;
import com.avast.android.feed.events.FeedParsingFinishedEvent;
import com.avast.android.feed.events.QueryMediatorEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Feed analytics: a feed served from the cache is reported only when a mediator was queried for it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedEventDispatcherCacheTest {

    private final List<AnalyticsEvent> tracked = new ArrayList<>();

    private FeedEventDispatcher dispatcher() {
        return FeedEventDispatcher.builder()
                .setEventBus(new EventBus())
                .addTracker(new FeedEventTracker() {
                    @Override
                    public void trackEvent(AnalyticsEvent event) {
                        tracked.add(event);
                    }

                    @Override
                    public void trackName(String name) {
                    }
                })
                .build();
    }

    private static Analytics2 loaded(int cacheType) {
        return Analytics2.builder()
                .withSessionDetails(FeedInfo.builder().setFeedId("results").build())
                .withFeedDetails(CacheInfo.builder().setFeedId("results").setCacheType(cacheType).build())
                .build();
    }

    @Test
    public void networkFeedIsReportedAtOnceCachedOneWaitsForAMediatorQuery() {
        FeedEventDispatcher dispatcher = dispatcher();

        FeedParsingFinishedEvent network = new FeedParsingFinishedEvent(loaded(0));
        dispatcher.onFeedParsingFinished(network);
        assertEquals(1, tracked.size());

        // from the file cache, with no mediator query before the next load: dropped
        dispatcher.onFeedParsingFinished(new FeedParsingFinishedEvent(loaded(2)));
        dispatcher.onFeedLoadingStarted(new FeedLoadingStartedEvent(loaded(0)));
        assertEquals(2, tracked.size());

        // from the file cache, then a mediator query for it: both reported when the next load starts
        FeedParsingFinishedEvent cached = new FeedParsingFinishedEvent(loaded(2));
        dispatcher.onFeedParsingFinished(cached);
        dispatcher.onQueryMediator(new QueryMediatorEvent(loaded(2)));
        assertEquals(2, tracked.size());
        dispatcher.onFeedLoadingStarted(new FeedLoadingStartedEvent(loaded(0)));
        assertEquals(5, tracked.size());
        assertEquals(cached, tracked.get(2));
    }
}
