/*
 * Supplies two fixed lists of package names, building a new array on every call.
 */
package com.avast.android.charging;

public class PackageLists {
    /**
     * List of known application package names, in priority order
     */
    public static String[] priorityPackageNames() {
        // Order matters: ChargingSettings.hasConflictingApp walks this list from the front and
        // stops at its own package, so only the entries before it count as conflicts.
        return  new String[] {
                "com.avast.android.batterysaver",
                "com.avast.android.mobilesecurity",
                "com.avast.android.cleaner" };
    }

    public static String[] competitorPackageNames() {
        return new String[] {
                "com.obvivik",
                "com.avg.cleaner",
                "com.s.antivirus"
        };
    }
}
