/*
 * Holds a fixed set of shared Logger instances, one per named app info area, created once when the
 * class loads. isEnabled returns false unconditionally, and isDebugEnabled returns the same value,
 * so every check that goes through either method stays off.
 */
package ua.ixrorex.ams.pro.messages;

public final class AppInfoResources {
    /**
     * The names form a dotted tree: the parent "appinfo.resources" followed by one child name per
     * resource kind.
     */
    public static final Logger resources = new Logger("appinfo.resources");
    public static final Logger batteryResources = new Logger("appinfo.resources.Battery");
    public static final Logger cpuResources = new Logger("appinfo.resources.Cpu");
    public static final Logger databaseResources = new Logger("appinfo.resources.Database");
    public static final Logger networkResources = new Logger("appinfo.resources.Network");
    public static final Logger storageResources = new Logger("appinfo.resources.Storage");
    public static final Logger netStatsResources = new Logger("appinfo.resources.netStats");
    public static final Logger logger = new Logger("appinfo");
    public static final Logger cpu = new Logger("appinfo.cpu");
    public static final Logger scheduler = new Logger("appinfo.scheduler");
    public static final Logger alarm = new Logger("appinfo.alarm");

    /**
     * Returns a constant false, so any code gated on this check never runs.
     */
    public static boolean isEnabled() {
        return false;
    }


    /**
     * Debug logging of the app info library; off, as {@link #isEnabled()}.
     */
    public static boolean isDebugEnabled() {
        return isEnabled();
    }
}
