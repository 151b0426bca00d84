/*
 * Overlay event for a tapped action; it supplies only the action text, so OverlayEvent reports the
 * type string "overlayaction_tapped".
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.campaigns.MessagingKey;
import com.avast.android.campaigns.tracking.Analytics;

public class ActionTappedEvent2 extends OverlayEvent {
    public ActionTappedEvent2(Analytics analytics, MessagingKey messagingKey) {
        super(analytics, messagingKey);
    }

    @Override
    public String getAction() {
        return "action_tapped";
    }
}
