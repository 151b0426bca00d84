/*
 * Passes "sensitive_content_interstitial" and the caller's action to AnalyticsEvent2.
 */
package ua.ixrorex.ams.pro.messages;

public class SensitiveContentInterstitial extends AnalyticsEvent2 {
    public SensitiveContentInterstitial(String action) {
        super("sensitive_content_interstitial", action);
    }
}
