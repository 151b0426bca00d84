/*
 * Extends BillingResponse with one more field of the provider's b type. The field is written and
 * read through a plain setter and getter and is null until set.
 */
package ua.ixrorex.ams.pro.messages;

/**
 * Response holding the queried inventory.
 *
 */
public class InventoryResult extends BillingResponse {

    private com.avast.android.sdk.billing.provider.gplay.internal.util.b inventory;

    public com.avast.android.sdk.billing.provider.gplay.internal.util.b getInventory() {
        return inventory;
    }

    public void setInventory(com.avast.android.sdk.billing.provider.gplay.internal.util.b inventory) {
        this.inventory = inventory;
    }
}
