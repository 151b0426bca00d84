package com.avast.android.sdk.billing.interfaces.store;

import java.util.Map;

import ua.ixrorex.ams.pro.messages.BillingResult;
import ua.ixrorex.ams.pro.licensing.PurchaseInfo;

/**
 * Output purchase info query, which contains map of product info in case of successful
 * query.
 */
public class PurchaseInfoResult extends StoreResult {
    /**
     * Keyed by product id; null whenever the inventory query fails or throws, so check the error
     * code first.
     */
    Map<String, PurchaseInfo> purchases;

    /**
     * Create object of purchase query result
     *
     * @param errorCode error code of the query
     * @param message the result message
     * @param purchases resulting map of purchase info for products where key is product Id
     */
    public PurchaseInfoResult(BillingResult errorCode, String message, Map<String, PurchaseInfo> purchases) {
        // Message is null on success and carries the failure text otherwise.
        super(errorCode, message);
        this.purchases = purchases;
    }
}
