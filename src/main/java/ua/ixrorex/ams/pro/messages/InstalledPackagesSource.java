/*
 * Supplies installed packages; the flag chooses between a cached list and a fresh query.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.List;

public interface InstalledPackagesSource {
    List<InstalledPackage> getInstalledPackages(boolean fromCache);
}
