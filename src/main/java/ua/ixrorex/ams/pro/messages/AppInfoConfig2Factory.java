/*
 * Supplies AppInfoConfig2 objects through a Dagger Factory: create always returns one shared
 * factory instance, and each get call builds a new config.
 */
package ua.ixrorex.ams.pro.messages;

import dagger.internal.Factory;

public final class AppInfoConfig2Factory implements Factory<AppInfoConfig2> {
    private static final AppInfoConfig2Factory INSTANCE = new AppInfoConfig2Factory();

    @Override
    public AppInfoConfig2 get() {
        return newConfig();
    }

    public AppInfoConfig2 newConfig() {
        return new AppInfoConfig2();
    }

    public static AppInfoConfig2Factory create() {
        return INSTANCE;
    }

}
