/*
 * Timed event for the end of a session, carrying the Analytics object from its base and the
 * session number passed at construction; its type string is "SessionEndEvent".
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.campaigns.tracking.Analytics;

public class SessionEndEvent extends BaseAnalyticsEvent {

    private int sessionNumber;

    public SessionEndEvent(final Analytics analytics, final int sessionNumber) {
        super(analytics);

        this.sessionNumber = sessionNumber;
    }

    /**
     * @return Current session number
     */
    public int getSessionNumber() {
        return sessionNumber;
    }

    @Override
    public String getTypeString() {
        return "SessionEndEvent";
    }
}
