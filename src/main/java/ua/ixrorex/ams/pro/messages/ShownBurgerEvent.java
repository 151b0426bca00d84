/*
 * Builds safeguard event type 5 for a shown notification, forwarding the caller's dry-run flag and
 * no action. toString nests the base class JSON under its own named key.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.notification.safeguard.SafeGuardInfo;

public class ShownBurgerEvent extends SafeGuardBurgerEvent {

    private static int eventType = 5;

    public ShownBurgerEvent(SafeGuardInfo safeGuardInfo, String trackingName, boolean optOut, boolean dryRun) {
        super(eventType, safeGuardInfo, trackingName, null, optOut, dryRun);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("{\"shownBurgerEvent\": {");
        builder.append(super.toString());
        builder.append("}}");
        return builder.toString();
    }
}
