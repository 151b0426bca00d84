package com.avast.android.feed.conditions;

/**
 * This condition evaluates to false in any case.
 */
public class UnknownCondition implements CardCondition {
    /**
     * Never deferred, and false whatever the device state.
     */
    @Override
    public boolean isLate() {
        return false;
    }

    @Override
    public boolean evaluate(String pCardKey) {
        return false;
    }
}
