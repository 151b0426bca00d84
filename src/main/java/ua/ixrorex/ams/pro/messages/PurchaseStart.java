/*
 * Final event with "purchase_start", "tapped" and the caller's label.
 */
package ua.ixrorex.ams.pro.messages;

public final class PurchaseStart extends AnalyticsEvent2 {
    public PurchaseStart(String label) {
        super("purchase_start", "tapped", label);
    }
}
