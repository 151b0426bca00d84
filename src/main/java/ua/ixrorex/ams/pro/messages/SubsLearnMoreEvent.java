/*
 * Passes 'subs_settings' and 'learn_more_tapped' with the caller's source to AnalyticsEvent2.
 */
package ua.ixrorex.ams.pro.messages;

public class SubsLearnMoreEvent extends AnalyticsEvent2 {

    public SubsLearnMoreEvent(String source) {
        super("subs_settings", "learn_more_tapped", source);
    }
}
