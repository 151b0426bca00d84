/*
 * Response holding an error code, its description and the license subscription object.
 */
package com.avast.android.billing.mblix.model;

public final class LicenseResponse {
    public int errorCode;
    public String errorDescription;
    public LicenseSubscriptionDto licenseObject;
}
