/*
 * Same three fields as CreateSubscriptionRequest: product, msisdn and password, all assigned by
 * the constructor without checks.
 */
package com.avast.android.billing.mblix.model;

public class LicenseCheckRequest {

    public String product;
    public String msisdn;
    public String password;

    public LicenseCheckRequest(String product, String msisdn, String password) {
        this.product = product;
        this.msisdn = msisdn;
        this.password = password;
    }
}
