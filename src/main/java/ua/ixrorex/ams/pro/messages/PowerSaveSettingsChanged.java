/*
 * A "power_save" "settings_changed" event whose third argument is one string encoding all four
 * settings.
 */
package ua.ixrorex.ams.pro.messages;

public final class PowerSaveSettingsChanged extends AnalyticsEvent2 {
    public PowerSaveSettingsChanged(boolean lowBatteryEnabled, int lowBatteryLevel, boolean autoEnabled, int autoLevel) {
        super("power_save", "settings_changed", buildSettingsKey(lowBatteryEnabled, lowBatteryLevel, autoEnabled, autoLevel));
    }

    /**
     * Joins four parts with "|". For example, (true, 15, false, 5) gives
     * "lowbat_on|lowbat_15|auto_off|auto_5". Levels appear as plain decimal ints, and a negative
     * level keeps its minus sign.
     */
    private static String buildSettingsKey(boolean lowBatteryEnabled, int lowBatteryLevel, boolean autoEnabled, int autoLevel) {
        StringBuilder sb = new StringBuilder();
        sb.append("lowbat_");
        sb.append(lowBatteryEnabled ? "on" : "off");
        sb.append("|");
        sb.append("lowbat_");
        sb.append(lowBatteryLevel);
        sb.append("|");
        sb.append("auto_");
        sb.append(autoEnabled ? "on" : "off");
        sb.append("|");
        sb.append("auto_");
        sb.append(autoLevel);
        return sb.toString();
    }
}
