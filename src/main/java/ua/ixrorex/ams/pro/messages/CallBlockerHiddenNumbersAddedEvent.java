/*
 * Builds a fixed call-blocker event recording that all hidden numbers were added.
 */
package ua.ixrorex.ams.pro.messages;

public class CallBlockerHiddenNumbersAddedEvent extends AnalyticsEvent2 {
    public CallBlockerHiddenNumbersAddedEvent() {
        super("call_blocker", "item_added", "all_hidden_numbers");
    }
}
