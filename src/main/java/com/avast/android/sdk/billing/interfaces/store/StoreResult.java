package com.avast.android.sdk.billing.interfaces.store;

import ua.ixrorex.ams.pro.messages.BillingResult;

/**
 * Basic output from store query, which contains error code, if any
 * Instead of OK error code, there can be any other meaningful values
 */
public class StoreResult {
    private BillingResult errorCode = BillingResult.UNKNOWN_ERROR;
    private String message;

    /**
     * Create object of store query result
     *
     * @param errorCode result code of the query
     * @param message the result message
     */
    public StoreResult(BillingResult errorCode, String message) {
        // Both values are stored as given, including null, which replaces the UNKNOWN_ERROR
        // default.
        this.errorCode = errorCode;
        this.message = message;
    }
}
