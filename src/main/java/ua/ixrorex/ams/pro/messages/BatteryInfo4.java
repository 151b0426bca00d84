/*
 * Turns the extras of a battery status intent into a charge fraction, a PowerSource3 and a
 * BatteryStatus2, all read once in the constructor and exposed through getters.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Intent;

public class BatteryInfo4 {
    private float percentage;
    private PowerSource3 powerSource = PowerSource3.UNKNOWN;
    private BatteryStatus2 status = BatteryStatus2.UNKNOWN;

    public BatteryInfo4(Intent batteryStatus) {
        // Any exception, such as a null intent, is logged and swallowed, so fields not yet
        // assigned keep their defaults: percentage 0 and UNKNOWN for source and status.
        try {
            // Gives a fraction, not a percentage: level 50 with scale 100 yields 0.5. If both
            // extras are missing, -1 / -1 yields 1.0.
            percentage = (float) batteryStatus.getIntExtra("level", -1) /
                    (float) batteryStatus.getIntExtra("scale", -1);
            powerSource = PowerSource3.getByPowerSource(batteryStatus.getIntExtra("plugged", -1));
            status = BatteryStatus2.getByBatteryStatus(batteryStatus.getIntExtra("status", -1));
        } catch (Exception e) {
            ChargingLoggers.chargingScreenLog.verbose(e, "Can't read battery info from intent.");
        }
    }

    public float getPercentage() {
        return percentage;
    }

    public PowerSource3 getPowerSource() {
        return powerSource;
    }

    public BatteryStatus2 getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "BatteryInfo{mPercentage=" + percentage
                + ", mPowerSource=" + powerSource
                + ", mStatus=" + status
                + "}";
    }
}
