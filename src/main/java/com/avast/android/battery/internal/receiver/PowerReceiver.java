/*
 * Turns power connect and disconnect broadcasts into PowerSourceChangedEvent posts on the bus,
 * ignoring them while the config reports the library disabled. register installs one shared
 * instance on the application context; onReceive injects the bus and config on its first
 * broadcast, then for a connect reads the plug type from the sticky battery intent through
 * getPowerSource and posts only a known plugged source, while a disconnect always posts UNPLUGGED.
 */
package com.avast.android.battery.internal.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.avast.android.battery.internal.config.ConfigProvider;
import com.avast.android.battery.internal.di.BatterySaverComponentHolder;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.PowerSource2;
import ua.ixrorex.ams.pro.messages.PowerSourceChangedEvent;

/**
 * Receiver that reacts on ACTION_POWER_CONNECTED and ACTION_POWER_DISCONNECTED broadcasts
 * and posts the resulting {@link PowerSource2} to the bus.
 */
public class PowerReceiver extends BroadcastReceiver {

    private static PowerReceiver instance;

    @Inject
    EventBus mBus;

    @Inject
    ConfigProvider mConfigProvider;


    /**
     * Synchronized with the null check so concurrent first calls register only one receiver; later
     * calls do nothing.
     */
    public static synchronized void register(Context context) {
        if (instance == null) {
            instance = new PowerReceiver();
            IntentFilter powerFilter = new IntentFilter();
            powerFilter.addAction(Intent.ACTION_POWER_CONNECTED);
            powerFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
            context.getApplicationContext().registerReceiver(instance, powerFilter);
        }
    }

    public static PowerSource2 getPowerSource(Context context) {
        // Reads config through the component holder rather than injected fields, so this static
        // method works without a receiver instance.
        boolean enabled = BatterySaverComponentHolder.getComponent().getConfigProvider().getConfig().isEnabled();

        return enabled ? PowerSource2.getByPowerSource(getPluggedState(context)) : PowerSource2.UNPLUGGED;
    }

    private static int getPluggedState(Context context) {
        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // Passing a null receiver only fetches the sticky ACTION_BATTERY_CHANGED intent without
        // registering; -1 is returned when there is none or it lacks EXTRA_PLUGGED.
        Intent batteryStatus = context.getApplicationContext().registerReceiver(null, ifilter);
        if (batteryStatus != null) {
            return batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        }

        return -1;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // mBus doubles as the injected marker: the injector sets both fields together, so later
        // broadcasts skip injection.
        if (mBus == null) {
            BatterySaverComponentHolder.getComponent().injectPowerReceiver(this);
        }

        if (!mConfigProvider.getConfig().isEnabled()) {
            // If the library is disabled, do nothing
            return;
        }
        String action = intent.getAction();
        if (action != null) {
            if (action.equals(Intent.ACTION_POWER_CONNECTED)) {
                PowerSource2 powerSource = getPowerSource(context);
                if (powerSource != PowerSource2.UNPLUGGED && powerSource != PowerSource2.UNKNOWN) {
                    mBus.post(new PowerSourceChangedEvent(powerSource));
                }
            } else if (action.equals(Intent.ACTION_POWER_DISCONNECTED)) {
                mBus.post(new PowerSourceChangedEvent(PowerSource2.UNPLUGGED));
            }
        }
    }
}
