/*
 * Builds a fixed call-blocker event recording that a custom number was added.
 */
package ua.ixrorex.ams.pro.messages;

public class CallBlockerCustomNumberAddedEvent extends AnalyticsEvent2 {
    public CallBlockerCustomNumberAddedEvent() {
        super("call_blocker", "item_added", "custom_number");
    }
}
