/*
 * Messaging event for a scheduled messaging; its action "scheduled" makes MessagingEvent report
 * the type string "messaging_scheduled".
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.campaigns.data.pojo.Messaging2;
import com.avast.android.campaigns.tracking.Analytics;

public class MessagingScheduledEvent extends MessagingEvent {

    public MessagingScheduledEvent(Messaging2 messaging, Analytics analytics) {
        super(messaging, analytics);
    }

    @Override
    protected String getAction() {
        return "scheduled";
    }
}
