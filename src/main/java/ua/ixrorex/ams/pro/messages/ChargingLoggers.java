/*
 * Two shared static loggers, tagged charging_screen and charging_ui, created at class load.
 */
package ua.ixrorex.ams.pro.messages;

public class ChargingLoggers {
    public static final Logger chargingScreenLog = new Logger("charging_screen");

    public static final Logger chargingUiLog = new Logger("charging_ui");
}
