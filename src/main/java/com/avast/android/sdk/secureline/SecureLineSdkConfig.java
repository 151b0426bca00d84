/*
 * Holds the SecureLine SDK settings (credentials, VPN names, listeners and the Retrofit log level)
 * that SecureLine.initSdk receives. Instances can only be made through SecureLineSdkConfigBuilder.
 * The builder fills a private config in place as setters are called. build() copies that config,
 * checks the copy and returns it.
 */
package com.avast.android.sdk.secureline;

import android.text.TextUtils;

import retrofit.RestAdapter;

public final class SecureLineSdkConfig {

    // authentication
    private String guid;
    private String apiKey;

    // vpn params
    private String packageName;
    private String vpnSessionName;

    // listeners
    private SecureLineListener secureLineListener;
    private SecureLineStateListener secureLineStateListener;
    private VpnTrustListener vpnTrustListener;

    // debug
    RestAdapter.LogLevel retrofitLogLevel;

    /**
     * The constructor is private, so only the nested builder creates configs and writes their
     * private fields.
     */
    private SecureLineSdkConfig() {}

    public String getGuid() {
        return guid;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getVpnSessionName() {
        return vpnSessionName;
    }

    public SecureLineListener getSecureLineListener() {
        return secureLineListener;
    }

    public SecureLineStateListener getSecureLineStateListener() {
        return secureLineStateListener;
    }

    public VpnTrustListener getVpnTrustListener() {
        return vpnTrustListener;
    }

    public RestAdapter.LogLevel getRetrofitLogLevel() {
        return retrofitLogLevel;
    }

    /**
     * Listeners start as null. Only the four strings are checked later, by build().
     */
    public static SecureLineSdkConfigBuilder newBuilder(String guid,
                                                        String apiKey,
                                                        String packageName,
                                                        String vpnSessionName,
                                                        RestAdapter.LogLevel retrofitLogLevel) {

        return new SecureLineSdkConfigBuilder(guid, apiKey, packageName, vpnSessionName, retrofitLogLevel);
    }

    /**
     * Starts a builder from an existing config, so a copy can be changed without touching the
     * original. The null check runs first, so it fails before any field is read.
     */
    public static SecureLineSdkConfigBuilder newBuilder(SecureLineSdkConfig sdkConfig) {
        if (sdkConfig == null) throw new IllegalArgumentException("Config must not be null.");

        return new SecureLineSdkConfigBuilder(sdkConfig);
    }

    public static class SecureLineSdkConfigBuilder {

        /**
         * This is the builder's own working copy. Setters change it directly and return this so
         * calls can be chained.
         */
        private final SecureLineSdkConfig config;

        private SecureLineSdkConfigBuilder(String guid,
                                           String apiKey,
                                           String packageName,
                                           String vpnSessionName,
                                           RestAdapter.LogLevel retrofitLogLevel) {

            config = new SecureLineSdkConfig();
            config.guid = guid;
            config.apiKey = apiKey;
            config.packageName = packageName;
            config.vpnSessionName = vpnSessionName;
            config.retrofitLogLevel = retrofitLogLevel;
        }

        /**
         * Copies all eight fields. The listener objects are shared by reference, not duplicated.
         */
        private SecureLineSdkConfigBuilder(SecureLineSdkConfig sdkConfig) {
            config = new SecureLineSdkConfig();
            config.guid = sdkConfig.getGuid();
            config.apiKey = sdkConfig.getApiKey();
            config.packageName = sdkConfig.getPackageName();
            config.vpnSessionName = sdkConfig.getVpnSessionName();
            config.secureLineListener = sdkConfig.getSecureLineListener();
            config.secureLineStateListener = sdkConfig.getSecureLineStateListener();
            config.vpnTrustListener = sdkConfig.getVpnTrustListener();
            config.retrofitLogLevel = sdkConfig.getRetrofitLogLevel();
        }

        /**
         * Alternative way to set {@code guid}
         */
        public SecureLineSdkConfigBuilder setGuid(String guid) {
            // No check is done here. An empty or null value is only rejected when build() runs.
            config.guid = guid;
            return this;
        }

        /**
         * Alternative way to set {@code apiKey}
         */
        public SecureLineSdkConfigBuilder setApiKey(String apiKey) {
            config.apiKey = apiKey;
            return this;
        }

        /**
         * Alternative way to set {@code packageName}
         */
        public SecureLineSdkConfigBuilder setPackageName(String packageName) {
            config.packageName = packageName;
            return this;
        }

        /**
         * Alternative way to set {@code vpnSessionName}
         */
        public SecureLineSdkConfigBuilder setVpnSessionName(String vpnSessionName) {
            config.vpnSessionName = vpnSessionName;
            return this;
        }

        /**
         * Sets the {@link SecureLineListener} for the SDK.
         */
        public SecureLineSdkConfigBuilder setSecureLineListener(SecureLineListener secureLineListener) {
            // Listeners may stay null: build() does not check them.
            config.secureLineListener = secureLineListener;
            return this;
        }

        /**
         * Sets the {@link SecureLineStateListener} for the SDK.
         */
        public SecureLineSdkConfigBuilder setSecureLineStateListener(SecureLineStateListener secureLineStateListener) {
            config.secureLineStateListener = secureLineStateListener;
            return this;
        }

        /**
         * Sets the {@link VpnTrustListener} for the SDK.
         */
        public SecureLineSdkConfigBuilder setVpnTrustListener(VpnTrustListener vpnTrustListener) {
            config.vpnTrustListener = vpnTrustListener;
            return this;
        }

        /**
         * Validates the params and returns config that can be passed into SDK initSdk() method
         */
        public SecureLineSdkConfig build() {
            // Validation runs on a fresh copy, so later setter calls on this builder cannot change
            // a config that was already built. For example, calling build(), then setGuid("x"),
            // then build() again returns two separate configs, and the first one keeps the old
            // guid.
            return newBuilder(config).validate();
        }

        /**
         * The checks run in field order and throw on the first failure. For example, with guid ""
         * and apiKey null, only "GUID has not been set." is reported.
         */
        private SecureLineSdkConfig validate() {

            // TextUtils.isEmpty treats both null and a zero-length string as missing.
            if (TextUtils.isEmpty(config.getGuid())) {
                throw new IllegalArgumentException("GUID has not been set.");
            }

            if (TextUtils.isEmpty(config.getApiKey())) {
                throw new IllegalArgumentException("API key has not been set.");
            }

            if (TextUtils.isEmpty(config.getPackageName())) {
                throw new IllegalArgumentException("PAckage name not set.");
            }

            if (TextUtils.isEmpty(config.getVpnSessionName())) {
                throw new IllegalArgumentException("Vpn session name has not been set.");
            }

            // The listeners and retrofitLogLevel are returned unchecked and may be null.
            return config;
        }
    }

}
