package com.avast.android.sdk.billing.interfaces;

/**
 * Enum of provider functions
 */
public enum ProviderFunction {
    /**
     * Identification function - ability to find users identification (e.g. PayPal account, etc...)
     */
	LID,
    /**
     * Ability to purchase product / subscription in store
     */
	STORE
}
