/*
 * AnalyticsEvent2 subtype handing "applocking", "average_apps_locked", null and the count, boxed
 * as a Long, to its parent.
 */
package ua.ixrorex.ams.pro.messages;

public class AppLockingAverageAppsLocked extends AnalyticsEvent2 {
    public AppLockingAverageAppsLocked(long count) {
        super("applocking", "average_apps_locked", null, Long.valueOf(count));
    }
}
