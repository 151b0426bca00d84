/*
 * Holds the shared logger that the device setting controllers write their diagnostics to.
 */
package ua.ixrorex.ams.pro.messages;

public class DeviceSettingsLogger {

    public static final Logger logger = new Logger("device-settings");

}
