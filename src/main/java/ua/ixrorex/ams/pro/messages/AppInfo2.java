package ua.ixrorex.ams.pro.messages;

/**
 * Container for app-relevant details for Campaigns.
 */
public interface AppInfo2 {
    String getPackageName();
    /**
     * PackageAppInfo returns -1 here, and null for the package and version names, when its package
     * lookup failed.
     */
    int getVersionCode();
    String getVersionName();
    int[] getVersionParts();
}
