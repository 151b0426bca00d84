/*
 * Declares what the dependency graph built from the six listed modules exposes: the BatterySaver
 * and ConfigProvider instances, plus methods that fill the injected fields of the two broadcast
 * receivers, which are created by their own register methods rather than by the graph.
 */
package com.avast.android.battery.internal.di;

import com.avast.android.battery.internal.bus.BusModule;
import com.avast.android.battery.internal.config.ConfigProvider;
import com.avast.android.battery.internal.config.ConfigProviderModule;
import com.avast.android.battery.internal.receiver.BatteryMonitorReceiver;
import com.avast.android.battery.internal.receiver.PowerReceiver;
import com.avast.android.battery.internal.storage.BatteryChangesStorageModule;

import dagger.Component;

import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.BatterySaver;

@Singleton
@Component(modules = {
        BatterySaverModule.class,
        BatteryChangesStorageModule.class,
        BusModule.class,
        ConfigProviderModule.class,
        TogglesModule.class,
        ValuesModule.class
})
public interface BatterySaverComponent {
    
    BatterySaver getBatterySaver();

    ConfigProvider getConfigProvider();

    void injectBatteryMonitorReceiver(BatteryMonitorReceiver batteryMonitorReceiver);

    void injectPowerReceiver(PowerReceiver powerReceiver);

}
