/*
 * Holds three shared static Logger instances, each tagged with its own name, for general, push and
 * safeguard notification tracking.
 */
package ua.ixrorex.ams.pro.messages;

public class NotificationTrackingNames {
   public static final Logger notificationTracker = new Logger("notification");
   public static final Logger pushTracker = new Logger("notification-push");
   public static final Logger safeguardTracker = new Logger("notification-safeguard");
}
