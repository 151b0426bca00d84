/*
 * Analytics event in the popup-new-network category for the given action.
 */
package ua.ixrorex.ams.pro.messages;

public class NewNetworkEvent extends AnalyticsEvent2 {
    public NewNetworkEvent(String action) {
        super("popup-new-network", action);
    }
}
