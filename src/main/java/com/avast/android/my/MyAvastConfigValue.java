/*
 * Immutable network configuration made of an Android Context, an AnalyticsHelper kept in the
 * okHttpClient field, and an app name. The constructor is private, so instances come only from the
 * nested builder. Its setters reject null at once, and build throws IllegalStateException naming
 * every property still unset. A built config therefore holds no nulls, and equals compares against
 * any NetworkConfig through its getters.
 */
package com.avast.android.my;

import android.content.Context;

import ua.ixrorex.ams.pro.messages.AnalyticsHelper;

final class MyAvastConfigValue extends NetworkConfig {

    private final Context context;
    private final AnalyticsHelper okHttpClient;
    private final String appName;

    private MyAvastConfigValue(Context context, AnalyticsHelper okHttpClient, String appName) {
        this.context = context;
        this.okHttpClient = okHttpClient;
        this.appName = appName;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public AnalyticsHelper getOkHttpClient() {
        return okHttpClient;
    }

    @Override
    public String getAppName() {
        return appName;
    }

    @Override
    public String toString() {
        return "MyAvastConfig{context=" + context + ", okHttpClient=" + okHttpClient + ", appName=" + appName
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NetworkConfig) {
            NetworkConfig that = (NetworkConfig) o;
            // No null guards are needed here because build ensures all three fields are set.
            return context.equals(that.getContext())
                    && okHttpClient.equals(that.getOkHttpClient())
                    && appName.equals(that.getAppName());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 0xf4243 is 1000003, the value h reaches after starting at 1 and multiplying once. So
        // this is the same multiply-by-1000003-then-xor chain as the other value classes, applied
        // to context, okHttpClient and appName in that order.
        return ((context.hashCode() ^ 0xf4243) * 1000003 ^ okHttpClient.hashCode()) * 1000003 ^ appName.hashCode();
    }

    /**
     * Mutable builder whose fields stay null until set; build uses null to detect a property that
     * was never given.
     */
    static final class MyAvastConfigValueBuilder extends Builder {

        private Context context;
        private AnalyticsHelper okHttpClient;
        private String appName;

        @Override
        public NetworkConfig.Builder setContext(Context context) {
            if (context == null) {
                throw new NullPointerException("Null context");
            }
            this.context = context;
            return this;
        }

        @Override
        protected NetworkConfig.Builder setOkHttpClientUnchecked(AnalyticsHelper okHttpClient) {
            if (okHttpClient == null) {
                throw new NullPointerException("Null okHttpClient");
            }
            this.okHttpClient = okHttpClient;
            return this;
        }

        @Override
        public NetworkConfig.Builder setAppName(String appName) {
            if (appName == null) {
                throw new NullPointerException("Null appName");
            }
            this.appName = appName;
            return this;
        }

        @Override
        public NetworkConfig build() {
            // collects the names of all properties that were never set
            String missing = "";
            if (context == null) {
                missing = missing + " context";
            }
            if (okHttpClient == null) {
                missing = missing + " okHttpClient";
            }
            if (appName == null) {
                missing = missing + " appName";
            }
            // Example: with only appName set, missing is " context okHttpClient", and the message
            // reads "Missing required properties: context okHttpClient".
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new MyAvastConfigValue(context, okHttpClient, appName);
        }
    }

}
