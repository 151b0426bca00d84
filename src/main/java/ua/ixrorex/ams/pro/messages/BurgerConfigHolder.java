/*
 * Mutable holder for the current BurgerConfig. Both accessors synchronize on the instance, so a
 * reader sees the latest config that was set. setConfig calls toString on the new config, so
 * passing null throws.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.burger.BurgerConfig;

public class BurgerConfigHolder implements ConfigProvider {

    private BurgerConfig config;

    public BurgerConfigHolder(BurgerConfig config) {
        this.config = config;
    }


    @Override
    public synchronized BurgerConfig getConfig() {
        return config;
    }

    @Override
    public synchronized void setConfig(BurgerConfig config) {
        this.config = config;
        Logs.burgerLog.debug("Config has changed:\n" + config.toString());
    }
}
