package com.avast.android.burger.event;

public class ReferrerEvent extends TemplateBurgerEvent {

    private static final int[] TEMPLATE = new int[] {0, 0, 4};

    /**
     * eventPrefix fills position 0 of 0.0.4. A null referrer leaves the param value unset.
     */
    public ReferrerEvent(int eventPrefix, String referrer) {
        super(newBuilder().setEventType(EventFormatter.withValueAt(eventPrefix, TEMPLATE, 0))
                .addCustomParam("referrer", referrer));
    }

}
