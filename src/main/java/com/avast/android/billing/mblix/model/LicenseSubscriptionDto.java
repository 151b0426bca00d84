/*
 * Subscription data from which getLicenseInfo builds a LicenseInfo, getting null unless
 * containerId, expiration, featureMap and walletKey are all set.
 */
package com.avast.android.billing.mblix.model;

import java.util.List;
import java.util.Map;

public class LicenseSubscriptionDto {
    public String containerId;
    public Long expiration;
    public Map<String, Long> featureMap;
    public String walletKey;
    public List<BillingInfo> billingInfo;

    public LicenseInfo getLicenseInfo() {
        return LicenseInfo.create(this);
    }
}
