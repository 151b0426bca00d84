/*
 * Contract for three sets of package names that RunningAppsProvider skips when listing running
 * apps.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.Set;

public interface PackageExclusions {

    Set<String> getSystemPackages();

    Set<String> getCleanerPackages();

    Set<String> getVpnPackages();

}
