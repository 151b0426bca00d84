/*
 * Base for tracked events about an overlay tied to one messaging key; it holds the analytics
 * context and the key, and subclasses supply just the action.
 */
package ua.ixrorex.ams.pro.messages;

import android.annotation.SuppressLint;

import com.avast.android.campaigns.MessagingKey;
import com.avast.android.campaigns.tracking.Analytics;

public abstract class OverlayEvent extends TrackedEvent {

    private final Analytics analytics;

    private final MessagingKey messagingKey;

    public OverlayEvent(Analytics analytics, MessagingKey messagingKey) {
        this.analytics = analytics;
        this.messagingKey = messagingKey;
    }

    @SuppressLint("WrongConstant")
    @Override
    public String getTypeString() {
        // No separator is added, so the action "shown" gives "overlayshown".
        return "overlay" + getAction();
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public MessagingKey getMessagingKey() {
        return messagingKey;
    }

    public abstract String getAction();

}
