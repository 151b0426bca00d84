/*
 * Builds safeguard event type 4 for an app-side cancellation, with no action and dry run fixed to
 * false. toString nests the base class JSON under its own named key.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.notification.safeguard.SafeGuardInfo;

public class AppCancelledBurgerEvent extends SafeGuardBurgerEvent {

    private static int eventType = 4;

    public AppCancelledBurgerEvent(SafeGuardInfo safeGuardInfo, String trackingName, boolean optOut) {
        super(eventType, safeGuardInfo, trackingName, null, optOut, false);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("{\"appCancelledBurgerEvent\": {");
        builder.append(super.toString());
        builder.append("}}");
        return builder.toString();
    }

}
