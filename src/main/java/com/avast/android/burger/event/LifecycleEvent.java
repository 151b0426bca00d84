package com.avast.android.burger.event;

public class LifecycleEvent extends TimedBurgerEvent {

    private static final int[] TEMPLATE = new int[] {0, 0, 6};

    /**
     * eventPrefix fills position 0 of 0.0.6. Passing 0 lets the builder use the configured prefix.
     */
    public LifecycleEvent(int eventPrefix, long timestamp) {
        super(newBuilder().setEventType(EventFormatter.withValueAt(eventPrefix, TEMPLATE, 0)), timestamp);
    }
}
