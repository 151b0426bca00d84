/*
 * Event type with no fields; toString only names the class.
 */
package ua.ixrorex.ams.pro.messages;

public class DataUsagePermaNotificationEvent {
    @Override
    public String toString() {
        return "DataUsagePermaNotificationEvent{}";
    }
}
