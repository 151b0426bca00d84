package com.avast.android.appinfo.usedresources.receiver;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import ua.ixrorex.ams.pro.messages.NetworkStateEvent;

/**
 * The network change receiver posts the network state only when it differs from the one it saw
 * last; the power consumption measurer scans the traffic on each such event.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkChangeReceiverTest {

    private Context context;
    private ConnectivityManager connectivityManager;
    private EventBus eventBus;
    private NetworkChangeReceiver receiver;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        eventBus = EventBus.builder().build();
        receiver = new NetworkChangeReceiver(connectivityManager,
                (WifiManager) context.getSystemService(Context.WIFI_SERVICE), eventBus);
    }

    @Test
    public void postsTheStateOnlyWhenItChanged() {
        receiver.onReceive(context, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertNull(eventBus.getStickyEvent(NetworkStateEvent.class));

        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(connectivityManager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        shadowOf(connectivityManager).setActiveNetworkInfo(wifi);
        receiver.onReceive(context, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));

        assertNotNull(eventBus.getStickyEvent(NetworkStateEvent.class));
    }
}
