package com.avast.android.sdk.billing.interfaces;

/**
 * Base interface for all billing providers
 */
public interface BillingProvider {

    /**
     * @return Billing provider name
     */
	String getName();

    /**
     * @return Version of the provider
     */
    String getVersion();
}
