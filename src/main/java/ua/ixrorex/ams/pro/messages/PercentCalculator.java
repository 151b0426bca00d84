/*
 * Rounds value/total*100 to the nearest int, so 1 of 3 gives 33.
 */
package ua.ixrorex.ams.pro.messages;

public class PercentCalculator {
    public static int percentage(float value, float total) {
        return Math.round(((value / total) * 100.f));
    }
}
