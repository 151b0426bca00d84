/*
 * Builds a fixed app-locking activation event recording that usage permission was granted.
 */
package ua.ixrorex.ams.pro.messages;

public class ApplockingUsagePermissionEvent extends AnalyticsEvent2 {
    public ApplockingUsagePermissionEvent() {
        super("applocking", "activation", "usage_permission_granted");
    }
}
