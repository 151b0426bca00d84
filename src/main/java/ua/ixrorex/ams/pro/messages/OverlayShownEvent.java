/*
 * Overlay event for a shown overlay, reported through OverlayEvent with the type string
 * "overlayshown"; it adds no state of its own.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.campaigns.MessagingKey;
import com.avast.android.campaigns.tracking.Analytics;

public class OverlayShownEvent extends OverlayEvent {

    public OverlayShownEvent(Analytics analytics, MessagingKey messagingKey) {
        super(analytics, messagingKey);
    }

    @Override
    public String getAction() {
        return "shown";
    }
}
