/*
 * Holds one shared static Logger that AdcStore and PermissionChecker write to.
 */
package ua.ixrorex.ams.pro.messages;

public class AdcLog {
    public final static Logger log = new Logger("adc");
}
