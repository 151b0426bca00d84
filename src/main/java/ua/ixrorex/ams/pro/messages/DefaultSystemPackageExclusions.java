/*
 * Supplies one fixed, unmodifiable package-name set, built once in a static block, for
 * SystemPackageExclusions. Every caller of getAndroidPackages receives the same instance.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class DefaultSystemPackageExclusions implements SystemPackageExclusions {

    private static final Set<String> androidPackages;
    private static final Set<String> systemUidPackages;

    static {
        Set<String> tmp = new HashSet<>();
        tmp.add("android");
        androidPackages = Collections.unmodifiableSet(tmp);

        tmp = new HashSet<>();
        tmp.add("system");
        systemUidPackages = Collections.unmodifiableSet(tmp);
    }

    @Override
    public Set<String> getAndroidPackages() {
        return androidPackages;
    }
}
