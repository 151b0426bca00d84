/*
 * Records a tap on a notification action as safeguard event type 8. The constructor passes the
 * action name to the shared base for encoding, with dry run fixed to false, and toString wraps the
 * base JSON under its own key.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.notification.safeguard.SafeGuardInfo;

public class ActionTappedBurgerEvent extends SafeGuardBurgerEvent {

    private static int eventType = 8;

    public ActionTappedBurgerEvent(SafeGuardInfo safeGuardInfo, String trackingName, String action, boolean optOut) {
        super(eventType, safeGuardInfo, trackingName, action, optOut, false);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("{\"actionTappedBurgerEvent\": {");
        builder.append(super.toString());
        builder.append("}}");
        return builder.toString();
    }
}
