/*
 * Analytics event whose type path is resolved from a fixed base through BurgerEvents, then passed
 * with the caller's code and position 2 to EventFormatter.withValueAt, so one class serves many
 * codes.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.burger.event.TemplateBurgerEvent;
import com.avast.android.mobilesecurity.util.BurgerEvents;

public class BurgerEventWithCode extends TemplateBurgerEvent {

    private static final int[] eventPath = new int[]{0, 51, 0};

    public BurgerEventWithCode(Context context, int code) {
        super(TemplateBurgerEvent.newBuilder()
                .setEventType(buildEventPath(context, code)));
    }

    private static int[] buildEventPath(Context context, int code) {
        return com.avast.android.burger.event.EventFormatter.withValueAt(code, BurgerEvents.getEventTypes(context, eventPath), 2);
    }
}
