/*
 * Extends BillingResponse with one more field of the provider's d type. The field is written and
 * read through a plain setter and getter and stays null until setProductDetails is called.
 */
package ua.ixrorex.ams.pro.messages;

/**
 * Response holding the purchase details.
 */
public class ProductDetailsResult extends BillingResponse {

    private com.avast.android.sdk.billing.provider.gplay.internal.util.d productDetails;

    public com.avast.android.sdk.billing.provider.gplay.internal.util.d getProductDetails() {
        return productDetails;
    }

    public void setProductDetails(com.avast.android.sdk.billing.provider.gplay.internal.util.d productDetails) {
        this.productDetails = productDetails;
    }
}
