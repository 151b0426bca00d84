package com.avast.android.charging.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import org.greenrobot.eventbus.EventBus;

import ua.ixrorex.ams.pro.messages.PowerConnectedEvent2;
import ua.ixrorex.ams.pro.messages.PowerDisconnectedEvent2;
import ua.ixrorex.ams.pro.messages.PowerSource3;

/**
 * Receiver of ACTION_POWER_CONNECTED and ACTION_POWER_DISCONNECTED: posts
 * {@link PowerConnectedEvent2} with the power source the battery reports, or
 * {@link PowerDisconnectedEvent2}, to the charging library's bus.
 */
public class PowerReceiver extends BroadcastReceiver {

    private final Context context;
    private final EventBus bus;

    public PowerReceiver(Context context, EventBus bus) {
        this.context = context;
        this.bus = bus;
    }

    public void register() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        context.getApplicationContext().registerReceiver(this, filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_POWER_CONNECTED.equals(intent.getAction())) {
            Intent battery = context.getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            int plugged = battery == null ? 0 : battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
            bus.post(new PowerConnectedEvent2(PowerSource3.getByPowerSource(plugged)));
        } else if (Intent.ACTION_POWER_DISCONNECTED.equals(intent.getAction())) {
            bus.post(new PowerDisconnectedEvent2());
        }
    }
}
