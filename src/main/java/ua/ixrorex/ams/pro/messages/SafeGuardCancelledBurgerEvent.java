/*
 * Builds safeguard event type 2 for the safeguard-cancellation case. It passes no action but
 * forwards the caller's dry-run flag into the encoded details, and toString nests the base class
 * JSON under its own key.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.notification.safeguard.SafeGuardInfo;

public class SafeGuardCancelledBurgerEvent extends SafeGuardBurgerEvent {

    private static int eventType = 2;

    public SafeGuardCancelledBurgerEvent(SafeGuardInfo safeGuardInfo, String trackingName, boolean optOut, boolean dryRun) {
        super(eventType, safeGuardInfo, trackingName, null, optOut, dryRun);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("{\"safeGuardCancelledBurgerEvent\": {");
        builder.append(super.toString());
        builder.append("}}");
        return builder.toString();
    }

}
