/*
 * Plain data holder for one billing record; every field is nullable.
 */
package com.avast.android.billing.mblix.model;

public class BillingInfo {
    public Long lastChangeDate;
    public Long nextChangeDate;
    public Boolean renewable;
    public String paymentProvider;
}
