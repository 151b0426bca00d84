/*
 * Maps values to fractions in [0, 1], throwing IllegalArgumentException when bounds are out of
 * range or reversed.
 */
package ua.ixrorex.ams.pro.messages;

public class RangeUtils {

    /** sub-range bounds and current in [0..1] => progress within the sub-range in [0..1] */
    public static float subRangeProgress(float subFrom, float subTo, float current) {
        if (subFrom < 0 || subFrom > 1f) {
            throw new IllegalArgumentException("subFrom must be between 0 and 1.");
        }
        if (subTo < 0 || subTo > 1f) {
            throw new IllegalArgumentException("subTo must be between 0 and 1.");
        }
        if (subFrom >= subTo) {
            throw new IllegalArgumentException("subFrom must be less than subTo.");
        }
        if (current < 0 || current > 1f) {
            throw new IllegalArgumentException("ratio must be between 0 and 1.");
        }
        // Example: subFrom 0.2, subTo 0.6, current 0.4 gives 0.2 / 0.4 = 0.5; a current below
        // subFrom clamps to 0 and one above subTo clamps to 1.
        return Math.min(Math.max((current - subFrom) / (subTo - subFrom), 0), 1);
    }

    public static float getFraction(int start, int end, int position) {
        // Both ends are inclusive; start 10, end 20, position 15 gives 5 / 10 = 0.5.
        if (position < start || position > end) {
            throw new IllegalArgumentException("value must be between valueFrom and valueTo.");
        }
        if (start >= end) {
            throw new IllegalArgumentException("valueFrom must be less than valueTo.");
        }
        int valueRange = end - start;
        int inputRange = position - start;
        // Both differences are cast to float before dividing, so the result is not truncated to 0
        // by integer division.
        return (float) inputRange / (float) valueRange;
    }
}
