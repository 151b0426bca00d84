/*
 * Base for Burger events whose event type is a fixed 63 followed by the caller's code and subcode,
 * carrying the bytes as a type-1 blob.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.burger.event.TemplateBurgerEvent;

abstract class ScheduledBurgerEvent extends TemplateBurgerEvent {

    protected ScheduledBurgerEvent(int eventCode, int subcode, byte[] event) {
        super(TemplateBurgerEvent.newBuilder()
                .setEventType(new int[]{63, eventCode, subcode})
                .setBlobType(1)
                .setBlob(event));
    }
}
