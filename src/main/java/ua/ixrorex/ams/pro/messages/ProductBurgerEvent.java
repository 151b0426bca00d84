/*
 * Lifecycle analytics event whose type prefix comes from an integer resource and whose timeout is
 * chosen by getTimeoutMillis.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import ua.ixrorex.ams.pro.R;

public class ProductBurgerEvent extends com.avast.android.burger.event.LifecycleEvent {

    private static final long prodTimeoutMillis = TimeUnit.HOURS.toMillis(8);

    private static final long devTimeoutMillis = TimeUnit.MINUTES.toMillis(5);
    // Property overriding timeoutMillis if greater than zero
    private static Long overrideTimeoutMillis;

    public ProductBurgerEvent(Context context) {
        super(context.getResources().getInteger(R.integer.burger_product_event_type_prefix), getTimeoutMillis());
    }

    /**
     * A positive override wins, so 60000 would give one minute. Without it, the comparison of two
     * fixed strings below is false, which gives eight hours.
     */
    public static long getTimeoutMillis() {
        if (overrideTimeoutMillis != null && overrideTimeoutMillis > 0) {
            return overrideTimeoutMillis;
        }

        long timeoutMillis;
        if ("dev".equals("partner_proVendorBackendProd")) {
            timeoutMillis = devTimeoutMillis;
        } else {
            timeoutMillis = prodTimeoutMillis;
        }
        return timeoutMillis;
    }

}
