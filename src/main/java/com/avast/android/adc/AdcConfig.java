/*
 * Immutable Adc settings built through Builder. build rejects a builder that lacks a context,
 * config or client id, or that has a product id of 0; the private constructor then copies every
 * builder field. setPeriodSeconds enforces a minimum on Android N and later. addPayload collects
 * ints into a list that is created on first use. The client secret and log level are optional.
 */
package com.avast.android.adc;

import android.content.Context;
import android.os.Build;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okio.ByteString;

import retrofit.RestAdapter;

import ua.ixrorex.ams.pro.messages.AdcLog;
import ua.ixrorex.ams.pro.messages.Ffl2Manager;

public final class AdcConfig {
    /**
     * 1 + 900 = 901 seconds, one second over fifteen minutes.
     */
    private static final int minPeriodSeconds = (int)(1 + TimeUnit.MINUTES.toSeconds(15));
    private final Context context;
    private final Ffl2Manager config;
    private final String clientId;
    private final String clientSecret;
    private final int productId;
    private SparseArray<ByteString> sparseData;
    /**
     * Boxed, but always assigned from the builder's int, which defaults to one day, so unboxing in
     * getPeriodSeconds never meets null.
     */
    private Integer periodSeconds;
    private final RestAdapter.LogLevel logLevel;
    /**
     * Null when addPayload was never called; it is the builder's own list, assigned directly.
     */
    private final List<Integer> payloads;

    public static Builder builder() {
        return new Builder();
    }

    private AdcConfig(Builder builder) {
        context = builder.context;
        config = builder.config;
        clientId = builder.clientId;
        clientSecret = builder.clientSecret;
        productId = builder.productId;
        sparseData = builder.sparseData;
        periodSeconds = builder.periodSeconds;
        logLevel = builder.logLevel;
        payloads = builder.payloads;
    }

    public int getPeriodSeconds() {
        return periodSeconds;
    }

    public Context getContext() {
        return context;
    }

    public Ffl2Manager getConfig() {
        return config;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public int getProductId() {
        return productId;
    }

    public SparseArray<ByteString> getSparseData() {
        return sparseData;
    }

    public RestAdapter.LogLevel getLogLevel() {
        return logLevel;
    }

    public List<Integer> getPayloads() {
        return payloads;
    }

    public static class Builder {
        private Context context;
        private Ffl2Manager config;
        private String clientId;
        private String clientSecret;
        private int productId;
        private SparseArray<ByteString> sparseData;
        /**
         * 60*60*24 = 86400 seconds, one day.
         */
        private int periodSeconds = 60*60*24;
        private RestAdapter.LogLevel logLevel;
        private List<Integer> payloads;

        private Builder() {
        }

        public Builder setContext(final Context context) {
            this.context = context;
            return this;
        }

        public Builder setConfig(final Ffl2Manager config) {
            this.config = config;
            return this;
        }

        public Builder setClientId(final String clientId) {
            this.clientId = clientId;
            return this;
        }

        public Builder setProductId(final int productId) {
            this.productId = productId;
            return this;
        }

        public Builder addPayload(final int data) {
            if (payloads == null) {
                payloads = new ArrayList<>();
            }
            payloads.add(data);
            return this;
        }

        public Builder setPeriodSeconds(final int periodSeconds) {
            // On API 24 or later, setPeriodSeconds(600) stores 901 and logs a warning; on API 23,
            // 600 is kept; values of 901 or more pass unchanged on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && periodSeconds < minPeriodSeconds) {
                this.periodSeconds = minPeriodSeconds;
                AdcLog.log.warn("For SDK %d min period is %d seconds, but it was set to %d. Allowed minimum used instead.",
                        Build.VERSION.SDK_INT, minPeriodSeconds, periodSeconds);
            } else {
                this.periodSeconds = periodSeconds;
            }
            return this;
        }

        public Builder setClientSecret(final String clientSecret) {
            this.clientSecret = clientSecret;
            return this;
        }

        public Builder setLogLevel(final RestAdapter.LogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        private boolean isValid() {
            // clientSecret and logLevel are not required, and a productId of 0 counts as unset.
            return context != null && config != null && clientId != null && productId != 0;
        }

        public AdcConfig build() {
            if (!isValid()) {
                // Checked only in build, not in the setters, so the builder can be filled in any
                // order.
                throw new IllegalArgumentException("Some of the mandatory arguments have not been initialized!");
            }
            return new AdcConfig(this);
        }
    }
}
