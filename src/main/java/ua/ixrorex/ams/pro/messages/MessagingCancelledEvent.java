/*
 * Messaging event for a cancelled messaging; MessagingEvent prepends "messaging_" to its action,
 * so its type string is "messaging_cancelled".
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.campaigns.data.pojo.Messaging2;
import com.avast.android.campaigns.tracking.Analytics;

public class MessagingCancelledEvent extends MessagingEvent {

    public MessagingCancelledEvent(Messaging2 messaging, Analytics analytics) {
        super(messaging, analytics);
    }

    @Override
    protected String getAction() {
        return "cancelled";
    }
}
