/*
 * Listens for Wi-Fi network state broadcasts, forwards each one on the EventBus, and schedules
 * NewWifiJob whenever the network is connected. register must be called before any broadcast
 * arrives, because it subscribes the receiver through the injected application context.
 */
package com.avast.android.mobilesecurity.app.networksecurity.newwifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.MobileSecurityApplication;

import javax.inject.Inject;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.NetworkChangedEvent;

@Singleton
public class WifiStateReceiver extends BroadcastReceiver {

    private final Context context;
    private final EventBus bus;

    @Inject
    public WifiStateReceiver(@Application Context context, EventBus bus) {
        this.context = context;
        this.bus = bus;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The app component injects this receiver at the start of every broadcast, before bus is
        // used.
        MobileSecurityApplication.fromContext(context).getAppComponent().inject(this);

        NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);

        // Posted for every broadcast, including disconnects and a missing NetworkInfo, so
        // subscribers must accept null.
        bus.post(new NetworkChangedEvent(networkInfo));

        if (networkInfo != null && networkInfo.isConnected()) {
            NewWifiJob.schedule(context.getApplicationContext());
        }
    }

    public void register() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        context.registerReceiver(this, intentFilter);
    }
}
