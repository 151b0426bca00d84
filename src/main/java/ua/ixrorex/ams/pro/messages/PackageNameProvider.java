/*
 * Singleton that reads the package name from the held configuration on every call rather than
 * caching it.
 */
package ua.ixrorex.ams.pro.messages;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PackageNameProvider {
    private final SecureLineConfigHolder configHolder;

    @Inject
    public PackageNameProvider(SecureLineConfigHolder config) {
        this.configHolder = config;
    }

    public String getPackageName() {
        return configHolder.getConfig().getPackageName();
    }
}
