/*
 * Marker type with no methods, collected by BillingManager2 through addPurchaseListener.
 */
package ua.ixrorex.ams.pro.messages;

public interface PurchaseListener {
}
