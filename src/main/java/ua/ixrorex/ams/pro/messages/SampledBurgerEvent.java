/*
 * Creates a burger event whose type comes from the context's event types for a fixed threshold
 * array, with the given value inserted at position 2 by EventFormatter.withValueAt.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.burger.event.TemplateBurgerEvent;
import com.avast.android.mobilesecurity.util.BurgerEvents;

public class SampledBurgerEvent extends TemplateBurgerEvent {

    private static final int[] thresholds = new int[] {25, 50, 0};

    public SampledBurgerEvent(Context context, int value) {
        super(TemplateBurgerEvent.newBuilder().setEventType(computeRanges(context, value)));
    }

    /**
     * The event types are computed again on every construction; the thresholds array is shared and
     * is never modified here.
     */
    private static int[] computeRanges(Context context, int value) {
        return com.avast.android.burger.event.EventFormatter.withValueAt(value, BurgerEvents.getEventTypes(context, thresholds), 2);
    }
}
