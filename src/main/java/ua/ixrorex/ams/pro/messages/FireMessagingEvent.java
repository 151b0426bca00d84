/*
 * Tracked event asking for one messaging to fire, holding that messaging and its analytics
 * context; the implicit call to TimedEvent's no-argument constructor timestamps it at
 * construction.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.campaigns.data.pojo.Messaging2;
import com.avast.android.campaigns.tracking.Analytics;

public class FireMessagingEvent extends TrackedEvent {

    private final Analytics analytics;
    private final Messaging2 messaging;

    public FireMessagingEvent(Analytics analytics, Messaging2 messaging) {
        this.analytics = analytics;
        this.messaging = messaging;
    }

    public Messaging2 getMessaging() {
        return messaging;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    /**
     * Not an override; returns a fixed kind label alongside the type string.
     */
    public String getKind() {
        return "messaging";
    }

    @Override
    public String getTypeString() {
        return "fire_messaging";
    }
}
