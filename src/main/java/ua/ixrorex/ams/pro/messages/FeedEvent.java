/*
 * Base for feed analytics events that fixes the first AnalyticsEvent2 argument; the array form
 * joins its parts with colons, so {"a", "b"} becomes "a:b".
 */
package ua.ixrorex.ams.pro.messages;

import android.text.TextUtils;

public abstract class FeedEvent extends AnalyticsEvent2 {
    protected FeedEvent(String category, String[] action) {
        super("feed", category, TextUtils.join(":", action));
    }

    protected FeedEvent(String category, String action) {
        super("feed", category, action);
    }
}
