package ua.ixrorex.ams.pro.messages;

import com.avast.android.feed.events.AnalyticsEvent;

/**
 * An interface for classes responsible for notifying various implementations of
 * event bus consumers about Feed actions and results.
 *
 */
public interface FeedEventTracker {

    /**
     * The dispatcher calls only this method, once per tracker per delivered event.
     */
    void trackEvent(AnalyticsEvent event);

    void trackName(String eventName);

}
