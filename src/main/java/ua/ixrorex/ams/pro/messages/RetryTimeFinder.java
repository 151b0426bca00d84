/*
 * Returns the earliest time strictly after now, or 0 when there is none, and sorts the given array
 * in place.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.Arrays;

public final class RetryTimeFinder {
    public static long findNextTime(long[] times, long now) {
        Arrays.sort(times);

        for (long time: times) {
            if (time > now) {
                return time;
            }
        }

        return 0;
    }
}
