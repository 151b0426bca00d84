/*
 * Snapshot of battery state handed to charging screens: a charging flag, the battery percentage,
 * and charging and draining time estimates that may be null.
 */
package com.avast.android.charging;

public class ChargingState {
    private boolean charging;
    private float percentage;

    /**
     * Boxed so an unknown estimate can be null. DefaultChargingFragment keeps only the estimate
     * that matches the charging flag and treats a percentage of exactly 1.0 as full.
     */
    private Long chargingTimeEstimate;
    private Long drainingTimeEstimate;

    public ChargingState(boolean charging, float percentage, Long chargingTimeEstimate, Long drainingTimeEstimate) {
        this.charging = charging;
        this.percentage = percentage;
        this.chargingTimeEstimate = chargingTimeEstimate;
        this.drainingTimeEstimate = drainingTimeEstimate;
    }

    public boolean isCharging() {
        return charging;
    }

    public float getPercentage() {
        return percentage;
    }

    public Long getChargingTimeEstimate() {
        return chargingTimeEstimate;
    }

    public Long getDrainingTimeEstimate() {
        return drainingTimeEstimate;
    }
}
