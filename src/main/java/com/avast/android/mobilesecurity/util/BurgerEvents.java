/*
 * Builds event type arrays for the event library by passing it the product prefix integer from
 * resources, the caller's types and index 0.
 */
package com.avast.android.mobilesecurity.util;

import android.content.Context;

import com.avast.android.burger.event.EventFormatter;

import ua.ixrorex.ams.pro.R;

public final class BurgerEvents {

    public static int[] getEventTypes(final Context context, final int[] types) {
        return EventFormatter.withValueAt(
                context.getResources().getInteger(R.integer.burger_product_event_type_prefix),
                types,
                0);
    }
}
