/*
 * Builds a fixed app-locking event, from constant strings only, for a popup shown on an
 * unsupported device.
 */
package ua.ixrorex.ams.pro.messages;

public class ApplockingPopupShownEvent extends AnalyticsEvent2 {
    public ApplockingPopupShownEvent() {
        super("applocking", "popup_shown", "unsupported_device");
    }
}
