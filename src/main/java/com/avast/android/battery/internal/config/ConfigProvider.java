package com.avast.android.battery.internal.config;

import ua.ixrorex.ams.pro.messages.BatteryConfig;

/**
 * Holder of the BatterySaver library configuration, injected by dagger.
 * This is mainly used in {@link com.avast.android.battery.internal.receiver.BatteryMonitorReceiver}
 * and {@link com.avast.android.battery.internal.receiver.PowerReceiver} classes.
 */
public interface ConfigProvider {

    /**
     * Returns BatterySaver library configuration.
     */
    BatteryConfig getConfig();

}
