/*
 * Request data carrying product, msisdn and password, which the constructor assigns to the public
 * fields as given.
 */
package com.avast.android.billing.mblix.model;

public class CreateSubscriptionRequest {

    public String product;
    public String msisdn;
    public String password;

    public CreateSubscriptionRequest(String product, String msisdn, String password) {
        this.product = product;
        this.msisdn = msisdn;
        this.password = password;
    }
}
