/*
 * Immutable billing settings built through the nested Builder. The Builder enforces a minimum
 * license-check interval and requires the product code and device ID to be non-empty before
 * building. isProProduct decides pro status by comparing the stored device ID with a string
 * resource.
 */
package com.avast.android.billing;

import android.content.Context;
import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import ua.ixrorex.ams.pro.messages.AppResources;
import ua.ixrorex.ams.pro.messages.BillingLogs;

public final class BillingConfig {
    private final String productCode;
    private final String deviceId;
    private final long checkIntervalMs;

    private BillingConfig(String productCode, String deviceId, long checkIntervalMs) {
        this.productCode = productCode;
        this.deviceId = deviceId;
        this.checkIntervalMs = checkIntervalMs;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public boolean isProProduct(Context context) {
        // getDeviceId() must be non-null here; the comparison is exact and case-sensitive against
        // the resource string.
        return getDeviceId().equals(context.getString(AppResources.StringRes.product_id_pro));
    }

    public long getCheckIntervalMs() {
        return checkIntervalMs;
    }


    public static class Builder {
        private String productCode;
        private String deviceId;
        private long checkIntervalMs;

        public Builder setProductCode(String productCode) {
            this.productCode = productCode;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setCheckIntervalMs(long checkIntervalMs) {
            // The value is clamped between 15 minutes and 4611686018427387903 ms. For example,
            // 60000 becomes max(60000, 900000) = 900000, which differs from the input and is
            // logged.
            this.checkIntervalMs = Math.min(4611686018427387903L, Math.max(checkIntervalMs, TimeUnit.MINUTES.toMillis(15L)));

            if (this.checkIntervalMs != checkIntervalMs) {
                BillingLogs.billingLog.debug("License check interval was adjusted; using " + this.checkIntervalMs + "ms.");
            }

            return this;
        }

        /**
         * TextUtils.isEmpty rejects both null and empty strings. checkIntervalMs is not validated
         * here, so if setCheckIntervalMs was never called it stays 0, because the clamp lives only
         * in the setter.
         */
        public BillingConfig build() {
            if (TextUtils.isEmpty(productCode)) {
                throw new IllegalStateException("Product code has to be set!");
            }

            if (TextUtils.isEmpty(deviceId)) {
                throw new IllegalStateException("Device ID has to be set!");
            }

            return new BillingConfig(deviceId, productCode, checkIntervalMs);
        }
    }
}
