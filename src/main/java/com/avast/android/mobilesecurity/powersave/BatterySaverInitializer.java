/*
 * Singleton that creates and starts one BatterySaver on the first getController call and hands
 * back that same instance afterwards.
 */
package com.avast.android.mobilesecurity.powersave;

import android.content.Context;

import com.avast.android.dagger.Application;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.BatterySaver;
import ua.ixrorex.ams.pro.messages.BatteryConfig;
import ua.ixrorex.ams.pro.messages.FeatureNames;

@Singleton
public class BatterySaverInitializer {

    private final Context context;

    private BatterySaver controller;

    private boolean started;

    @Inject
    Lazy<PowerSaveController> mPowerSaveController;

    @Inject
    public BatterySaverInitializer(@Application Context context) {
        this.context = context;
    }

    /**
     * The synchronized modifier and the started flag together ensure that concurrent first calls
     * create only one controller.
     */
    private synchronized void startMonitoring() {
        if (!started) {
            controller = BatterySaver.create(new BatteryConfig.Builder()
                    .setContext(context)
                    .setAutoRegister(true)
                    .build());

            // The bus may already be registered
            try {
                controller.start();
            } catch (IllegalArgumentException e) {
                FeatureNames.bus.debug("Failed to start Battery Saver monitoring. Bus already registered.");
            }

            // Set even when start threw, so a failed start is never retried.
            started = true;
        }
    }

    BatterySaver getController() {
        // Calling this first means the controller is never returned before it has been created.
        startMonitoring();
        return controller;
    }
}
