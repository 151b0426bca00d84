package com.avast.android.sdk.billing.interfaces.store;

import com.avast.android.sdk.billing.interfaces.BillingProvider;

/**
 * Main interface for all store providers, adds inheritance to BillingProvider
 */
public interface StoreProvider extends BillingProvider {
}
