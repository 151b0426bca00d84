/*
 * Request data naming the device, product and wallet key, all assigned by the constructor into
 * public mutable fields.
 */
package com.avast.android.billing.mblix.model;

public class LicenseRequest {
    public LicenseRequest(String deviceId, String product, String walletKey) {
        this.deviceId = deviceId;
        this.product = product;
        this.walletKey = walletKey;
    }

    public String deviceId;
    public String product;
    public String walletKey;
}
