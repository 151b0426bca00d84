package com.avast.android.my;

import android.content.Context;

import ua.ixrorex.ams.pro.okhttp.OkHttpClient;

/**
 * Network settings value. The constructor is private, so instances come only from the builder
 * below, which guarantees all three values are non-null.
 */
final class MyAvastConfigValue extends NetworkConfig {

    private final Context context;
    private final OkHttpClient okHttpClient;
    private final String backendUrl;

    private MyAvastConfigValue(Context context, OkHttpClient okHttpClient, String backendUrl) {
        this.context = context;
        this.okHttpClient = okHttpClient;
        this.backendUrl = backendUrl;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    @Override
    public String getBackendUrl() {
        return backendUrl;
    }

    @Override
    public String toString() {
        return "MyAvastConfig{context=" + context + ", okHttpClient=" + okHttpClient + ", backendUrl=" + backendUrl
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NetworkConfig) {
            NetworkConfig that = (NetworkConfig) o;
            // Accepts any NetworkConfig. Fields are dereferenced without null checks, which holds
            // because the builder never passes null.
            return context.equals(that.getContext())
                    && okHttpClient.equals(that.getOkHttpClient())
                    && backendUrl.equals(that.getBackendUrl());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 0xf4243 is 1000003, so this matches starting from 1 and then, for each field,
        // multiplying by 1000003 and XORing in its hash.
        return ((context.hashCode() ^ 0xf4243) * 1000003 ^ okHttpClient.hashCode()) * 1000003 ^ backendUrl.hashCode();
    }

    /**
     * Setters throw NullPointerException on null immediately. Unset properties are only caught in
     * build().
     */
    static final class MyAvastConfigValueBuilder extends Builder {

        private Context context;
        private OkHttpClient okHttpClient;
        private String backendUrl;

        @Override
        public NetworkConfig.Builder setContext(Context context) {
            if (context == null) {
                throw new NullPointerException("Null context");
            }
            this.context = context;
            return this;
        }

        @Override
        protected NetworkConfig.Builder setOkHttpClient(OkHttpClient okHttpClient) {
            if (okHttpClient == null) {
                throw new NullPointerException("Null okHttpClient");
            }
            this.okHttpClient = okHttpClient;
            return this;
        }

        @Override
        public NetworkConfig.Builder setBackendUrl(String backendUrl) {
            if (backendUrl == null) {
                throw new NullPointerException("Null backendUrl");
            }
            this.backendUrl = backendUrl;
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
            if (backendUrl == null) {
                missing = missing + " backendUrl";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new MyAvastConfigValue(context, okHttpClient, backendUrl);
        }
    }

}
