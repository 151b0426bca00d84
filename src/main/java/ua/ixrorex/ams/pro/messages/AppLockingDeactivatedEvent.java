/*
 * Builds an app-locking deactivation event, passing the given package name as the last argument.
 */
package ua.ixrorex.ams.pro.messages;

public class AppLockingDeactivatedEvent extends AnalyticsEvent2 {
    public AppLockingDeactivatedEvent(String packageName) {
        super("applocking", "deactivated", packageName);
    }
}
