/*
 * Builds safeguard event type 7 for a tap on the notification body, with no action and dry run
 * fixed to false. toString nests the base class JSON under its own named key.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.notification.safeguard.SafeGuardInfo;

public class BodyTappedBurgerEvent extends SafeGuardBurgerEvent {

    private static int eventType = 7;

    public BodyTappedBurgerEvent(SafeGuardInfo safeGuardInfo, String trackingName, boolean optOut) {
        super(eventType, safeGuardInfo, trackingName, null, optOut, false);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("{\"bodyTappedBurgerEvent\": {");
        builder.append(super.toString());
        builder.append("}}");
        return builder.toString();
    }
}
