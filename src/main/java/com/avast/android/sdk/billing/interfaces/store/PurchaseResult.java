package com.avast.android.sdk.billing.interfaces.store;

import ua.ixrorex.ams.pro.messages.BillingResult;
import ua.ixrorex.ams.pro.licensing.PurchaseInfo;

/**
 * Output purchase query, which contains product info in case of successful
 * query.
 */
public class PurchaseResult extends StoreResult {
    /**
     * Null unless the purchase response succeeded; failures carry only the error code and message.
     */
    private PurchaseInfo purchase;

    /**
     * Create object of purchase query result
     *
     * @param errorCode error code of the query
     * @param message the result message
     * @param purchase resulting purchase info
     */
    public PurchaseResult(BillingResult errorCode, String message, PurchaseInfo purchase) {
        super(errorCode, message);
        this.purchase = purchase;
    }
}
