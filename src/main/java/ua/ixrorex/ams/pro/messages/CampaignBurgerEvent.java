/*
 * Base for Burger events whose three-part event type is a fixed 54 followed by the caller's code
 * and subcode, with the given bytes as a type-1 blob.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.burger.event.TemplateBurgerEvent;

/**
 * The Burger event for mobile campaigns.
 */
public abstract class CampaignBurgerEvent extends TemplateBurgerEvent {

    protected CampaignBurgerEvent(int eventCode, int subcode, byte[] event) {
        super(TemplateBurgerEvent.newBuilder()
                .setEventType(new int[]{ 54, eventCode, subcode })
                .setBlobType(1)
                .setBlob(event));
    }
}
