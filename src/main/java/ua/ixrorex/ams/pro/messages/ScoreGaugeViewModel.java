/*
 * Clamps a score into a gauge value: zero or less gives 0, 2×range or more gives range, and values
 * in between are scaled by RangeUtils.getFraction over 0 to 2×range.
 */
package ua.ixrorex.ams.pro.messages;

public class ScoreGaugeViewModel extends ProgressModel {
    private final int range;

    public ScoreGaugeViewModel(int range) {
        this.range = range;
    }

    public void setProgress(int score) {
        if (score <= 0) {
            progress.set(0f);
        } else if (score >= range * 2) {
            progress.set((float) range);
        } else {
            progress.set(range * RangeUtils.getFraction(0, range * 2, score));
        }
    }
}
