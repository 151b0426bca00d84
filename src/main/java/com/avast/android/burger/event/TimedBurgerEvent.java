package com.avast.android.burger.event;

/**
 * Wrapper around {@link TemplateBurgerEvent} with timestamp needed for TTL filtering.
 */
public class TimedBurgerEvent extends TemplateBurgerEvent {

    /**
     * timestamp in millis
     */
    protected final long timestampMillis;

    /**
     * This timestamp is kept apart from the event's own time, which the builder takes at creation.
     * isEventExpired reads this one.
     */
    protected TimedBurgerEvent(TemplateBurgerEvent.Builder builder, long timestampMillis) {
        super(builder);
        this.timestampMillis = timestampMillis;
    }

    public long getTimestamp() {
        return timestampMillis;
    }
}
