package ua.ixrorex.ams.pro.messages;

import com.avast.android.feed.events.AnalyticsEvent;

/**
 * Receives the feed's analytics events as FeedEventDispatcher hands them on, and named events
 * such as a rating card's answers.
 */
public interface FeedEventTracker {

    void trackEvent(AnalyticsEvent event);

    void trackName(String name);
}
