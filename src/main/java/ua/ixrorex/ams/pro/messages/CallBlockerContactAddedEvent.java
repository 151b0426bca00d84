/*
 * Builds a fixed call-blocker event recording that a contact was added.
 */
package ua.ixrorex.ams.pro.messages;

public class CallBlockerContactAddedEvent extends AnalyticsEvent2 {
    public CallBlockerContactAddedEvent() {
        super("call_blocker", "item_added", "contact");
    }
}
