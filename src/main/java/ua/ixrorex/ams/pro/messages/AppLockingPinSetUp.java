/*
 * AnalyticsEvent2 subtype with the fixed strings "applocking", "activation" and "pin_set_up".
 */
package ua.ixrorex.ams.pro.messages;

public class AppLockingPinSetUp extends AnalyticsEvent2 {
    public AppLockingPinSetUp() {
        super("applocking", "activation", "pin_set_up");
    }
}
