/*
 * AnalyticsEvent2 subtype with the fixed strings "call_blocker", "item_added" and
 * "all_unknown_numbers".
 */
package ua.ixrorex.ams.pro.messages;

public class CallBlockerItemAdded extends AnalyticsEvent2 {
    public CallBlockerItemAdded() {
        super("call_blocker", "item_added", "all_unknown_numbers");
    }
}
