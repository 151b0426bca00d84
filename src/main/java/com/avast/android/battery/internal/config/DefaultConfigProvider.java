/*
 * Serves a BatteryConfig fixed at construction; getConfig returns that same reference on every
 * call, possibly null.
 */
package com.avast.android.battery.internal.config;

import ua.ixrorex.ams.pro.messages.BatteryConfig;

public class DefaultConfigProvider implements ConfigProvider {

    private BatteryConfig mConfig;

    public DefaultConfigProvider(BatteryConfig config) {
        mConfig = config;
    }

    @Override
    public BatteryConfig getConfig() {
        return mConfig;
    }

}
