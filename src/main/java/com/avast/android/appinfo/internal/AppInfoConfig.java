/*
 * Holds the process-wide configuration for app scanning, package listening, app-usage reporting,
 * tracking and an app filter, as one immutable snapshot in a static field. newConfig reads a
 * Bundle and swaps in a new snapshot. Any key the Bundle lacks falls back to the current
 * snapshot's value, except the filter bits, which reset to an empty array. The static getters read
 * the current snapshot under the class lock, and copy returns a detached snapshot whose toString
 * gives a readable dump. Until newConfig first runs, all features are off, with a 7-day scan
 * interval and a 4-hour reporting interval.
 */
package com.avast.android.appinfo.internal;

import android.os.Bundle;

import com.avast.android.appinfo.AppInfo;

import java.util.concurrent.TimeUnit;

public final class AppInfoConfig {

    /**
     * Keys read from the Bundle passed to newConfig; each one overrides a single field of the next
     * snapshot.
     */
    public static final String PARAMETER_APP_FILTER_NUM_FUNCTIONS = "appFilterNumberOfFunctions";
    public static final String PARAMETER_APP_FILTER_BITS = "appFilterBits";
    public static final String PARAMETER_SCAN_APP_SERVICE_ENABLED = "scanAppServiceEnabled";
    public static final String PARAMETER_APP_USAGE_SERVICE_ENABLED = "appUsageServiceEnabled";
    public static final String PARAMETER_APP_USAGE_REPORTING_INTERVAL = "appUsageReportingInterval";
    public static final String PARAMETER_SCAN_APP_SERVICE_INTERVAL = "scanAppServiceInterval";
    public static final String PARAMETER_PACKAGE_LISTENER_ENABLED = "packageListenerEnabled";
    public static final String PARAMETER_TRACKING_ENABLED = "trackingEnabled";
    public static final String STAGED_SCAN_APP = "APPINFO_SCAN_APP";
    public static final String STAGED_PACKAGE_LISTENER = "APPINFO_PACKAGE_LISTENER";
    public static final String STAGED_APP_USAGE_V2 = "APPINFO_APP_USAGE_V2";

    /**
     * 7 days is 604,800,000 ms and 4 hours is 14,400,000 ms; the 4-hour value is also returned
     * whenever the stored reporting interval is not positive.
     */
    private static final long DEFAULT_SCAN_APP_SERVICE_INTERVAL = TimeUnit.DAYS.toMillis(7);
    private static final long DEFAULT_APP_USAGE_REPORTING_INTERVAL = TimeUnit.HOURS.toMillis(4);

    private final boolean scanAppServiceEnabled;
    private final boolean packageListenerEnabled;
    private final boolean appUsageServiceEnabled;

    private final int filterNumberHashFunctions;

    private final long scanAppServiceIntervalMillis;
    private final long appUsageReportingInterval;

    /**
     * Bit array for the app filter, read together with filterNumberHashFunctions; never null in
     * snapshots built here, because newConfig replaces a missing array with an empty one.
     */
    private final byte[] filterBits;

    private final boolean trackingEnabled;

    /**
     * Starting snapshot used until newConfig runs: every feature disabled, an empty filter with
     * zero hash functions, and the default intervals. Snapshots are replaced whole and never
     * mutated, so a reader that already holds one sees consistent values.
     */
    private static AppInfoConfig instance = new AppInfoConfig(
        false,
        DEFAULT_SCAN_APP_SERVICE_INTERVAL,
        false,
        new byte[] {},
        0,
        false,
        DEFAULT_APP_USAGE_REPORTING_INTERVAL,
        false
    );

    /**
     * Every getter is static synchronized on the class, the same monitor newConfig holds while
     * replacing instance, so a read never overlaps a swap.
     */
    public synchronized static long getScanAppServiceIntervalMillis() {
        return instance.scanAppServiceIntervalMillis;
    }

    public synchronized static boolean isPackageListenerEnabled() {
        return instance.packageListenerEnabled;
    }

    public synchronized static boolean isScanAppServiceEnabled() {
        return instance.scanAppServiceEnabled;
    }

    public synchronized static boolean isAppUsageServiceEnabled() {
        return instance.appUsageServiceEnabled;
    }

    /**
     * Returns the stored interval only when it is positive; 0 or a negative value such as -1 from
     * a Bundle yields the 4-hour default. The scan interval has no such guard.
     */
    public synchronized static long getAppUsageReportingInterval() {
        if (instance.appUsageReportingInterval > 0) {
            return instance.appUsageReportingInterval;
        } else {
            return DEFAULT_APP_USAGE_REPORTING_INTERVAL;
        }
    }

    public synchronized static boolean isTrackingEnabled() {
        return instance.trackingEnabled;
    }

    /**
     * Returns the snapshot's array itself, so a caller writing into it changes the live
     * configuration.
     */
    public synchronized static byte[] getFilterBits() {
        return instance.filterBits;
    }

    public synchronized static int getFilterNumberHashFunctions() {
        return instance.filterNumberHashFunctions;
    }

    private AppInfoConfig(
            boolean scanAppServiceEnabled,
            long scanAppServiceIntervalMillis,
            boolean packageListenerEnabled,
            byte[] filterBits,
            int filterNumberHashFunctions,
            boolean appUsageServiceEnabled,
            long appUsageReportingInterval,
            boolean trackingEnabled) {
        this.scanAppServiceEnabled = scanAppServiceEnabled;
        this.scanAppServiceIntervalMillis = scanAppServiceIntervalMillis;
        this.packageListenerEnabled = packageListenerEnabled;
        this.appUsageServiceEnabled = appUsageServiceEnabled;
        this.appUsageReportingInterval = appUsageReportingInterval;
        this.trackingEnabled = trackingEnabled;
        this.filterBits = filterBits;
        this.filterNumberHashFunctions = filterNumberHashFunctions;
    }

    /**
     * A partial Bundle changes only the keys it contains: a Bundle holding just
     * trackingEnabled=true keeps every other setting. The reporting fallback goes through
     * getAppUsageReportingInterval, so a stored non-positive interval becomes 4 hours on the next
     * update. A missing filter key clears the filter to an empty array but keeps the hash-function
     * count.
     */
    public static void newConfig(Bundle config) {
        // The getters called inside this block re-enter the same class monitor, so reading the old
        // values and replacing instance happen as one step.
        synchronized (AppInfoConfig.class) {
            long scanIntervalMillis = config.getLong(PARAMETER_SCAN_APP_SERVICE_INTERVAL, getScanAppServiceIntervalMillis());
            boolean scanAppServiceEnabled = config.getBoolean(PARAMETER_SCAN_APP_SERVICE_ENABLED, isScanAppServiceEnabled());
            boolean packageListenerEnabled = config.getBoolean(PARAMETER_PACKAGE_LISTENER_ENABLED, isPackageListenerEnabled());
            boolean appUsageServiceEnabled = config.getBoolean(PARAMETER_APP_USAGE_SERVICE_ENABLED, isAppUsageServiceEnabled());
            long appUsageReportingInterval = config.getLong(PARAMETER_APP_USAGE_REPORTING_INTERVAL, getAppUsageReportingInterval());
            boolean trackingEnabled = config.getBoolean(PARAMETER_TRACKING_ENABLED, isTrackingEnabled());
            int filterNumberHashFunctions = config.getInt(PARAMETER_APP_FILTER_NUM_FUNCTIONS, getFilterNumberHashFunctions());
            byte[] filterBits = config.getByteArray(PARAMETER_APP_FILTER_BITS);
            if (filterBits == null) {
                filterBits = new byte[] {};
            }

            instance = new AppInfoConfig(
                scanAppServiceEnabled,
                scanIntervalMillis,
                packageListenerEnabled,
                filterBits,
                filterNumberHashFunctions,
                appUsageServiceEnabled,
                appUsageReportingInterval,
                trackingEnabled
            );
        }

        // Runs after the lock is released and reads instance again, so it logs whichever snapshot
        // is current at that moment.
        AppInfo.Logger.debug("Config changed: " + instance);
    }

    /**
     * Builds a new object with the same values under the class lock; the filter array is shared
     * with the live snapshot, not duplicated.
     */
    public static synchronized AppInfoConfig copy() {
        return new AppInfoConfig(
            instance.scanAppServiceEnabled,
            instance.scanAppServiceIntervalMillis,
            instance.packageListenerEnabled,
            instance.filterBits,
            instance.filterNumberHashFunctions,
            instance.appUsageServiceEnabled,
            instance.appUsageReportingInterval,
            instance.trackingEnabled
        );
    }

    /**
     * The filter appears here only as its byte length, not its contents.
     */
    @Override
    public String toString() {
        return "\n" +
            "AppInfo Config {" + "\n" +
            "  ScanAppService: " + (scanAppServiceEnabled ? "enabled" : "disabled") + "\n" +
            "  PackageListener: " + (packageListenerEnabled ? "enabled" : "disabled") + "\n" +
            "  ScanAppService update interval: " + scanAppServiceIntervalMillis + " [ms]" + "\n" +
            "  AppUsageService: " + (appUsageServiceEnabled ? "enabled" : "disabled") + "\n" +
            "  AppUsage Reporting Interval: " + appUsageReportingInterval + " [ms]" + "\n" +
            "  Tracking Enabled: " + (trackingEnabled ? "enabled" : "disabled") + "\n" +
            "  App Filter bits: " + filterBits.length + " in size" + "\n" +
            "  App Filter number of hash functions: " + filterNumberHashFunctions + "\n" +
            "}";
    }
}
