/*
 * Passes "promo_screen_remove_ads_interstitial" with the caller's action and label to
 * AnalyticsEvent2.
 */
package ua.ixrorex.ams.pro.messages;

public class PromoScreenRemoveAdsInterstitial extends AnalyticsEvent2 {
    public PromoScreenRemoveAdsInterstitial(String action, String label) {
        super("promo_screen_remove_ads_interstitial", action, label);
    }
}
