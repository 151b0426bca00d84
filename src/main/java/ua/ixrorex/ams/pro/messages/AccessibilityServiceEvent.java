/*
 * Builds a fixed accessibility-service analytics event by passing three constant strings, then
 * null and false, to AnalyticsEvent2.
 */
package ua.ixrorex.ams.pro.messages;

public class AccessibilityServiceEvent extends AnalyticsEvent2 {
    public AccessibilityServiceEvent() {
        super("accessibility_service",
                "granted",
                "disabled_webshield",
                null,
                false);
    }
}
