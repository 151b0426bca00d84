/*
 * Base for timed events that carry an Analytics object, set once at construction and readable
 * through getAnalytics.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.campaigns.tracking.Analytics;

public abstract class BaseAnalyticsEvent extends TimedEvent {
    private final Analytics analytics;

    protected BaseAnalyticsEvent(final Analytics analytics) {
        this.analytics = analytics;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

}
