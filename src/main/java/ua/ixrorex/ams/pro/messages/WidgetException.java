/*
 * Passes the fixed string "widget" and the caller's tag to the AnalyticsEvent2 constructor.
 */
package ua.ixrorex.ams.pro.messages;

public class WidgetException extends AnalyticsEvent2 {
    public WidgetException(String tag) {
        super("widget", tag);
    }
}
