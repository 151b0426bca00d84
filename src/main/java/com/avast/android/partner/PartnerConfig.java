/*
 * Holds the settings the partner-ID code needs: a product ID, an Android Context, a Retrofit
 * Client and an app ID. Values are gathered on the mutable Builder and copied into final fields
 * only by build(). build() refuses to produce a config unless all four are non-null, so every
 * PartnerConfig instance carries non-null values.
 */
package com.avast.android.partner;

import android.content.Context;

import retrofit.client.Client;

public class PartnerConfig {

    private final ProductId productId;
    private final Context context;
    private final Client client;
    private final String appId;

    /**
     * Reachable only through Builder.build() after the mandatory check has passed, so none of
     * these four copies is null.
     */
    private PartnerConfig(Builder builder) {
        productId = builder.productId;
        context = builder.context;
        client = builder.client;
        appId = builder.appId;
    }

    public ProductId getProductId() {
        return productId;
    }

    public Context getContext() {
        return context;
    }

    public Client getClient() {
        return client;
    }

    public String getAppId() {
        return appId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Each constant carries a fixed lowercase string returned by getId(). Several of them, such as
     * AMS and GAV, join more than one token with a '|' character.
     */
    public enum ProductId {
        AAL("aal"),
        AAT("aat"),
        ABK("abk"),
        ABS("abs"),
        ACL("acl"),
        AMS("ams|ams5|hp"),
        APM("apm"),
        ASL("asl"),
        AWF("awf"),
        FEED_SDK("afsdk"),
        GAV("gavsaf|gavsal|gavsap|gavamf|gavamp|gavzt|gavtc|gavp|gavbu"),
        GCLN("gcln|glcs"),
        ACX("acx"),
        GAVS("gavs");

        private final String id;

        ProductId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    public static class Builder {

        public ProductId productId;
        private Context context;
        private Client client;
        private String appId;

        public Builder setProductId(ProductId productId) {
            this.productId = productId;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setClient(Client client) {
            this.client = client;
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        /**
         * Throws IllegalStateException when any of the four values is unset. For example, a
         * builder on which only setContext and setClient were called fails because the product ID
         * and app ID are still null.
         */
        public PartnerConfig build() throws IllegalStateException {
            synchronized (this) {
                if (!hasMandatoryParams()) {
                    throw new IllegalStateException("Mandatory params are not set.");
                }

                return new PartnerConfig(this);
            }
        }

        /**
         * All four must be non-null; an empty app ID string still passes.
         */
        private boolean hasMandatoryParams() {
            return productId != null && context != null && client != null && appId != null;
        }
    }
}
