/*
 * Turns power connect and disconnect broadcasts into sticky events on the EventBus, removing the
 * opposite sticky event before posting the new one. Its fields are injected lazily through
 * ComponentHolder on the first broadcast. getPowerSource offers the same power-source lookup to
 * other code without needing a receiver instance.
 */
package com.avast.android.appinfo.usedresources.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import com.avast.android.appinfo.usedresources.dagger.ComponentHolder;
import com.avast.android.appinfo.usedresources.dagger.UsedResourcesComponent;

import ua.ixrorex.ams.pro.messages.PowerConnectedEvent;
import ua.ixrorex.ams.pro.messages.PowerDisconnectedEvent;
import ua.ixrorex.ams.pro.messages.PowerSource;
import ua.ixrorex.ams.pro.messages.UsedResourcesStore;

public class PowerReceiver extends BroadcastReceiver {

    @Inject EventBus mBus;
    @Inject UsedResourcesStore mSettings;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Inject members on first use if they have not been injected yet
        if (mBus == null) {
            // mBus serves as the injected flag; when the component is not yet available, the
            // broadcast is dropped without posting anything.
            UsedResourcesComponent component = ComponentHolder.getComponent();
            if (component == null) {
                return;
            }
            component.injectPowerReceiver(this);
        }

        String status = intent.getAction();
        if (Intent.ACTION_POWER_CONNECTED.equals(status)) {
            PowerSource powerSource = resolvePowerSource(context, mSettings);
            // resolvePowerSource also returns UNPLUGGED when the devPowerEventsEnabled setting is
            // off, so with that setting off a connect broadcast posts nothing.
            if (powerSource != PowerSource.UNPLUGGED && powerSource != PowerSource.UNKNOWN) {
                mBus.removeStickyEvent(PowerDisconnectedEvent.class);
                mBus.postSticky(new PowerConnectedEvent(powerSource));
            }
        } else if (Intent.ACTION_POWER_DISCONNECTED.equals(status)) {
            mBus.removeStickyEvent(PowerConnectedEvent.class);
            mBus.postSticky(new PowerDisconnectedEvent());
        }
    }

    /**
     * Returns null when the dependency component is not yet available, otherwise the same result
     * that onReceive uses.
     */
    public static PowerSource getPowerSource(Context context) {
        UsedResourcesComponent component = ComponentHolder.getComponent();
        if (component == null) {
            return null;
        }

        return resolvePowerSource(context, component.getUsedResourcesStore());
    }

    private static PowerSource resolvePowerSource(Context context, UsedResourcesStore settings) {
        if (settings.getBoolean("devPowerEventsEnabled")) {
            return PowerSource.getByPowerSource(getPluggedState(context));
        } else {
            return PowerSource.UNPLUGGED;
        }
    }

    /**
     * Passing a null receiver registers nothing and just returns the sticky ACTION_BATTERY_CHANGED
     * intent; -1 is returned when that intent is null or lacks EXTRA_PLUGGED.
     */
    private static int getPluggedState(Context context) {
        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        Intent intent = context.getApplicationContext().registerReceiver(null, ifilter);

        return intent != null ? intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) : -1;
    }
}
