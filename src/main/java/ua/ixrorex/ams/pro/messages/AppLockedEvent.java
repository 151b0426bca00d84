/*
 * Builds an app-locking event whose last argument is the given package name.
 */
package ua.ixrorex.ams.pro.messages;

public class AppLockedEvent extends AnalyticsEvent2 {
    public AppLockedEvent(String packageName) {
        super("applocking", "app_locked", packageName);
    }
}
