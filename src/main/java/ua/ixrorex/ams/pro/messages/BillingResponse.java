package ua.ixrorex.ams.pro.messages;

/**
 * Base class for the results used as responses
 *
 */
public class BillingResponse {

    /**
     * Package-private, so only this package creates responses; response stays null until
     * setResponse is called.
     */
    BillingResponse() {
    }

    private com.avast.android.sdk.billing.provider.gplay.internal.util.IabResult response;

    /**
     * The raw result of the billing request.
     */
    public com.avast.android.sdk.billing.provider.gplay.internal.util.IabResult getResponse() {
        return response;
    }

    public void setResponse(com.avast.android.sdk.billing.provider.gplay.internal.util.IabResult response) {
        this.response = response;
    }
}
