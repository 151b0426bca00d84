/*
 * Carries the API key that GooglePlayProvider.setConfig passes on as a fallback.
 */
package com.avast.android.sdk.billing.provider.gplay;

public class GooglePlayConfig {

    private String apiKey;

    public String getApiKey() {
        return apiKey;
    }
}
