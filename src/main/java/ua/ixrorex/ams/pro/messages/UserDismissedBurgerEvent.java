/*
 * Builds safeguard event type 6 for a dismissal by the user, with no action and dry run fixed to
 * false. toString nests the base class JSON under its own named key.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.notification.safeguard.SafeGuardInfo;

public class UserDismissedBurgerEvent extends SafeGuardBurgerEvent {

    private static int eventType = 6;

    public UserDismissedBurgerEvent(SafeGuardInfo safeGuardInfo, String trackingName, boolean optOut) {
        super(eventType, safeGuardInfo, trackingName, null, optOut, false);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("{\"userDismissedBurgerEvent\": {");
        builder.append(super.toString());
        builder.append("}}");
        return builder.toString();
    }
}
