/*
 * Holds three fixed package-name sets that are built once in a static block and wrapped as
 * unmodifiable, so callers cannot add or remove entries. The PackageExclusions getters return
 * these same set instances rather than copies.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Default implementation of {@link PackageExclusions} interface.
 */
public class DefaultPackageExclusions implements PackageExclusions {

    private static final Set<String> systemPackages;
    private static final Set<String> cleanerPackages;
    private static final Set<String> vpnPackages;

    static {
        // One scratch variable is reassigned to a new HashSet for each group, so each unmodifiable
        // wrapper sits over its own backing set.
        Set<String> tmp = new HashSet<>();
        tmp.add("com.android.settings");
        tmp.add("com.android.systemui");
        systemPackages = Collections.unmodifiableSet(tmp);

        tmp = new HashSet<>();
        tmp.add("com.avast.android.vpn");
        cleanerPackages = Collections.unmodifiableSet(tmp);

        tmp = new HashSet<>();
        tmp.add("com.avast.android.batterysaver");
        tmp.add("com.avast.android.cleaner");
        tmp.add("com.avast.android.passwordmanager");
        vpnPackages = Collections.unmodifiableSet(tmp);
    }

    @Override
    public Set<String> getSystemPackages() {
        return systemPackages;
    }

    @Override
    public Set<String> getCleanerPackages() {
        return vpnPackages;
    }

    @Override
    public Set<String> getVpnPackages() {
        return cleanerPackages;
    }
}
