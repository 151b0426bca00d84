/*
 * Builds safeguard event type 3 for the opt-out cancellation case. Unlike the tap and app-cancel
 * events, it passes the caller's dry-run flag into the encoded details. toString nests the base
 * class JSON under its own named key.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.notification.safeguard.SafeGuardInfo;

public class OptOutCancelledBurgerEvent extends SafeGuardBurgerEvent {

    private static int eventType = 3;

    /**
     * @param dryRun        whether tracking dry run
     */
    public OptOutCancelledBurgerEvent(SafeGuardInfo safeGuardInfo, String trackingName, boolean optOut, boolean dryRun) {
        super(eventType, safeGuardInfo, trackingName, null, optOut, dryRun);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("{\"optOutCancelledBurgerEvent\": {");
        builder.append(super.toString());
        builder.append("}}");
        return builder.toString();
    }
}
