/*
 * Analytics event with no parameters whose type comes from a fixed path resolved through
 * BurgerEvents with the app context.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.burger.event.TemplateBurgerEvent;
import com.avast.android.mobilesecurity.util.BurgerEvents;

public class ProductInfoBurgerEvent extends TemplateBurgerEvent {
    private static final int[] eventPath = new int[]{0, 0, 13};

    public ProductInfoBurgerEvent(Context appContext) {
        super(TemplateBurgerEvent.newBuilder()
                .setEventType(BurgerEvents.getEventTypes(appContext, eventPath)));
    }
}
