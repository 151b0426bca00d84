/*
 * Carries one battery percentage fixed at construction and returned by getPercentage and toString;
 * its range and scale are not checked here.
 */
package ua.ixrorex.ams.pro.messages;

public class BatteryPercentageChangedEvent2 {
    private float percentage;

    public BatteryPercentageChangedEvent2(float percentage) {
        this.percentage = percentage;
    }

    public float getPercentage() {
        return this.percentage;
    }

    @Override
    public String toString() {
        return "BatteryPercentageChangedEvent{"
                + "mBatteryPercentage=" + percentage
                + "}";
    }
}
