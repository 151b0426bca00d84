/*
 * Timed event typed {eventPrefix, 0, 11} that keeps the given timestamp for lifetime checks in
 * EventFormatter.
 */
package com.avast.android.burger.event;

public class TimestampEvent extends TimedBurgerEvent {

    private static final int[] TEMPLATE = new int[] {0, 0, 11};

    public TimestampEvent(int eventPrefix, long timestamp) {
        super(newBuilder().setEventType(EventFormatter.withValueAt(eventPrefix, TEMPLATE, 0)), timestamp);
    }
}
