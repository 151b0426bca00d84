/*
 * Passes "call_blocker", "activation", and then "enabled" or "disabled" chosen by the flag, to
 * AnalyticsEvent2.
 */
package ua.ixrorex.ams.pro.messages;

public class CallBlockerActivation extends AnalyticsEvent2 {
    public CallBlockerActivation(boolean enabled) {
        super("call_blocker", "activation", enabled ? "enabled" : "disabled");
    }
}
