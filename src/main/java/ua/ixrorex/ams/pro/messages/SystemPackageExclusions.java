/*
 * Contract for the Android core package names that running-app listing skips.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.Set;

public interface SystemPackageExclusions {

    Set<String> getAndroidPackages();

}
