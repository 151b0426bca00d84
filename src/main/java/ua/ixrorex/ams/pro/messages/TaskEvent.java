/*
 * Burger analytics event whose type comes from BurgerEvents.getEventTypes for the fixed source
 * ids. That type is passed with valueIndex and 3 to EventFormatter.withValueAt, and the result is
 * set as the event type on a fresh builder.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.burger.event.TemplateBurgerEvent;
import com.avast.android.mobilesecurity.util.BurgerEvents;

public class TaskEvent extends TemplateBurgerEvent {
    private static final int[] sourceIds = {25, 3, 9, 0};

    public TaskEvent(Context context, int valueIndex) {
        super(newBuilder().setEventType(buildIds(context, valueIndex)));
    }

    private static int[] buildIds(Context context, int valueIndex) {
        return com.avast.android.burger.event.EventFormatter.withValueAt(valueIndex, BurgerEvents.getEventTypes(context, sourceIds), 3);
    }
}
