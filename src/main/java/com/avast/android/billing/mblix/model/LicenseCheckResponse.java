/*
 * Response data holding an error code with its description, plus msisdn, wallet key and
 * subscription id.
 */
package com.avast.android.billing.mblix.model;

public class LicenseCheckResponse {

    public int errorCode;

    // additional info about the error
    public String errorDescription;

    public String msisdn;
    public String walletKey;
    public String licensingSubscriptionId;
}
