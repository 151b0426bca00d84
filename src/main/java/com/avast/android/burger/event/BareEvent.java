/*
 * Builds a blob-less event typed {eventPrefix, 0, 12} with no custom params of its own.
 */
package com.avast.android.burger.event;

public class BareEvent extends TemplateBurgerEvent {

    private static final int[] TEMPLATE = new int[] {0, 0, 12};

    public BareEvent(int eventPrefix) {
        super(newBuilder().setEventType(EventFormatter.withValueAt(eventPrefix, TEMPLATE, 0)));
    }
}
