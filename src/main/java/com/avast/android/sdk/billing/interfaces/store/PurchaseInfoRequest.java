package com.avast.android.sdk.billing.interfaces.store;

/**
 * Input info request. It can have optional flag, that forces provider to query store directly without using any caches.
 */
public class PurchaseInfoRequest {
    /**
     * Defaults to false; getPurchaseInfo passes it as the first argument of checkInventory.
     */
    private boolean refresh;

    /**
     * Check if refresh is forced without using cache
     *
     * @return {@code true} for refresh, {@code false} otherwise
     */
    public boolean isRefresh() {
        return refresh;
    }
}
