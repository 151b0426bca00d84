package com.avast.android.feed.conditions;

import java.util.concurrent.TimeUnit;

import ua.ixrorex.ams.pro.messages.FeedLog;

/**
 * Swipe condition will be true once the count of days given by {@link #mValueAsString} has passed
 * since the card was swiped.
 */
public class SwipeCondition extends PersistentCardCondition {

    /**
     * Static, so every instance uses the same stored key prefix.
     */
    static String swipeKeyPrefix = "SwipedCondition_";
    private long swipeTime;
    private String cardKey;

    @Override
    protected String getConditionKeyPrefix() {
        return swipeKeyPrefix;
    }

    /**
     * Stores the swipe moment instead of a count, so the inherited counter is not used.
     */
    @Override
    public void write(String pCardKey) {
        // store swipe time
        mKeyValueStorage.putLong2(getConditionKeyPrefix() + pCardKey, now());
    }

    @Override
    public void read(String cardKey) {
        this.cardKey = cardKey;
        // 0 when nothing is stored, so evaluate measures from the epoch and is true for any
        // realistic day count.
        swipeTime = mKeyValueStorage.getLong(getConditionKeyPrefix() + cardKey, 0);
    }

    @Override
    public boolean evaluate(String pCardKey) {
        final long now = System.currentTimeMillis();

        // swipe time in milliseconds plus the configured count of days
        long swipeDateInDays = swipeTime;
        try {
            // Example: a swipe at time T with value "3" gives T + 259,200,000 ms.
            swipeDateInDays += TimeUnit.DAYS.toMillis(Long.parseLong(mValueAsString));
        } catch (NumberFormatException nfe) {
            FeedLog.error("Invalid value: " + "\"" + mValueAsString + "\"" + " in swipe condition for card:" + cardKey + ". Expecting number.");
        }

        boolean evaluation = now > swipeDateInDays;
        if (evaluation) {
            // condition fulfilled, forget the stored swipe time
            mKeyValueStorage.remove2(getConditionKeyPrefix() + cardKey);
        }
        return evaluation;
    }

    long now() {
        return System.currentTimeMillis();
    }

    @Override
    public boolean consume() {
        // evaluated against the current time, nothing to count
        return true;
    }
}
