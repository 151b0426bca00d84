/*
 * Wraps one battery status intent in an event, parsing it into a BatteryInfo4 during construction;
 * getBatteryInfo returns that parsed object and toString embeds its text.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Intent;

public class BatteryChangedEvent2 {
    private BatteryInfo4 batteryInfo;

    public BatteryChangedEvent2(Intent batteryStatus) {
        this.batteryInfo = new BatteryInfo4(batteryStatus);
    }

    public BatteryInfo4 getBatteryInfo() {
        return batteryInfo;
    }

    @Override
    public String toString() {
        return "BatteryChangedEvent{"
                + this.batteryInfo.toString()
                + "}";
    }

}
