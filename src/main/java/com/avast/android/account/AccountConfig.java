/*
 * Carries the settings the account library reads, gathered through the nested Builder and frozen
 * into final fields. A caller gets a Builder from builder(), chains setters and calls build(),
 * which runs isValid() and throws IllegalArgumentException unless context, appId, settings and
 * tokenProvider are set and the app secret matches the enabled flag. Only then does the private
 * constructor copy every builder field across. Getters hand back the stored references as they
 * are, lists included.
 */
package com.avast.android.account;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import retrofit.RestAdapter;
import retrofit.client.Header;

import ua.ixrorex.ams.pro.messages.AccountBrand;
import ua.ixrorex.ams.pro.messages.AccountListener;
import ua.ixrorex.ams.pro.messages.Ffl2Manager;

/**
 * Class containing information for the library.
 */
public class AccountConfig {

    private final Context context;
    private final String appId;
    private final String appSecret;
    private final boolean enabled;
    private final Ffl2Manager settings;
    private final AccountBrand tokenProvider;
    private final String endpoint;
    /**
     * This is the builder's own list instance, not a copy, so configs built from one Builder share
     * it. It is never null, because the Builder starts it empty and has no setter for it.
     */
    private final List<String> scopes;
    private final AccountListener listener;
    private final RestAdapter.LogLevel logLevel;
    private final RestAdapter.Log log;
    /**
     * Null when setHeaders was never called; otherwise it is the caller's list itself, so later
     * edits to that list show through getHeaders().
     */
    private final List<Header> headers;

    /**
     * Private, so every instance comes from build() and has passed isValid().
     */
    private AccountConfig(Builder builder) {
        context = builder.context;
        appId = builder.appId;
        appSecret = builder.appSecret;
        enabled = builder.enabled;
        settings = builder.settings;
        tokenProvider = builder.tokenProvider;
        endpoint = builder.endpoint;
        scopes = builder.scopes;
        listener = builder.listener;
        logLevel = builder.logLevel;
        log = builder.log;
        headers = builder.headers;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Context getContext() {
        return context;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Ffl2Manager getSettings() {
        return settings;
    }

    public AccountBrand getTokenProvider() {
        return tokenProvider;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public List<String> getScopes() {
        return scopes;
    }

    public AccountListener getListener() {
        return listener;
    }

    public RestAdapter.LogLevel getLogLevel() {
        return logLevel;
    }

    public RestAdapter.Log getLog() {
        return log;
    }

    public List<Header> getHeaders() {
        return headers;
    }

    public static class Builder {

        private Context context;
        private String appId;
        private String appSecret;
        /**
         * Starts as true and the Builder has no setter for it, so build() always needs an app
         * secret.
         */
        private boolean enabled = true;
        private Ffl2Manager settings;
        private AccountBrand tokenProvider;
        private String endpoint;
        private List<String> scopes = new ArrayList<>();
        private AccountListener listener;
        private RestAdapter.LogLevel logLevel;
        private RestAdapter.Log log;
        private List<Header> headers;

        private Builder() {
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppSecret(String appSecret) {
            this.appSecret = appSecret;
            return this;
        }

        public Builder setSettings(Ffl2Manager settings) {
            this.settings = settings;
            return this;
        }

        public Builder setTokenProvider(AccountBrand tokenProvider) {
            this.tokenProvider = tokenProvider;
            return this;
        }

        public Builder setEndpoint(String endpoint) {
            this.endpoint = endpoint;
            return this;
        }

        public Builder setLogLevel(RestAdapter.LogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder setHeaders(List<Header> headers) {
            this.headers = headers;
            return this;
        }

        /**
         * Endpoint, log level and headers are not checked and may stay null. Worked cases for the
         * secret test: enabled true with appSecret null gives true == true, so it fails; enabled
         * true with "key" gives true == false, so it passes; enabled false with null also passes.
         */
        private boolean isValid() {
            // an app secret is required exactly when enabled
            if (context == null || appId == null || settings == null
                    || tokenProvider == null || (enabled == (appSecret == null))) {
                return false;
            }

            return true;
        }

        public AccountConfig build() {
            // The message names no field, so a failure does not say which value is missing. The
            // Builder is left unchanged and can be corrected and built again.
            if (!isValid()) {
                throw new IllegalArgumentException("Some of the mandatory arguments have not been initialized!");
            }

            return new AccountConfig(this);
        }
    }
}
