/*
 * Groups analytics events by session id, keeping arrival order within each session.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventBuffer {

    private Map<String, List<BaseAnalyticsEvent>> entries = new HashMap<>();

    /**
     * The first event of a session creates its list. Later events of the same session append to
     * it.
     */
    void add(BaseAnalyticsEvent event) {
        String s = event.getAnalytics().getSessionId();
        List<BaseAnalyticsEvent> events = get(s);

        if (events == null) {
            events = new ArrayList<>();
            entries.put(s, events);
        }
        events.add(event);
    }

    /**
     * Returns the stored list itself, or null if the session has no events.
     */
    List<BaseAnalyticsEvent> get(String session) {
        return entries.get(session);
    }

    void remove(String session) {
        entries.remove(session);
    }
}
