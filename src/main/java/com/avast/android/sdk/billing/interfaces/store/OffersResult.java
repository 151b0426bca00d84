package com.avast.android.sdk.billing.interfaces.store;

import java.util.Map;

import ua.ixrorex.ams.pro.messages.BillingResult;
import ua.ixrorex.ams.pro.licensing.SkuInfo;

/**
 * Output offer query, which contains map of SKU info in case of successful
 * query.
 */
public class OffersResult extends StoreResult {
    /**
     * Keyed by product id; GooglePlayProvider leaves it null when the query fails or throws.
     */
    Map<String, SkuInfo> offers;

    /**
     * Create object of offer query result
     *
     * @param errorCode error code of the query
     * @param message the result message
     * @param offers resulting map of SKU info for products where key is product Id
     */
    public OffersResult(BillingResult errorCode, String message, Map<String, SkuInfo> offers) {
        // On success GooglePlayProvider passes a null message; on failure it passes the response
        // message.
        super(errorCode, message);
        this.offers = offers;
    }
}
