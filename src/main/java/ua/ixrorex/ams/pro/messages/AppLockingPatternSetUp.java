/*
 * AnalyticsEvent2 subtype with the fixed strings "applocking", "activation" and "pattern_set_up".
 */
package ua.ixrorex.ams.pro.messages;

public class AppLockingPatternSetUp extends AnalyticsEvent2 {
    public AppLockingPatternSetUp() {
        super("applocking", "activation", "pattern_set_up");
    }
}
