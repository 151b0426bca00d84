package com.avast.android.sdk.billing.interfaces.store;

import java.util.List;

/**
 * Input offer information request, which contains identification of product
 */
public class OffersRequest {
    /**
     * Passed unchanged to checkInventory and to toSkuMap by getOffersInfo.
     */
    private List<String> productIds;

    /**
     * Get identification of product
     *
     * @return Identification of product
     */
    public List<String> getProductIds() {
        return productIds;
    }
}
