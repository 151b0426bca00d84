package com.avast.android.mobilesecurity.receiver;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import com.squareup.otto.Subscribe;
import com.squareup.otto.ThreadEnforcer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.NetworkChangedEvent;

/**
 * Once registered, each connectivity change reaches the app's bus as a NetworkChangedEvent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkStateReceiver2Test {

    private final List<NetworkChangedEvent> events = new ArrayList<>();

    @Subscribe
    public void onNetworkChanged(NetworkChangedEvent event) {
        events.add(event);
    }

    @Test
    public void postsConnectivityChangesOnTheBusOnceRegistered() {
        Context context = RuntimeEnvironment.getApplication();
        EventBus bus = new EventBus(ThreadEnforcer.ANY, "test");
        bus.register(this);
        NetworkStateReceiver2 receiver = new NetworkStateReceiver2(
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE),
                (WifiManager) context.getSystemService(Context.WIFI_SERVICE), bus);

        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        assertEquals(0, events.size());

        receiver.register(context);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        assertEquals(1, events.size());
    }
}
