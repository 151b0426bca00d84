/*
 * Base for analytics events about one messaging; subclasses supply only an action word, which
 * becomes the tail of the type string.
 */
package ua.ixrorex.ams.pro.messages;

import android.annotation.SuppressLint;

import com.avast.android.campaigns.data.pojo.Messaging2;
import com.avast.android.campaigns.tracking.Analytics;

public abstract class MessagingEvent extends BaseAnalyticsEvent {

    private final Messaging2 messaging;

    protected MessagingEvent(Messaging2 messaging, Analytics analytics) {
        super(analytics);
        this.messaging = messaging;
    }

    @SuppressLint("WrongConstant")
    @Override
    public String getTypeString() {
        // For example, an action of "scheduled" yields "messaging_scheduled".
        return "messaging_" + getAction();
    }

    protected abstract String getAction();
}
